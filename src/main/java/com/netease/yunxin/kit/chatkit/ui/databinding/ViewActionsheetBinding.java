/*
 * Gives typed access to the view_actionsheet layout, whose root is a LinearLayout. Both inflate
 * overloads pass the root to bind, which needs four children: two content containers of different
 * types, and cancel and title texts. It builds the binding only when all four are found and
 * otherwise throws, naming the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ViewActionsheetBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * lLayoutContent is a LinearLayout and sLayoutContent a ScrollView, bound from lLayout_content
   * and sLayout_content; code that adds rows must use the matching type.
   */
  @NonNull public final LinearLayout lLayoutContent;

  @NonNull public final ScrollView sLayoutContent;

  @NonNull public final TextView txtCancel;

  @NonNull public final TextView txtTitle;

  private ViewActionsheetBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutContent,
      @NonNull ScrollView sLayoutContent,
      @NonNull TextView txtCancel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lLayoutContent = lLayoutContent;
    this.sLayoutContent = sLayoutContent;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @NonNull @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root and not parent; the optional
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId:
    {
      // The lookup order lLayout_content, sLayout_content, txt_cancel, txt_title decides which id
      // the error names when several are missing.
      id = R.id.lLayout_content;
      LinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutContent == null) {
        break missingId;
      }

      id = R.id.sLayout_content;
      ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (sLayoutContent == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, unlike the RelativeLayout
      // roots used by the other bindings.
      return new ViewActionsheetBinding(
          (LinearLayout) rootView, lLayoutContent, sLayoutContent, txtCancel, txtTitle);
    }
    // Turns the failed id into its resource name for the message; an id unknown to the resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
