/*
 * Binds the activity_bill_list layout, exposing a back row, three TextViews, a SmartRefreshLayout
 * and a RecyclerView as typed fields. inflate creates the view tree from the layout, optionally
 * adds it to a parent, and passes it to bind. bind finds each child by id, and getRoot hands back
 * the LinearLayout root. Activities that use this binding reach the list and its refresh container
 * only through these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView billCount;

  @NonNull
  public final TextView billtype;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final SmartRefreshLayout freshl;

  @NonNull
  public final RecyclerView recycleV;

  private ActivityBillListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull TextView billCount, @NonNull TextView billtype, @NonNull TextView dateTv,
      @NonNull SmartRefreshLayout freshl, @NonNull RecyclerView recycleV) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.billCount = billCount;
    this.billtype = billtype;
    this.dateTv = dateTv;
    this.freshl = freshl;
    this.recycleV = recycleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false means the
    // inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // findChildViewById infers its return type from each declared variable. A view found under the
    // right id but of another class fails with ClassCastException, not with the missing-view
    // message. A null result breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.billCount;
      TextView billCount = ViewBindings.findChildViewById(rootView, id);
      if (billCount == null) {
        break missingId;
      }

      id = R.id.billtype;
      TextView billtype = ViewBindings.findChildViewById(rootView, id);
      if (billtype == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.freshl;
      // The refresh layout comes from an external library class, so the layout must declare
      // exactly this type under freshl.
      SmartRefreshLayout freshl = ViewBindings.findChildViewById(rootView, id);
      if (freshl == null) {
        break missingId;
      }

      id = R.id.recycleV;
      RecyclerView recycleV = ViewBindings.findChildViewById(rootView, id);
      if (recycleV == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a different root throws
      // ClassCastException.
      return new ActivityBillListBinding((LinearLayout) rootView, backrl, billCount, billtype,
          dateTv, freshl, recycleV);
    }
    // The exception text uses the resource name, such as package:id/dateTv, instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
