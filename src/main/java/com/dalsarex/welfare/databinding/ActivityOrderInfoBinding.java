/*
 * Inflates the activity_order_info layout, or wraps a view already inflated from it, and binds
 * seventeen descendant views to typed fields beside a RelativeLayout root. These include a Banner,
 * a RecyclerView and several LinearLayout and RelativeLayout containers. inflate always leads to
 * bind, and bind builds the instance only after every id resolves, so no field is null. Each
 * field's type comes from the layout, not from its name: kefuLl is a LinearLayout here, but the
 * same id is a RelativeLayout in activity_order_info2.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.youth.banner.Banner;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * getRoot exposes this RelativeLayout. The cast in bind rejects any other root class with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addCar;

  @NonNull
  public final RelativeLayout backrl;

  /**
   * Typed as the Banner widget itself, so callers configure it directly. Nothing here sets its
   * data or adapter.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RelativeLayout buy;

  @NonNull
  public final LinearLayout carRl;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView counterPrice;

  /**
   * detailRv only holds the reference. Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final LinearLayout kefuLl;

  @NonNull
  public final ImageView markIv;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout skull;

  @NonNull
  public final RelativeLayout title;

  private ActivityOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addCar,
      @NonNull RelativeLayout backrl, @NonNull Banner banner, @NonNull RelativeLayout bottom,
      @NonNull RelativeLayout buy, @NonNull LinearLayout carRl, @NonNull RelativeLayout commentRl,
      @NonNull TextView counterPrice, @NonNull RecyclerView detailRv, @NonNull LinearLayout kefuLl,
      @NonNull ImageView markIv, @NonNull LinearLayout markLl, @NonNull TextView name,
      @NonNull TextView retailPrice, @NonNull ImageView share, @NonNull RelativeLayout skull,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.backrl = backrl;
    this.banner = banner;
    this.bottom = bottom;
    this.buy = buy;
    this.carRl = carRl;
    this.commentRl = commentRl;
    this.counterPrice = counterPrice;
    this.detailRv = detailRv;
    this.kefuLl = kefuLl;
    this.markIv = markIv;
    this.markLl = markLl;
    this.name = name;
    this.retailPrice = retailPrice;
    this.share = share;
    this.skull = skull;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no layout params, and the view is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root, not parent. When
    // attachToParent is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seventeen lookups run in field order. The first null breaks out with id still set to
    // that view's id, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.addCar;
      RelativeLayout addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buy;
      RelativeLayout buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // The resource car_rl becomes the field carRl, and kefu_ll below becomes kefuLl, by the
      // snake-case to camel-case rule.
      id = R.id.car_rl;
      LinearLayout carRl = ViewBindings.findChildViewById(rootView, id);
      if (carRl == null) {
        break missingId;
      }

      id = R.id.commentRl;
      RelativeLayout commentRl = ViewBindings.findChildViewById(rootView, id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.counterPrice;
      TextView counterPrice = ViewBindings.findChildViewById(rootView, id);
      if (counterPrice == null) {
        break missingId;
      }

      id = R.id.detailRv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.kefu_ll;
      LinearLayout kefuLl = ViewBindings.findChildViewById(rootView, id);
      if (kefuLl == null) {
        break missingId;
      }

      id = R.id.markIv;
      ImageView markIv = ViewBindings.findChildViewById(rootView, id);
      if (markIv == null) {
        break missingId;
      }

      id = R.id.markLl;
      LinearLayout markLl = ViewBindings.findChildViewById(rootView, id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.retailPrice;
      TextView retailPrice = ViewBindings.findChildViewById(rootView, id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.skull;
      RelativeLayout skull = ViewBindings.findChildViewById(rootView, id);
      if (skull == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument list must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so a swap would compile and bind the wrong view.
      return new ActivityOrderInfoBinding((RelativeLayout) rootView, addCar, backrl, banner, bottom,
          buy, carRl, commentRl, counterPrice, detailRv, kefuLl, markIv, markLl, name, retailPrice,
          share, skull, title);
    }
    // If only banner is absent, id holds R.id.banner here and the message ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
