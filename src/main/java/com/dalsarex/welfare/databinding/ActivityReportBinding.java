/*
 * Gives typed access to the report layout's views, each looked up by id once when the binding is
 * built. The inflate overloads inflate activity_report and pass the root to bind. bind either
 * finds all twelve views and builds the binding, or throws with the name of the first id it could
 * not find. The fields are final, so the references stay fixed for the binding's lifetime.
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

/**
 * A view binding class for the {@code activity_report.xml} layout resource file.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final ImageView close3;

  @NonNull
  public final RelativeLayout confirmBtn;

  @NonNull
  public final RelativeLayout p2;

  @NonNull
  public final RelativeLayout p3;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final RelativeLayout typell;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull ImageView close1, @NonNull ImageView close2, @NonNull ImageView close3,
      @NonNull RelativeLayout confirmBtn, @NonNull RelativeLayout p2, @NonNull RelativeLayout p3,
      @NonNull ImageView pic1, @NonNull ImageView pic2, @NonNull ImageView pic3,
      @NonNull TextView typeTv, @NonNull RelativeLayout typell) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.close1 = close1;
    this.close2 = close2;
    this.close3 = close3;
    this.confirmBtn = confirmBtn;
    this.p2 = p2;
    this.p3 = p3;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.typeTv = typeTv;
    this.typell = typell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; layout parameters that depend on a parent are then not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand when asked to, so bind always
    // receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // Leaving the block through break skips the return, so control reaches the throw below with id
    // holding the id that failed.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.close1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.close3;
      ImageView close3 = ViewBindings.findChildViewById(rootView, id);
      if (close3 == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      RelativeLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.p2;
      RelativeLayout p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      RelativeLayout p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.typell;
      RelativeLayout typell = ViewBindings.findChildViewById(rootView, id);
      if (typell == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, backrl, close1, close2, close3,
          confirmBtn, p2, p3, pic1, pic2, pic3, typeTv, typell);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
