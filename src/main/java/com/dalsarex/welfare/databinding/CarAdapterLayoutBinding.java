/*
 * Binds car_adapter_layout, a RelativeLayout root with seven required children: the
 * RelativeLayouts add and reduce, the CheckBox checkbox, the ImageView proImg, and the TextViews
 * numTv, priceTv and proName. inflate builds the tree and calls bind, which resolves the ids in
 * the order add, checkbox, numTv, priceTv, proImg, proName, reduce. The binding is constructed
 * only after all seven are found. Each field is final, so one binding always points at the views
 * of a single inflated tree.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class CarAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, like reduce; a view of another type under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final RelativeLayout reduce;

  /**
   * Private, so bind is the only path in, and every argument has already been checked for null
   * there.
   */
  private CarAdapterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout add,
      @NonNull CheckBox checkbox, @NonNull TextView numTv, @NonNull TextView priceTv,
      @NonNull ImageView proImg, @NonNull TextView proName, @NonNull RelativeLayout reduce) {
    this.rootView = rootView;
    this.add = add;
    this.checkbox = checkbox;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.proImg = proImg;
    this.proName = proName;
    this.reduce = reduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach, so the returned root, not parent, reaches bind. A true
   * attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static CarAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id stops the search. For example, if proImg is missing, id holds R.id.proImg
   * at the break, so the message names proImg and proName and reduce go unchecked.
   */
  @NonNull
  public static CarAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add;
      RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.reduce;
      RelativeLayout reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // seven lookups succeed.
      return new CarAdapterLayoutBinding((RelativeLayout) rootView, add, checkbox, numTv, priceTv,
          proImg, proName, reduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
