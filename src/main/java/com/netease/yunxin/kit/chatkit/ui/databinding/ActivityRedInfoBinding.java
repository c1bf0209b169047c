/*
 * Gives typed access to the views of the activity_red_info layout: a RelativeLayout root, two
 * ImageViews, five TextViews, a LinearLayout and a RecyclerView. inflate turns the layout resource
 * into a view tree, and bind walks it, looking up the nine children in field order and building
 * the binding only when every one is found. The first missing child stops the search and becomes a
 * NullPointerException carrying its resource name. So a layout edit that drops or renames an id
 * fails on the first bind, not later.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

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

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ActivityRedInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows the interface's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView getResult;

  @NonNull
  public final TextView getState;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout moneyBg;

  /**
   * Only the view is held; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  /**
   * Private, so instances come only from bind after every view has been found; each field is set
   * once and never changes.
   */
  private ActivityRedInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull TextView getResult, @NonNull TextView getState,
      @NonNull TextView money, @NonNull LinearLayout moneyBg, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.getResult = getResult;
    this.getState = getState;
    this.money = money;
    this.moneyBg = moneyBg;
    this.recyclerView = recyclerView;
    this.title = title;
    this.user = user;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.getResult;
      TextView getResult = ViewBindings.findChildViewById(rootView, id);
      if (getResult == null) {
        break missingId;
      }

      id = R.id.getState;
      TextView getState = ViewBindings.findChildViewById(rootView, id);
      if (getState == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyBg;
      LinearLayout moneyBg = ViewBindings.findChildViewById(rootView, id);
      if (moneyBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element has to be one.
      return new ActivityRedInfoBinding((RelativeLayout) rootView, avatar, back, getResult, getState,
          money, moneyBg, recyclerView, title, user);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
