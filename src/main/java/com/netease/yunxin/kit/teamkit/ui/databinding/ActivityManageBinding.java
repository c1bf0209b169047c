/*
 * Wraps the activity_manage layout: inflate builds the tree, and bind looks up eleven child views
 * by id. They are five Switches, five RelativeLayout rows and the back image, checked in
 * alphabetical order of their ids, and bind throws naming the first one missing. All eleven must
 * be present for a binding to exist, and the root is cast to LinearLayout.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * Holds the views of activity_manage: the member-route rows and the five switches.
 */
public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Switch here is the framework android.widget.Switch; a layout using a switch class that is not
   * a subclass of it fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Switch isComsVisFriend;

  @NonNull
  public final Switch isQr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch jinhaoyou;

  /**
   * The RelativeLayout fields are typed as the row containers themselves, so a different tag for
   * such a row fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout jinhongbao;

  @NonNull
  public final Switch jinyan;

  @NonNull
  public final RelativeLayout jinyanlist;

  @NonNull
  public final Switch showzhuanshu;

  @NonNull
  public final RelativeLayout teamKingGive;

  @NonNull
  public final RelativeLayout teamManageCancel;

  @NonNull
  public final RelativeLayout teamManageGive;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityManageBinding(@NonNull LinearLayout rootView, @NonNull Switch isComsVisFriend,
      @NonNull Switch isQr, @NonNull ImageView ivBack, @NonNull Switch jinhaoyou,
      @NonNull RelativeLayout jinhongbao, @NonNull Switch jinyan,
      @NonNull RelativeLayout jinyanlist, @NonNull Switch showzhuanshu,
      @NonNull RelativeLayout teamKingGive, @NonNull RelativeLayout teamManageCancel,
      @NonNull RelativeLayout teamManageGive) {
    this.rootView = rootView;
    this.isComsVisFriend = isComsVisFriend;
    this.isQr = isQr;
    this.ivBack = ivBack;
    this.jinhaoyou = jinhaoyou;
    this.jinhongbao = jinhongbao;
    this.jinyan = jinyan;
    this.jinyanlist = jinyanlist;
    this.showzhuanshu = showzhuanshu;
    this.teamKingGive = teamKingGive;
    this.teamManageCancel = teamManageCancel;
    this.teamManageGive = teamManageGive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, which bind needs;
    // when asked, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so with several views absent the error names the
      // first in that order, starting with isComsVisFriend.
      id = R.id.isComsVisFriend;
      Switch isComsVisFriend = ViewBindings.findChildViewById(rootView, id);
      if (isComsVisFriend == null) {
        break missingId;
      }

      id = R.id.isQr;
      Switch isQr = ViewBindings.findChildViewById(rootView, id);
      if (isQr == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jinhaoyou;
      Switch jinhaoyou = ViewBindings.findChildViewById(rootView, id);
      if (jinhaoyou == null) {
        break missingId;
      }

      id = R.id.jinhongbao;
      RelativeLayout jinhongbao = ViewBindings.findChildViewById(rootView, id);
      if (jinhongbao == null) {
        break missingId;
      }

      id = R.id.jinyan;
      Switch jinyan = ViewBindings.findChildViewById(rootView, id);
      if (jinyan == null) {
        break missingId;
      }

      id = R.id.jinyanlist;
      RelativeLayout jinyanlist = ViewBindings.findChildViewById(rootView, id);
      if (jinyanlist == null) {
        break missingId;
      }

      id = R.id.showzhuanshu;
      Switch showzhuanshu = ViewBindings.findChildViewById(rootView, id);
      if (showzhuanshu == null) {
        break missingId;
      }

      id = R.id.teamKingGive;
      RelativeLayout teamKingGive = ViewBindings.findChildViewById(rootView, id);
      if (teamKingGive == null) {
        break missingId;
      }

      id = R.id.teamManageCancel;
      RelativeLayout teamManageCancel = ViewBindings.findChildViewById(rootView, id);
      if (teamManageCancel == null) {
        break missingId;
      }

      id = R.id.teamManageGive;
      RelativeLayout teamManageGive = ViewBindings.findChildViewById(rootView, id);
      if (teamManageGive == null) {
        break missingId;
      }

      // The argument order must match the constructor: the root, then the eleven views in the same
      // alphabetical order.
      return new ActivityManageBinding((LinearLayout) rootView, isComsVisFriend, isQr, ivBack,
          jinhaoyou, jinhongbao, jinyan, jinyanlist, showzhuanshu, teamKingGive, teamManageCancel,
          teamManageGive);
    }
    // id still holds the id that failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
