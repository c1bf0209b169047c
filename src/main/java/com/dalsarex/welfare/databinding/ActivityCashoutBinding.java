/*
 * Binds the activity_cashout layout to typed fields for its back row, one EditText, three
 * TextViews and two RelativeLayout rows. inflate creates the tree from the layout and passes it to
 * bind. bind resolves each child by id and constructs the binding only when all seven are found.
 * getRoot returns the LinearLayout root for the caller to display.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView bankName;

  /**
   * cashEt is the layout's only EditText, so it is the one field here that takes user input.
   */
  @NonNull
  public final EditText cashEt;

  @NonNull
  public final TextView cashOutAll;

  @NonNull
  public final RelativeLayout cashOutBtn;

  @NonNull
  public final RelativeLayout cashOutWay;

  @NonNull
  public final TextView cashTv;

  /**
   * The constructor is private, so instances come only from bind, with each field fixed once.
   */
  private ActivityCashoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull TextView bankName, @NonNull EditText cashEt, @NonNull TextView cashOutAll,
      @NonNull RelativeLayout cashOutBtn, @NonNull RelativeLayout cashOutWay,
      @NonNull TextView cashTv) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.bankName = bankName;
    this.cashEt = cashEt;
    this.cashOutAll = cashOutAll;
    this.cashOutBtn = cashOutBtn;
    this.cashOutWay = cashOutWay;
    this.cashTv = cashTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that parent, while false leaves attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups go backrl, bankName, cashEt, cashOutAll, cashOutBtn, cashOutWay, cashTv. If cashEt
    // is declared in the layout as some other class, the assignment throws ClassCastException
    // instead of reaching the break. A null result breaks out with id naming that view.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cashEt;
      EditText cashEt = ViewBindings.findChildViewById(rootView, id);
      if (cashEt == null) {
        break missingId;
      }

      id = R.id.cashOutAll;
      TextView cashOutAll = ViewBindings.findChildViewById(rootView, id);
      if (cashOutAll == null) {
        break missingId;
      }

      id = R.id.cashOutBtn;
      RelativeLayout cashOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashOutBtn == null) {
        break missingId;
      }

      id = R.id.cashOutWay;
      RelativeLayout cashOutWay = ViewBindings.findChildViewById(rootView, id);
      if (cashOutWay == null) {
        break missingId;
      }

      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another root class throws ClassCastException.
      return new ActivityCashoutBinding((LinearLayout) rootView, backrl, bankName, cashEt,
          cashOutAll, cashOutBtn, cashOutWay, cashTv);
    }
    // getResourceName yields a name such as package:id/cashTv, which makes the error point at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
