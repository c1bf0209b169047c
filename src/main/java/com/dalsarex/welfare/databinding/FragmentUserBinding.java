/*
 * Gives typed access to the fragment_user layout under a FrameLayout root: a ContactAvatarView,
 * name and number TextViews, a QR ImageView, an allOrderTv TextView, four orderType LinearLayouts
 * and a set of RelativeLayouts. inflate creates the views and passes the root to bind. bind
 * resolves every child in a fixed order and then hands them all to the private constructor, so
 * every public field is non-null once an instance exists. A missing child aborts the whole binding
 * with an exception naming that id.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addr;

  @NonNull
  public final TextView allOrderTv;

  @NonNull
  public final ContactAvatarView avaterIv;

  @NonNull
  public final RelativeLayout carLl;

  @NonNull
  public final RelativeLayout devices;

  @NonNull
  public final RelativeLayout markRL;

  @NonNull
  public final LinearLayout namell;

  @NonNull
  public final LinearLayout orderType1;

  @NonNull
  public final LinearLayout orderType2;

  @NonNull
  public final LinearLayout orderType3;

  @NonNull
  public final LinearLayout orderType4;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final RelativeLayout safeRl;

  @NonNull
  public final RelativeLayout setRl;

  @NonNull
  public final RelativeLayout suggestRL;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNoTv;

  @NonNull
  public final RelativeLayout walletRl;

  /**
   * Parameter order matches the lookup order in bind, which is alphabetical by id name. Because
   * arguments are positional, a new view must be added to the fields, this constructor and the
   * call in bind at the same position.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout addr,
      @NonNull TextView allOrderTv, @NonNull ContactAvatarView avaterIv,
      @NonNull RelativeLayout carLl, @NonNull RelativeLayout devices,
      @NonNull RelativeLayout markRL, @NonNull LinearLayout namell,
      @NonNull LinearLayout orderType1, @NonNull LinearLayout orderType2,
      @NonNull LinearLayout orderType3, @NonNull LinearLayout orderType4, @NonNull ImageView qrIv,
      @NonNull RelativeLayout safeRl, @NonNull RelativeLayout setRl,
      @NonNull RelativeLayout suggestRL, @NonNull RelativeLayout userInfoRl,
      @NonNull TextView userNameTv, @NonNull TextView userNoTv, @NonNull RelativeLayout walletRl) {
    this.rootView = rootView;
    this.addr = addr;
    this.allOrderTv = allOrderTv;
    this.avaterIv = avaterIv;
    this.carLl = carLl;
    this.devices = devices;
    this.markRL = markRL;
    this.namell = namell;
    this.orderType1 = orderType1;
    this.orderType2 = orderType2;
    this.orderType3 = orderType3;
    this.orderType4 = orderType4;
    this.qrIv = qrIv;
    this.safeRl = safeRl;
    this.setRl = setRl;
    this.suggestRL = suggestRL;
    this.userInfoRl = userInfoRl;
    this.userNameTv = userNameTv;
    this.userNoTv = userNoTv;
    this.walletRl = walletRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root for bind. Attaching
    // is done separately, so the parent still sets the layout params.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // A null parent with attachToParent true throws at addView; attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each id is tried once, from addr to wallet_rl. The first null breaks out with id still set
    // to it and skips the remaining lookups.
    missingId: {
      id = R.id.addr;
      RelativeLayout addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.allOrderTv;
      TextView allOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (allOrderTv == null) {
        break missingId;
      }

      id = R.id.avaterIv;
      ContactAvatarView avaterIv = ViewBindings.findChildViewById(rootView, id);
      if (avaterIv == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields: car_ll becomes carLl, and likewise safe_rl
      // becomes safeRl, set_rl becomes setRl and wallet_rl becomes walletRl.
      id = R.id.car_ll;
      RelativeLayout carLl = ViewBindings.findChildViewById(rootView, id);
      if (carLl == null) {
        break missingId;
      }

      id = R.id.devices;
      RelativeLayout devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.markRL;
      RelativeLayout markRL = ViewBindings.findChildViewById(rootView, id);
      if (markRL == null) {
        break missingId;
      }

      id = R.id.namell;
      LinearLayout namell = ViewBindings.findChildViewById(rootView, id);
      if (namell == null) {
        break missingId;
      }

      id = R.id.orderType1;
      LinearLayout orderType1 = ViewBindings.findChildViewById(rootView, id);
      if (orderType1 == null) {
        break missingId;
      }

      id = R.id.orderType2;
      LinearLayout orderType2 = ViewBindings.findChildViewById(rootView, id);
      if (orderType2 == null) {
        break missingId;
      }

      id = R.id.orderType3;
      LinearLayout orderType3 = ViewBindings.findChildViewById(rootView, id);
      if (orderType3 == null) {
        break missingId;
      }

      id = R.id.orderType4;
      LinearLayout orderType4 = ViewBindings.findChildViewById(rootView, id);
      if (orderType4 == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.safe_rl;
      RelativeLayout safeRl = ViewBindings.findChildViewById(rootView, id);
      if (safeRl == null) {
        break missingId;
      }

      id = R.id.set_rl;
      RelativeLayout setRl = ViewBindings.findChildViewById(rootView, id);
      if (setRl == null) {
        break missingId;
      }

      id = R.id.suggestRL;
      RelativeLayout suggestRL = ViewBindings.findChildViewById(rootView, id);
      if (suggestRL == null) {
        break missingId;
      }

      id = R.id.userInfoRl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userNoTv;
      TextView userNoTv = ViewBindings.findChildViewById(rootView, id);
      if (userNoTv == null) {
        break missingId;
      }

      id = R.id.wallet_rl;
      RelativeLayout walletRl = ViewBindings.findChildViewById(rootView, id);
      if (walletRl == null) {
        break missingId;
      }

      // Many arguments share a type, such as the nine RelativeLayouts and five LinearLayouts, so
      // the compiler cannot catch a swapped pair; the positions must match the constructor
      // exactly.
      return new FragmentUserBinding((FrameLayout) rootView, addr, allOrderTv, avaterIv, carLl,
          devices, markRL, namell, orderType1, orderType2, orderType3, orderType4, qrIv, safeRl,
          setRl, suggestRL, userInfoRl, userNameTv, userNoTv, walletRl);
    }
    // Builds the message from the resource name of the failed id, for example "<package>:id/qrIv"
    // when qrIv is absent, so the text points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
