/*
 * Binds the activity_set layout: six clickable rows, a SwitchCompat and a TextView, each held in a
 * public final field. inflate builds the tree and passes it to bind. bind looks the eight children
 * up by id one after another, and the first one missing stops the search. The method then throws a
 * NullPointerException carrying that id's resource name. Only when all are present is the binding
 * constructed with the root cast to LinearLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

/**
 * Binding for R.layout.activity_set: the setting rows, the version label and the silence switch.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout change;

  @NonNull
  public final RelativeLayout checkUpdate;

  @NonNull
  public final RelativeLayout cleanAllHis;

  @NonNull
  public final RelativeLayout cleanRom;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final SwitchCompat silenceSw;

  /**
   * Filled from the layout id version_tv; field names drop the underscore and camel-case the id.
   */
  @NonNull
  public final TextView versionTv;

  /**
   * Private, so a binding always comes from bind with every field set.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull RelativeLayout change, @NonNull RelativeLayout checkUpdate,
      @NonNull RelativeLayout cleanAllHis, @NonNull RelativeLayout cleanRom,
      @NonNull RelativeLayout out, @NonNull SwitchCompat silenceSw, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.change = change;
    this.checkUpdate = checkUpdate;
    this.cleanAllHis = cleanAllHis;
    this.cleanRom = cleanRom;
    this.out = out;
    this.silenceSw = silenceSw;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here and handled by addView, so the returned root is always the
    // inflated layout and never the parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so after a break it still identifies the
    // view that was not found.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.change;
      RelativeLayout change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.checkUpdate;
      RelativeLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.cleanAllHis;
      RelativeLayout cleanAllHis = ViewBindings.findChildViewById(rootView, id);
      if (cleanAllHis == null) {
        break missingId;
      }

      id = R.id.cleanRom;
      RelativeLayout cleanRom = ViewBindings.findChildViewById(rootView, id);
      if (cleanRom == null) {
        break missingId;
      }

      id = R.id.out;
      RelativeLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.silenceSw;
      SwitchCompat silenceSw = ViewBindings.findChildViewById(rootView, id);
      if (silenceSw == null) {
        break missingId;
      }

      // Here the layout id and the field name differ; if the id is renamed in the layout, this
      // line and the field name must change together.
      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to LinearLayout, which fails with
      // ClassCastException if the layout's top element changes type.
      return new ActivitySetBinding((LinearLayout) rootView, backrl, change, checkUpdate,
          cleanAllHis, cleanRom, out, silenceSw, versionTv);
    }
    // For example, a layout without the switch produces the message Missing required view with ID:
    // com.dalsarex.welfare:id/silenceSw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
