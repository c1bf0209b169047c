/*
 * Binds the activity_confirm layout to fourteen typed child views and its LinearLayout root, so
 * callers reach each child without their own lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every id in turn and builds the object only when all of them
 * are found. The first id that is absent ends the lookup with a NullPointerException naming it.
 * After that, getRoot returns the tree's top view and the fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

/**
 * Instances come only from the static factories because the constructor is private, and every
 * field is final and non-null once bind returns.
 */
public final class ActivityConfirmBinding implements ViewBinding {
  /**
   * This is the same view object bind received, narrowed to LinearLayout. bind's cast fails with
   * ClassCastException if the layout's top view is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child bind found under its matching R.id, typed as declared.
   * A view of another class under that id makes the assignment in bind fail with
   * ClassCastException.
   */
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

  @NonNull
  public final TextView bottomYf;

  @NonNull
  public final EditText bzEt;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView noDefaultAddrTv;

  @NonNull
  public final RelativeLayout payBtn;

  @NonNull
  public final RecyclerView shopRv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView yunfeiPrice;

  /**
   * Stores views that bind has already checked for null; it does no lookups of its own, so only
   * bind should feed it.
   */
  private ActivityConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView addrContent,
      @NonNull TextView addrName, @NonNull RelativeLayout addrRL, @NonNull TextView addrTel,
      @NonNull RelativeLayout backrl, @NonNull TextView bottomYf, @NonNull EditText bzEt,
      @NonNull TextView goodsPrice, @NonNull TextView noDefaultAddrTv,
      @NonNull RelativeLayout payBtn, @NonNull RecyclerView shopRv, @NonNull RelativeLayout title,
      @NonNull TextView totalPrice, @NonNull TextView yunfeiPrice) {
    this.rootView = rootView;
    this.addrContent = addrContent;
    this.addrName = addrName;
    this.addrRL = addrRL;
    this.addrTel = addrTel;
    this.backrl = backrl;
    this.bottomYf = bottomYf;
    this.bzEt = bzEt;
    this.goodsPrice = goodsPrice;
    this.noDefaultAddrTv = noDefaultAddrTv;
    this.payBtn = payBtn;
    this.shopRv = shopRv;
    this.title = title;
    this.totalPrice = totalPrice;
    this.yunfeiPrice = yunfeiPrice;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's XML layout_ attributes have no
   * parent to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams and the view is not added.
    // Attaching is done by hand below, so passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if addr_content is found
    // but addr_name is not, the break leaves id at R.id.addr_name, and that is the name reported.
    missingId: {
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

      id = R.id.bottomYf;
      TextView bottomYf = ViewBindings.findChildViewById(rootView, id);
      if (bottomYf == null) {
        break missingId;
      }

      id = R.id.bzEt;
      EditText bzEt = ViewBindings.findChildViewById(rootView, id);
      if (bzEt == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.noDefaultAddrTv;
      TextView noDefaultAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (noDefaultAddrTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      RelativeLayout payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.shopRv;
      RecyclerView shopRv = ViewBindings.findChildViewById(rootView, id);
      if (shopRv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.yunfeiPrice;
      TextView yunfeiPrice = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityConfirmBinding((LinearLayout) rootView, addrContent, addrName, addrRL,
          addrTel, backrl, bottomYf, bzEt, goodsPrice, noDefaultAddrTv, payBtn, shopRv, title,
          totalPrice, yunfeiPrice);
    }
    // getResourceName gives the package-qualified form, such as pkg:id/name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
