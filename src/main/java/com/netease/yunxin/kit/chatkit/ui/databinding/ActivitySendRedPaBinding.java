/*
 * Gives typed access to the views of the activity_send_red_pa layout: a LinearLayout root holding
 * eleven children, among them three EditTexts and three RelativeLayouts. The static inflate
 * overloads create the view tree from the resource and pass its root to bind, which looks up each
 * child by id in field order. bind returns a binding only when all eleven are found. The first
 * absent id stops the lookup and is reported by name in a NullPointerException.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ActivitySendRedPaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changeTypeTv;

  /**
   * The binding only holds the input fields; reading and checking what is typed is left to the
   * code that uses them.
   */
  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final TextView moneyName;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final EditText msgEt;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final RelativeLayout numberRl;

  /**
   * A RelativeLayout rather than a Button, so any click handling attaches to the layout itself.
   */
  @NonNull
  public final RelativeLayout sendBtn;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout userRl;

  /**
   * Private: the only way to get an instance is through bind, after every view has been found.
   */
  private ActivitySendRedPaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView changeTypeTv, @NonNull EditText moneyEt, @NonNull TextView moneyName,
      @NonNull TextView moneyTv, @NonNull EditText msgEt, @NonNull EditText numberEt,
      @NonNull RelativeLayout numberRl, @NonNull RelativeLayout sendBtn,
      @NonNull TextView userNameTv, @NonNull RelativeLayout userRl) {
    this.rootView = rootView;
    this.back = back;
    this.changeTypeTv = changeTypeTv;
    this.moneyEt = moneyEt;
    this.moneyName = moneyName;
    this.moneyTv = moneyTv;
    this.msgEt = msgEt;
    this.numberEt = numberEt;
    this.numberRl = numberRl;
    this.sendBtn = sendBtn;
    this.userNameTv = userNameTv;
    this.userRl = userRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedPaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is asked for, so that the returned view is
    // the layout's root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_send_red_pa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedPaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeTypeTv;
      TextView changeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeTv == null) {
        break missingId;
      }

      id = R.id.moneyEt;
      EditText moneyEt = ViewBindings.findChildViewById(rootView, id);
      if (moneyEt == null) {
        break missingId;
      }

      id = R.id.moneyName;
      TextView moneyName = ViewBindings.findChildViewById(rootView, id);
      if (moneyName == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.msgEt;
      EditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.numberEt;
      EditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      // The layout id is number_rl while the field is numberRl; the same holds for user_rl and
      // userRl below.
      id = R.id.number_rl;
      RelativeLayout numberRl = ViewBindings.findChildViewById(rootView, id);
      if (numberRl == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      RelativeLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_rl;
      RelativeLayout userRl = ViewBindings.findChildViewById(rootView, id);
      if (userRl == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivitySendRedPaBinding((LinearLayout) rootView, back, changeTypeTv, moneyEt,
          moneyName, moneyTv, msgEt, numberEt, numberRl, sendBtn, userNameTv, userRl);
    }
    // getResourceName gives the package:type/name form, so the message names the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
