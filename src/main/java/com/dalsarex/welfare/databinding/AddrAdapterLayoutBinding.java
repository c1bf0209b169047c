/*
 * Binds addr_adapter_layout, a LinearLayout root with six required children: three TextViews, the
 * RelativeLayout edit_rl, the CheckBox isdefalt and the LinearLayout item_ll. inflate builds the
 * tree and delegates to bind. bind checks the ids in field order and constructs the binding only
 * once all six resolve. Otherwise it throws with the resource name of the first missing id.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class AddrAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final RelativeLayout editRl;

  /**
   * Typed as CheckBox; if the view with this id has another type, the assignment in bind throws
   * ClassCastException, so this field and that lookup must change together.
   */
  @NonNull
  public final CheckBox isdefalt;

  /**
   * Found from id item_ll among the root's descendants, so it is a separate view from the root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tel;

  private AddrAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull RelativeLayout editRl, @NonNull CheckBox isdefalt, @NonNull LinearLayout itemLl,
      @NonNull TextView name, @NonNull TextView tel) {
    this.rootView = rootView;
    this.addr = addr;
    this.editRl = editRl;
    this.isdefalt = isdefalt;
    this.itemLl = itemLl;
    this.name = name;
    this.tel = tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddrAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly after
   * inflating without attaching.
   */
  @NonNull
  public static AddrAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.addr_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is addr, edit_rl, isdefalt, item_ll, name, tel. For example, with addr present and
   * edit_rl absent, id holds R.id.edit_rl at the break and the message ends with edit_rl.
   */
  @NonNull
  public static AddrAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.isdefalt;
      CheckBox isdefalt = ViewBindings.findChildViewById(rootView, id);
      if (isdefalt == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new AddrAdapterLayoutBinding((LinearLayout) rootView, addr, editRl, isdefalt, itemLl,
          name, tel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
