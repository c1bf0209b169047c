/*
 * Gives typed access to the views of the get_red_pop layout, so callers use public fields instead
 * of repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up fifteen children by id under that root and calls the private constructor only
 * after every lookup succeeds, so each field of a built binding refers to a real view. The root is
 * kept privately and is handed back by getRoot as a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class GetRedPopBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, already cast; getRoot is its only exit.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView avatar;

  /**
   * bind fills this from R.id.avatar_finish; the other compound fields follow the same snake_case
   * to camelCase mapping, except openLinear, redWarn and userInfo, whose ids are spelled the same
   * as the fields.
   */
  @NonNull public final ImageView avatarFinish;

  @NonNull public final ImageView close;

  @NonNull public final ImageView closeFinish;

  @NonNull public final TextView info;

  @NonNull public final TextView infoFinish;

  @NonNull public final ImageView open;

  @NonNull public final LinearLayout openLinear;

  @NonNull public final RelativeLayout redBg;

  @NonNull public final RelativeLayout redBgFinished;

  @NonNull public final TextView redWarn;

  @NonNull public final TextView title;

  @NonNull public final TextView user;

  @NonNull public final TextView userFinish;

  @NonNull public final LinearLayout userInfo;

  /**
   * Private, so bind is the only way to create an instance, and it reaches this call only with a
   * non-null view for every parameter.
   */
  private GetRedPopBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView avatar,
      @NonNull ImageView avatarFinish,
      @NonNull ImageView close,
      @NonNull ImageView closeFinish,
      @NonNull TextView info,
      @NonNull TextView infoFinish,
      @NonNull ImageView open,
      @NonNull LinearLayout openLinear,
      @NonNull RelativeLayout redBg,
      @NonNull RelativeLayout redBgFinished,
      @NonNull TextView redWarn,
      @NonNull TextView title,
      @NonNull TextView user,
      @NonNull TextView userFinish,
      @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFinish = avatarFinish;
    this.close = close;
    this.closeFinish = closeFinish;
    this.info = info;
    this.infoFinish = infoFinish;
    this.open = open;
    this.openLinear = openLinear;
    this.redBg = redBg;
    this.redBgFinished = redBgFinished;
    this.redWarn = redWarn;
    this.title = title;
    this.user = user;
    this.userFinish = userFinish;
    this.userInfo = userInfo;
  }

  @NonNull @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetRedPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetRedPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns parent
    // instead of the layout root, and bind must receive the layout root; parent is still passed so
    // the root gets layout params matching that container.
    View root = inflater.inflate(R.layout.get_red_pop, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetRedPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label gives every failed lookup one shared error path, and id still holds the last value
    // assigned, so the message names exactly the view that was not found.
    missingId:
    {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported per call; with both close and title absent, close is named because it is checked
      // fourth and title twelfth.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_finish;
      ImageView avatarFinish = ViewBindings.findChildViewById(rootView, id);
      if (avatarFinish == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_finish;
      ImageView closeFinish = ViewBindings.findChildViewById(rootView, id);
      if (closeFinish == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_finish;
      TextView infoFinish = ViewBindings.findChildViewById(rootView, id);
      if (infoFinish == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openLinear;
      LinearLayout openLinear = ViewBindings.findChildViewById(rootView, id);
      if (openLinear == null) {
        break missingId;
      }

      id = R.id.red_bg;
      RelativeLayout redBg = ViewBindings.findChildViewById(rootView, id);
      if (redBg == null) {
        break missingId;
      }

      id = R.id.red_bg_finished;
      RelativeLayout redBgFinished = ViewBindings.findChildViewById(rootView, id);
      if (redBgFinished == null) {
        break missingId;
      }

      id = R.id.redWarn;
      TextView redWarn = ViewBindings.findChildViewById(rootView, id);
      if (redWarn == null) {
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

      id = R.id.user_finish;
      TextView userFinish = ViewBindings.findChildViewById(rootView, id);
      if (userFinish == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new GetRedPopBinding(
          (RelativeLayout) rootView,
          avatar,
          avatarFinish,
          close,
          closeFinish,
          info,
          infoFinish,
          open,
          openLinear,
          redBg,
          redBgFinished,
          redWarn,
          title,
          user,
          userFinish,
          userInfo);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; it
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
