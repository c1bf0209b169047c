/*
 * Binds bill_adapter_layout, a LinearLayout root with the four TextViews money, statusTv, timeTv
 * and titleTv. The inflate overloads create the tree and call bind. bind resolves each id under
 * the root and builds the binding only when all four exist. The first missing id is reported by
 * name in a NullPointerException.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class BillAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private BillAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.money = money;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams and the view is
   * left unattached.
   */
  @NonNull
  public static BillAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so bind gets the new root rather than parent. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static BillAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order money, statusTv, timeTv, titleTv; a layout lacking both timeTv and
   * titleTv yields a message naming timeTv only.
   */
  @NonNull
  public static BillAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new BillAdapterLayoutBinding((LinearLayout) rootView, money, statusTv, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
