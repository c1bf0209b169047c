/*
 * Gives typed access to the activity_user_list layout. Its three required children are a TextView,
 * a back container, and a SwipeRecyclerView from the com.yanzhenjie library. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves the three children in order
 * and returns a binding holding them with the LinearLayout root. If any child is absent, bind
 * throws naming the first missing ID. The binding only stores references; list adapters and click
 * handling belong to its callers.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Only bind can construct instances, so the three public fields are non-null whenever a binding
 * exists.
 */
public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final SwipeRecyclerView recycleV;

  private ActivityUserListBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull RelativeLayout backrl, @NonNull SwipeRecyclerView recycleV) {
    this.rootView = rootView;
    this.add = add;
    this.backrl = backrl;
    this.recycleV = recycleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only contributes layout parameters at
    // this step.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is add, backrl, recycleV, and id tracks the current one. If add is present
    // but backrl and recycleV are not, the break happens at backrl and the message names backrl.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.recycleV;
      // Typed as SwipeRecyclerView, so the view with this ID in the layout must be of that class
      // for the lookup's cast to hold.
      SwipeRecyclerView recycleV = ViewBindings.findChildViewById(rootView, id);
      if (recycleV == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException even after
      // all three children were found.
      return new ActivityUserListBinding((LinearLayout) rootView, add, backrl, recycleV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is the only failure signal, and nothing is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
