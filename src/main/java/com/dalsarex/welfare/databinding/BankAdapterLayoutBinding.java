/*
 * Binds bank_adapter_layout, a RelativeLayout root with the TextViews bankName, bankNo and
 * userName. inflate builds the tree and passes it to bind. bind resolves the three ids in that
 * order and builds the binding only when none of them is missing.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class BankAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNo;

  @NonNull
  public final TextView userName;

  private BankAdapterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankName,
      @NonNull TextView bankNo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankNo = bankNo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only shapes LayoutParams; attachment happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BankAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only userName is missing, the first two lookups succeed and the thrown message ends with
   * the resource name of userName.
   */
  @NonNull
  public static BankAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNo;
      TextView bankNo = ViewBindings.findChildViewById(rootView, id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new BankAdapterLayoutBinding((RelativeLayout) rootView, bankName, bankNo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
