/*
 * Binds the activity_comment_list layout to a back row, a title container and the title text. The
 * inflate overloads build the tree and delegate to bind. bind checks the three ids in order and
 * either returns the binding or throws naming the missing one. getRoot returns the LinearLayout
 * root.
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

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleName;

  /**
   * The constructor is private, so bind is the only source of instances and all fields are set
   * once.
   */
  private ActivityCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backrl, @NonNull RelativeLayout title, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.title = title;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; false defers attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If backrl and title are found but titleName is missing, id equals R.id.titleName at the
    // break, and the message names titleName.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ActivityCommentListBinding((LinearLayout) rootView, backrl, title, titleName);
    }
    // getResourceName gives the readable package:id/entry form of the failing id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
