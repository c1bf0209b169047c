/*
 * Inflates the activity_order_info2 layout, or wraps a view already inflated from it, and binds
 * twenty-five descendant views to typed public fields beside a LinearLayout root. These views are
 * TextViews, RelativeLayouts and one RecyclerView. Control flows from inflate to bind to the
 * private constructor. bind resolves all twenty-five ids in a fixed order and throws on the first
 * absent one, so every field of a built binding is non-null. Callers reach the views through these
 * fields, and the binding holds no other state.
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

public final class ActivityOrderInfo2Binding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout. The cast in bind fails with ClassCastException for any
   * other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acturePrice;

  @NonNull
  public final TextView addrContent;

  @NonNull
  public final TextView addrName;

  @NonNull
  public final RelativeLayout addrRL;

  @NonNull
  public final TextView addrTel;

  @NonNull
  public final RelativeLayout backrl;

  /**
   * cancelRl, commentRl, confirmGet and the other RelativeLayout fields are exposed as plain
   * containers. Any click handling is set by the caller, not here.
   */
  @NonNull
  public final RelativeLayout cancelRl;

  @NonNull
  public final RelativeLayout chat2saler;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final RelativeLayout confirmGet;

  @NonNull
  public final RelativeLayout copyRl;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final RelativeLayout getFlowRl;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final RelativeLayout kefuLl;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RelativeLayout payNowRl;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final RelativeLayout refundRl;

  /**
   * shopRv is bound only as a reference. No adapter or layout manager is set on it here, so the
   * caller has to supply both before it can show items.
   */
  @NonNull
  public final RecyclerView shopRv;

  @NonNull
  public final TextView state;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView yunfeiPrice;

  /**
   * Parameters are positional and many share a type. Swapping two RelativeLayout or TextView
   * arguments would still compile yet point a field at the wrong view, so the order here must
   * match the call in bind.
   */
  private ActivityOrderInfo2Binding(@NonNull LinearLayout rootView, @NonNull TextView acturePrice,
      @NonNull TextView addrContent, @NonNull TextView addrName, @NonNull RelativeLayout addrRL,
      @NonNull TextView addrTel, @NonNull RelativeLayout backrl, @NonNull RelativeLayout cancelRl,
      @NonNull RelativeLayout chat2saler, @NonNull RelativeLayout commentRl,
      @NonNull RelativeLayout confirmGet, @NonNull RelativeLayout copyRl,
      @NonNull TextView createTime, @NonNull RelativeLayout deleteRl,
      @NonNull RelativeLayout getFlowRl, @NonNull TextView goodsPrice,
      @NonNull RelativeLayout kefuLl, @NonNull TextView orderNo, @NonNull RelativeLayout payNowRl,
      @NonNull TextView payTime, @NonNull TextView payWay, @NonNull RelativeLayout refundRl,
      @NonNull RecyclerView shopRv, @NonNull TextView state, @NonNull RelativeLayout title,
      @NonNull TextView yunfeiPrice) {
    this.rootView = rootView;
    this.acturePrice = acturePrice;
    this.addrContent = addrContent;
    this.addrName = addrName;
    this.addrRL = addrRL;
    this.addrTel = addrTel;
    this.backrl = backrl;
    this.cancelRl = cancelRl;
    this.chat2saler = chat2saler;
    this.commentRl = commentRl;
    this.confirmGet = confirmGet;
    this.copyRl = copyRl;
    this.createTime = createTime;
    this.deleteRl = deleteRl;
    this.getFlowRl = getFlowRl;
    this.goodsPrice = goodsPrice;
    this.kefuLl = kefuLl;
    this.orderNo = orderNo;
    this.payNowRl = payNowRl;
    this.payTime = payTime;
    this.payWay = payWay;
    this.refundRl = refundRl;
    this.shopRv = shopRv;
    this.state = state;
    this.title = title;
    this.yunfeiPrice = yunfeiPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root rather than parent. The
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on a break it still names the view that was not
    // found. Views already found are dropped along with their locals.
    missingId: {
      id = R.id.acturePrice;
      TextView acturePrice = ViewBindings.findChildViewById(rootView, id);
      if (acturePrice == null) {
        break missingId;
      }

      // The resource is addr_content while the field is addrContent. The same snake-case to
      // camel-case change applies to addr_name, addr_tel and kefu_ll.
      id = R.id.addr_content;
      TextView addrContent = ViewBindings.findChildViewById(rootView, id);
      if (addrContent == null) {
        break missingId;
      }

      id = R.id.addr_name;
      TextView addrName = ViewBindings.findChildViewById(rootView, id);
      if (addrName == null) {
        break missingId;
      }

      id = R.id.addrRL;
      RelativeLayout addrRL = ViewBindings.findChildViewById(rootView, id);
      if (addrRL == null) {
        break missingId;
      }

      id = R.id.addr_tel;
      TextView addrTel = ViewBindings.findChildViewById(rootView, id);
      if (addrTel == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.cancelRl;
      RelativeLayout cancelRl = ViewBindings.findChildViewById(rootView, id);
      if (cancelRl == null) {
        break missingId;
      }

      id = R.id.chat2saler;
      RelativeLayout chat2saler = ViewBindings.findChildViewById(rootView, id);
      if (chat2saler == null) {
        break missingId;
      }

      id = R.id.commentRl;
      RelativeLayout commentRl = ViewBindings.findChildViewById(rootView, id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.confirmGet;
      RelativeLayout confirmGet = ViewBindings.findChildViewById(rootView, id);
      if (confirmGet == null) {
        break missingId;
      }

      id = R.id.copyRl;
      RelativeLayout copyRl = ViewBindings.findChildViewById(rootView, id);
      if (copyRl == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deleteRl;
      RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.getFlowRl;
      RelativeLayout getFlowRl = ViewBindings.findChildViewById(rootView, id);
      if (getFlowRl == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.kefu_ll;
      RelativeLayout kefuLl = ViewBindings.findChildViewById(rootView, id);
      if (kefuLl == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.payNowRl;
      RelativeLayout payNowRl = ViewBindings.findChildViewById(rootView, id);
      if (payNowRl == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.refundRl;
      RelativeLayout refundRl = ViewBindings.findChildViewById(rootView, id);
      if (refundRl == null) {
        break missingId;
      }

      // The assignment checks the found view's class. If shopRv in the layout is not a
      // RecyclerView, this throws ClassCastException instead of the missing-view error.
      id = R.id.shopRv;
      RecyclerView shopRv = ViewBindings.findChildViewById(rootView, id);
      if (shopRv == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // title is a RelativeLayout in this layout, while the same id is a TextView in
      // activity_police. Each binding's field type follows its own layout.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yunfeiPrice;
      TextView yunfeiPrice = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The arguments follow the constructor's
      // parameter list one-for-one.
      return new ActivityOrderInfo2Binding((LinearLayout) rootView, acturePrice, addrContent,
          addrName, addrRL, addrTel, backrl, cancelRl, chat2saler, commentRl, confirmGet, copyRl,
          createTime, deleteRl, getFlowRl, goodsPrice, kefuLl, orderNo, payNowRl, payTime, payWay,
          refundRl, shopRv, state, title, yunfeiPrice);
    }
    // getResourceName maps the int id back to its package:type/name text. If only state is
    // missing, the message ends in id/state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
