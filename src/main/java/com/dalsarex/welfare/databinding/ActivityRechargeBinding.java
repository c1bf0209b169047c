/*
 * Binds the activity_recharge layout: a LinearLayout root holding an EditText, a TextView, three
 * RelativeLayouts, two RadioGroups and six RadioButtons, each exposed as a public final field.
 * Either inflate overload ends in bind, which looks up each child by ID. Only when all thirteen
 * are found does it call the private constructor, with the root cast to LinearLayout. A missing
 * view stops construction with a NullPointerException naming that view's resource, so callers get
 * either a complete binding or none.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final EditText cashEt;

  @NonNull
  public final RelativeLayout cashOutWay;

  /**
   * The six RadioButton fields are bound on their own, apart from rg1 and rg2; which group each
   * button sits in is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton m0;

  @NonNull
  public final RadioButton m10;

  @NonNull
  public final RadioButton m100;

  @NonNull
  public final RadioButton m200;

  @NonNull
  public final RadioButton m50;

  @NonNull
  public final RadioButton m500;

  @NonNull
  public final RelativeLayout rechargeBtn;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  /**
   * Takes the views in the same lexicographic ID order that bind uses. The constructor is private,
   * so bind is the only way to get an instance.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull TextView bankName, @NonNull EditText cashEt, @NonNull RelativeLayout cashOutWay,
      @NonNull RadioButton m0, @NonNull RadioButton m10, @NonNull RadioButton m100,
      @NonNull RadioButton m200, @NonNull RadioButton m50, @NonNull RadioButton m500,
      @NonNull RelativeLayout rechargeBtn, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.bankName = bankName;
    this.cashEt = cashEt;
    this.cashOutWay = cashOutWay;
    this.m0 = m0;
    this.m10 = m10;
    this.m100 = m100;
    this.m200 = m200;
    this.m50 = m50;
    this.m500 = m500;
    this.rechargeBtn = rechargeBtn;
    this.rg1 = rg1;
    this.rg2 = rg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added with
    // addView instead, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // The labeled block lets each null check jump straight to the error path while id still holds
    // the failed lookup. Reaching the return means all thirteen views were found. Lookups follow
    // field order, so if m50 and rg2 are both absent the message names m50.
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

      id = R.id.cashOutWay;
      RelativeLayout cashOutWay = ViewBindings.findChildViewById(rootView, id);
      if (cashOutWay == null) {
        break missingId;
      }

      id = R.id.m0;
      RadioButton m0 = ViewBindings.findChildViewById(rootView, id);
      if (m0 == null) {
        break missingId;
      }

      id = R.id.m10;
      RadioButton m10 = ViewBindings.findChildViewById(rootView, id);
      if (m10 == null) {
        break missingId;
      }

      id = R.id.m100;
      RadioButton m100 = ViewBindings.findChildViewById(rootView, id);
      if (m100 == null) {
        break missingId;
      }

      id = R.id.m200;
      RadioButton m200 = ViewBindings.findChildViewById(rootView, id);
      if (m200 == null) {
        break missingId;
      }

      id = R.id.m50;
      RadioButton m50 = ViewBindings.findChildViewById(rootView, id);
      if (m50 == null) {
        break missingId;
      }

      id = R.id.m500;
      RadioButton m500 = ViewBindings.findChildViewById(rootView, id);
      if (m500 == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      RelativeLayout rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2 == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, backrl, bankName, cashEt,
          cashOutWay, m0, m10, m100, m200, m50, m500, rechargeBtn, rg1, rg2);
    }
    // getResourceName turns the numeric ID back into its package-qualified name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
