/*
 * Holds typed references to the views of the activity_wallet layout, whose LinearLayout root must
 * contain eleven specific child views. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up each child id under the root and calls the private
 * constructor only after all eleven are found. Every field is final and set once, so a binding
 * always points at the single tree it was built from, and a newly inflated tree needs a new
 * binding.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView bankCardNumTv;

  @NonNull
  public final TextView billTv;

  @NonNull
  public final RelativeLayout cashIn;

  @NonNull
  public final RelativeLayout cashOut;

  @NonNull
  public final RelativeLayout cashOutIndro;

  @NonNull
  public final TextView freezeTv;

  @NonNull
  public final RelativeLayout myBankCard;

  @NonNull
  public final Switch safeLock;

  /**
   * Filled from the view with id setPsw_rl; the field name drops the underscore and capitalises
   * the following letter.
   */
  @NonNull
  public final RelativeLayout setPswRl;

  /**
   * Private, so instances come only from bind, which has already rejected every null before this
   * stores the references.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull TextView balanceTv, @NonNull TextView bankCardNumTv, @NonNull TextView billTv,
      @NonNull RelativeLayout cashIn, @NonNull RelativeLayout cashOut,
      @NonNull RelativeLayout cashOutIndro, @NonNull TextView freezeTv,
      @NonNull RelativeLayout myBankCard, @NonNull Switch safeLock,
      @NonNull RelativeLayout setPswRl) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.balanceTv = balanceTv;
    this.bankCardNumTv = bankCardNumTv;
    this.billTv = billTv;
    this.cashIn = cashIn;
    this.cashOut = cashOut;
    this.cashOutIndro = cashOutIndro;
    this.freezeTv = freezeTv;
    this.myBankCard = myBankCard;
    this.safeLock = safeLock;
    this.setPswRl = setPswRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build LayoutParams
   * from, and nothing is attached.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching and then added with addView, because
   * inflating with attach set to true would return parent instead of the new root. A null parent
   * with attachToParent true fails in addView.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and reports only the first one missing. For example, if backrl
   * and balanceTv are found but bankCardNumTv is not, id still holds R.id.bankCardNumTv at the
   * break, so the message names bankCardNumTv even if later ids are missing too.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bankCardNumTv;
      TextView bankCardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumTv == null) {
        break missingId;
      }

      id = R.id.billTv;
      TextView billTv = ViewBindings.findChildViewById(rootView, id);
      if (billTv == null) {
        break missingId;
      }

      id = R.id.cashIn;
      RelativeLayout cashIn = ViewBindings.findChildViewById(rootView, id);
      if (cashIn == null) {
        break missingId;
      }

      id = R.id.cashOut;
      RelativeLayout cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.cashOutIndro;
      RelativeLayout cashOutIndro = ViewBindings.findChildViewById(rootView, id);
      if (cashOutIndro == null) {
        break missingId;
      }

      id = R.id.freezeTv;
      TextView freezeTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeTv == null) {
        break missingId;
      }

      id = R.id.myBankCard;
      RelativeLayout myBankCard = ViewBindings.findChildViewById(rootView, id);
      if (myBankCard == null) {
        break missingId;
      }

      id = R.id.safeLock;
      Switch safeLock = ViewBindings.findChildViewById(rootView, id);
      if (safeLock == null) {
        break missingId;
      }

      id = R.id.setPsw_rl;
      RelativeLayout setPswRl = ViewBindings.findChildViewById(rootView, id);
      if (setPswRl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all lookups have succeeded.
      return new ActivityWalletBinding((LinearLayout) rootView, backrl, balanceTv, bankCardNumTv,
          billTv, cashIn, cashOut, cashOutIndro, freezeTv, myBankCard, safeLock, setPswRl);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
