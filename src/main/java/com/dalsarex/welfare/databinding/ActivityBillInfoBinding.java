/*
 * Binds the activity_bill_info layout to eight typed child views: two RelativeLayout rows and six
 * TextViews. Callers use these views after inflating or binding the layout. The inflate overloads
 * create the tree from the layout and delegate to bind. bind resolves each child by id in the
 * order of the fields and builds the binding only when every lookup succeeds. getRoot returns the
 * LinearLayout that bind was given.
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

public final class ActivityBillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView billNo;

  @NonNull
  public final TextView billReason;

  @NonNull
  public final TextView billRemark;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final RelativeLayout copyRl;

  @NonNull
  public final TextView inout;

  @NonNull
  public final TextView money;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is set
   * exactly once here.
   */
  private ActivityBillInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull TextView billNo, @NonNull TextView billReason, @NonNull TextView billRemark,
      @NonNull TextView billTime, @NonNull RelativeLayout copyRl, @NonNull TextView inout,
      @NonNull TextView money) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.billNo = billNo;
    this.billReason = billReason;
    this.billRemark = billRemark;
    this.billTime = billTime;
    this.copyRl = copyRl;
    this.inout = inout;
    this.money = money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; adding to the parent
    // happens below and only on request.
    View root = inflater.inflate(R.layout.activity_bill_info, parent, false);
    // If attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in a fixed order, backrl through money. With backrl, billNo and billReason found
    // but billRemark missing, the block is left with id equal to R.id.billRemark, and later views
    // are never searched.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.billNo;
      TextView billNo = ViewBindings.findChildViewById(rootView, id);
      if (billNo == null) {
        break missingId;
      }

      id = R.id.billReason;
      TextView billReason = ViewBindings.findChildViewById(rootView, id);
      if (billReason == null) {
        break missingId;
      }

      id = R.id.billRemark;
      TextView billRemark = ViewBindings.findChildViewById(rootView, id);
      if (billRemark == null) {
        break missingId;
      }

      id = R.id.billTime;
      TextView billTime = ViewBindings.findChildViewById(rootView, id);
      if (billTime == null) {
        break missingId;
      }

      id = R.id.copyRl;
      RelativeLayout copyRl = ViewBindings.findChildViewById(rootView, id);
      if (copyRl == null) {
        break missingId;
      }

      id = R.id.inout;
      TextView inout = ViewBindings.findChildViewById(rootView, id);
      if (inout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBillInfoBinding((LinearLayout) rootView, backrl, billNo, billReason,
          billRemark, billTime, copyRl, inout, money);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
