/*
 * Gives typed access to the twenty child views of the input_psw_red_layout layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up each child by id in a fixed order. It calls the private constructor only when all twenty
 * exist; otherwise it throws and names the first missing id. The numbered cells num0 to num9,
 * numd, and p1 to p6 are separate fields, not arrays, so any code that treats them as a group has
 * to list each one.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class InputPswRedLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * The first three fields are a TextView, an ImageView and a TextView; every field from num0 to
   * p6 is a RelativeLayout.
   */
  @NonNull public final TextView balance;

  @NonNull public final ImageView close;

  @NonNull public final TextView money;

  /**
   * num0 through num9 are bound from ids of exactly the same names, ten lookups in numeric order.
   */
  @NonNull public final RelativeLayout num0;

  @NonNull public final RelativeLayout num1;

  @NonNull public final RelativeLayout num2;

  @NonNull public final RelativeLayout num3;

  @NonNull public final RelativeLayout num4;

  @NonNull public final RelativeLayout num5;

  @NonNull public final RelativeLayout num6;

  @NonNull public final RelativeLayout num7;

  @NonNull public final RelativeLayout num8;

  @NonNull public final RelativeLayout num9;

  /**
   * Bound from R.id.numd, checked right after num9 and before the p fields.
   */
  @NonNull public final RelativeLayout numd;

  /**
   * p1 through p6 are bound from ids p1 to p6 and are the last six lookups in bind.
   */
  @NonNull public final RelativeLayout p1;

  @NonNull public final RelativeLayout p2;

  @NonNull public final RelativeLayout p3;

  @NonNull public final RelativeLayout p4;

  @NonNull public final RelativeLayout p5;

  @NonNull public final RelativeLayout p6;

  /**
   * Only bind calls this, and only after all twenty lookups have returned non-null views.
   */
  private InputPswRedLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView balance,
      @NonNull ImageView close,
      @NonNull TextView money,
      @NonNull RelativeLayout num0,
      @NonNull RelativeLayout num1,
      @NonNull RelativeLayout num2,
      @NonNull RelativeLayout num3,
      @NonNull RelativeLayout num4,
      @NonNull RelativeLayout num5,
      @NonNull RelativeLayout num6,
      @NonNull RelativeLayout num7,
      @NonNull RelativeLayout num8,
      @NonNull RelativeLayout num9,
      @NonNull RelativeLayout numd,
      @NonNull RelativeLayout p1,
      @NonNull RelativeLayout p2,
      @NonNull RelativeLayout p3,
      @NonNull RelativeLayout p4,
      @NonNull RelativeLayout p5,
      @NonNull RelativeLayout p6) {
    this.rootView = rootView;
    this.balance = balance;
    this.close = close;
    this.money = money;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numd = numd;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
  }

  @NonNull @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPswRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPswRedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; with true it
    // would be parent, and the RelativeLayout cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.input_psw_red_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPswRedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id holds the value of the most recent lookup, so after a break it is the one that failed.
    missingId:
    {
      // Order matters for the report: with num3 and p2 both absent, num3 is named because it is
      // checked first.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num0;
      RelativeLayout num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      RelativeLayout num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      RelativeLayout num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RelativeLayout num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RelativeLayout num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RelativeLayout num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RelativeLayout num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RelativeLayout num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RelativeLayout num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RelativeLayout num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.numd;
      RelativeLayout numd = ViewBindings.findChildViewById(rootView, id);
      if (numd == null) {
        break missingId;
      }

      id = R.id.p1;
      RelativeLayout p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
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

      id = R.id.p4;
      RelativeLayout p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p5;
      RelativeLayout p5 = ViewBindings.findChildViewById(rootView, id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.p6;
      RelativeLayout p6 = ViewBindings.findChildViewById(rootView, id);
      if (p6 == null) {
        break missingId;
      }

      // The root cast is the last check: a non-RelativeLayout root throws ClassCastException only
      // after all twenty children have been found.
      return new InputPswRedLayoutBinding(
          (RelativeLayout) rootView,
          balance,
          close,
          money,
          num0,
          num1,
          num2,
          num3,
          num4,
          num5,
          num6,
          num7,
          num8,
          num9,
          numd,
          p1,
          p2,
          p3,
          p4,
          p5,
          p6);
    }
    // getResourceName gives a package:type/entry name for the message and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
