/*
 * Binds the activity_comment layout, exposing twelve child views as typed fields. These are rows,
 * text views, one image view proIv and five image views s1 to s5. inflate builds the tree and
 * hands it to bind. bind finds every child by id in a fixed order and fails on the first one
 * absent. getRoot returns the LinearLayout root, and the fields let an activity fill and react to
 * these views without its own lookups.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView proIv;

  /**
   * s1 through s5 are five separate ImageView fields rather than an array, so code that treats
   * them as a group must name each one.
   */
  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final RelativeLayout sendBtn;

  @NonNull
  public final TextView sku;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleName;

  /**
   * The private constructor is reached only from bind, after all twelve lookups have returned
   * non-null views.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull TextView name, @NonNull ImageView proIv, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull RelativeLayout sendBtn, @NonNull TextView sku, @NonNull RelativeLayout title,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.name = name;
    this.proIv = proIv;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.sendBtn = sendBtn;
    this.sku = sku;
    this.title = title;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params; false keeps the inflater from attaching,
    // which happens below on request.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order is backrl, name, proIv, s1 through s5, sendBtn, sku, title, titleName. For
    // example, if s1 and s2 are found and s3 is missing, id is R.id.s3 at the break, and s4 onward
    // are never searched.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.proIv;
      ImageView proIv = ViewBindings.findChildViewById(rootView, id);
      if (proIv == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      RelativeLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      // title is bound as a RelativeLayout and titleName as a TextView, so the text lives in
      // titleName.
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

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // before the binding is built.
      return new ActivityCommentBinding((LinearLayout) rootView, backrl, name, proIv, s1, s2, s3,
          s4, s5, sendBtn, sku, title, titleName);
    }
    // The numeric id is converted to its resource name, such as package:id/sendBtn, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
