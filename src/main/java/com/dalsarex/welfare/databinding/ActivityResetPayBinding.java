/*
 * Gives typed access to the reset-pay layout's views: back and confirm layouts, three EditTexts
 * and the sendTv text. inflate inflates activity_reset_pay and passes the root to bind. bind looks
 * up all six views by id and either builds the binding or throws naming the first id that was
 * missing.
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

/**
 * A view binding class for the {@code activity_reset_pay.xml} layout resource file.
 */
public final class ActivityResetPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout confirmBtn;

  @NonNull
  public final EditText confirmPsw;

  @NonNull
  public final EditText psw;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final EditText signEt;

  /**
   * Private so that only bind, after all six lookups succeed, can create an instance.
   */
  private ActivityResetPayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull RelativeLayout confirmBtn, @NonNull EditText confirmPsw, @NonNull EditText psw,
      @NonNull TextView sendTv, @NonNull EditText signEt) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.confirmBtn = confirmBtn;
    this.confirmPsw = confirmPsw;
    this.psw = psw;
    this.sendTv = sendTv;
    this.signEt = signEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does it, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_reset_pay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id set to the id that failed.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      RelativeLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmPsw;
      EditText confirmPsw = ViewBindings.findChildViewById(rootView, id);
      if (confirmPsw == null) {
        break missingId;
      }

      id = R.id.psw;
      EditText psw = ViewBindings.findChildViewById(rootView, id);
      if (psw == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // The layout id is sign_et while the field is named signEt.
      id = R.id.sign_et;
      EditText signEt = ViewBindings.findChildViewById(rootView, id);
      if (signEt == null) {
        break missingId;
      }

      return new ActivityResetPayBinding((LinearLayout) rootView, backrl, confirmBtn, confirmPsw,
          psw, sendTv, signEt);
    }
    // The numeric id is converted to its resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
