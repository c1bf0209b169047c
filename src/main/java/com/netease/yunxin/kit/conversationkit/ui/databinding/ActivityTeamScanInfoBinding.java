/*
 * Wraps the activity_team_scan_info layout: inflate builds the tree, and bind fetches the back
 * image, the send text view and the message edit box by id into final fields. bind checks them in
 * the order ivBack, send, text, so when several are missing, the error names the first of them in
 * that order. The root is cast to LinearLayout.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;

/**
 * Holds the views of activity_team_scan_info: back, the join message and the send button.
 */
public final class ActivityTeamScanInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot for the activity or parent to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText text;

  private ActivityTeamScanInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView send, @NonNull EditText text) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.send = send;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamScanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamScanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to the parent below only
    // when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_team_scan_info, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamScanInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text;
      // The EditText type is enforced by the cast at this assignment, so a view of another class
      // under this id throws ClassCastException rather than being reported missing.
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityTeamScanInfoBinding((LinearLayout) rootView, ivBack, send, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
