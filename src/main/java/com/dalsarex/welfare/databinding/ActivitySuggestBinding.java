/*
 * Gives typed access to the views of the activity_suggest layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the two required children, backrl and
 * submit, and wraps them with the root. bind can also be called directly on a tree inflated
 * elsewhere. All fields are final and set once, so a binding always refers to the one tree it was
 * built from.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout submit;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull RelativeLayout submit) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the parent, when given, only supplies layout
    // parameters; attaching is done by the step below.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the absent view.
    // For example, with backrl present but submit absent, the exception names submit.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.submit;
      RelativeLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySuggestBinding((LinearLayout) rootView, backrl, submit);
    }
    // The name lookup runs only on the failure path, so a successful bind never resolves resource
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
