/*
 * Binds confirm_adapter_layout, a RelativeLayout root with the ImageView proIv and the four
 * TextViews proName, proNum, proPrice and proSku. inflate builds the tree and calls bind. bind
 * resolves the five ids in that order and constructs the binding only when all are present.
 * Otherwise it reports the first missing id by resource name in a NullPointerException.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ConfirmAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView proIv;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proNum;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final TextView proSku;

  /**
   * Private, so instances exist only through bind; the references are stored as given because bind
   * has already rejected nulls.
   */
  private ConfirmAdapterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView proIv,
      @NonNull TextView proName, @NonNull TextView proNum, @NonNull TextView proPrice,
      @NonNull TextView proSku) {
    this.rootView = rootView;
    this.proIv = proIv;
    this.proName = proName;
    this.proNum = proNum;
    this.proPrice = proPrice;
    this.proSku = proSku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so bind receives the new root rather
   * than parent, and addView attaches it afterwards when asked.
   */
  @NonNull
  public static ConfirmAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if proIv, proName and proNum resolve but proPrice does not, id holds
   * R.id.proPrice at the break, so proSku is never searched and the message names proPrice.
   */
  @NonNull
  public static ConfirmAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.proIv;
      ImageView proIv = ViewBindings.findChildViewById(rootView, id);
      if (proIv == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.proNum;
      TextView proNum = ViewBindings.findChildViewById(rootView, id);
      if (proNum == null) {
        break missingId;
      }

      id = R.id.proPrice;
      TextView proPrice = ViewBindings.findChildViewById(rootView, id);
      if (proPrice == null) {
        break missingId;
      }

      id = R.id.proSku;
      TextView proSku = ViewBindings.findChildViewById(rootView, id);
      if (proSku == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ConfirmAdapterLayoutBinding((RelativeLayout) rootView, proIv, proName, proNum,
          proPrice, proSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
