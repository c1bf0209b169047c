/*
 * Holds typed references to the views of the type_select_activity layout: a root LinearLayout, a
 * BackTitleBar and a RadioGroup. Both inflate overloads inflate the layout unattached, optionally
 * add it to the parent, then hand it to bind, which finds each required child by ID and builds the
 * binding or throws if one is absent.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class TypeSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar channelTypeSelectTitleBar;

  @NonNull
  public final RadioGroup qchatChannelTypeRadioGroup;

  private TypeSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar channelTypeSelectTitleBar,
      @NonNull RadioGroup qchatChannelTypeRadioGroup) {
    this.rootView = rootView;
    this.channelTypeSelectTitleBar = channelTypeSelectTitleBar;
    this.qchatChannelTypeRadioGroup = qchatChannelTypeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs;
    // attaching afterwards through addView keeps that root rather than getting the parent back.
    View root = inflater.inflate(R.layout.type_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSelectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the ID of the
    // first view that was not found.
    missingId: {
      id = R.id.channel_type_select_title_bar;
      BackTitleBar channelTypeSelectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (channelTypeSelectTitleBar == null) {
        break missingId;
      }

      id = R.id.qchat_channel_type_radio_group;
      RadioGroup qchatChannelTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (qchatChannelTypeRadioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new TypeSelectActivityBinding((LinearLayout) rootView, channelTypeSelectTitleBar,
          qchatChannelTypeRadioGroup);
    }
    // Gives the full resource name, such as package:id/qchat_channel_type_radio_group, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
