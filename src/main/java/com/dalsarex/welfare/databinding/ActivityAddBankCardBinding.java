/*
 * Gives typed access to the eleven required child views of the activity_add_bank_card layout. Both
 * inflate overloads inflate that layout and pass the result to bind, which can also be called on a
 * tree inflated elsewhere. bind looks the children up in a fixed order and returns an instance
 * only if none is missing; otherwise it throws. The fields are final and assigned once, so an
 * instance always refers to the views found when it was bound.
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

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final RelativeLayout confirmBtn;

  @NonNull
  public final LinearLayout creditLl;

  /**
   * getSign is a public TextView field, not an accessor method, despite its name.
   */
  @NonNull
  public final TextView getSign;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText safeCode;

  @NonNull
  public final EditText sighEt;

  @NonNull
  public final TextView supportCards;

  @NonNull
  public final EditText validDate;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backrl, @NonNull EditText cardNo,
      @NonNull RelativeLayout confirmBtn, @NonNull LinearLayout creditLl,
      @NonNull TextView getSign, @NonNull EditText nameEt, @NonNull EditText phoneEt,
      @NonNull EditText safeCode, @NonNull EditText sighEt, @NonNull TextView supportCards,
      @NonNull EditText validDate) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.cardNo = cardNo;
    this.confirmBtn = confirmBtn;
    this.creditLl = creditLl;
    this.getSign = getSign;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.safeCode = safeCode;
    this.sighEt = sighEt;
    this.supportCards = supportCards;
    this.validDate = validDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; with no parent, the root gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor call, while id keeps the id that was being searched.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.cardNo;
      EditText cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      RelativeLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.creditLl;
      LinearLayout creditLl = ViewBindings.findChildViewById(rootView, id);
      if (creditLl == null) {
        break missingId;
      }

      id = R.id.getSign;
      TextView getSign = ViewBindings.findChildViewById(rootView, id);
      if (getSign == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.safeCode;
      EditText safeCode = ViewBindings.findChildViewById(rootView, id);
      if (safeCode == null) {
        break missingId;
      }

      id = R.id.sighEt;
      EditText sighEt = ViewBindings.findChildViewById(rootView, id);
      if (sighEt == null) {
        break missingId;
      }

      id = R.id.supportCards;
      TextView supportCards = ViewBindings.findChildViewById(rootView, id);
      if (supportCards == null) {
        break missingId;
      }

      id = R.id.validDate;
      EditText validDate = ViewBindings.findChildViewById(rootView, id);
      if (validDate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all eleven lookups, so a root of the
      // wrong type fails late with ClassCastException.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, backrl, cardNo, confirmBtn,
          creditLl, getSign, nameEt, phoneEt, safeCode, sighEt, supportCards, validDate);
    }
    // Example: a layout that lacks validDate passes the first ten lookups, and then the
    // NullPointerException message names validDate's resource. A gap earlier in the order stops
    // the search at that view instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
