/*
 * Binds the chat_message_redpacket_view layout to typed references for its RelativeLayout root and
 * twenty descendants. Those descendants mix TextView, ImageView, RelativeLayout and
 * ContactAvatarView. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each descendant by id in a fixed order, stops at the first one it cannot find, and
 * builds an instance only when all twenty exist. Callers read the public final fields directly and
 * use getRoot to place the whole view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatMessageRedpacketViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContactAvatarView avaterIv;

  @NonNull
  public final TextView belone;

  @NonNull
  public final TextView beloneMoney;

  /**
   * The nested RelativeLayout fields (bg, getRedTips, shopinfo, unKnow, userinfo) are containers
   * inside the root, so their children are reached through this binding as well as through them.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final RelativeLayout getRedTips;

  @NonNull
  public final ImageView icRedp;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageUnKnow;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView redlastTv;

  @NonNull
  public final TextView redpacketTv;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final RelativeLayout shopinfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final RelativeLayout unKnow;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userinfo;

  /**
   * Private, so every instance comes from bind and every field refers to a view that was found in
   * the tree.
   */
  private ChatMessageRedpacketViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactAvatarView avaterIv, @NonNull TextView belone,
      @NonNull TextView beloneMoney, @NonNull RelativeLayout bg,
      @NonNull RelativeLayout getRedTips, @NonNull ImageView icRedp,
      @NonNull TextView messageText, @NonNull TextView messageUnKnow,
      @NonNull TextView moneyTv, @NonNull TextView redlastTv, @NonNull TextView redpacketTv,
      @NonNull ImageView shopIv, @NonNull TextView shopName, @NonNull RelativeLayout shopinfo,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView type,
      @NonNull RelativeLayout unKnow, @NonNull TextView userName,
      @NonNull RelativeLayout userinfo) {
    this.rootView = rootView;
    this.avaterIv = avaterIv;
    this.belone = belone;
    this.beloneMoney = beloneMoney;
    this.bg = bg;
    this.getRedTips = getRedTips;
    this.icRedp = icRedp;
    this.messageText = messageText;
    this.messageUnKnow = messageUnKnow;
    this.moneyTv = moneyTv;
    this.redlastTv = redlastTv;
    this.redpacketTv = redpacketTv;
    this.shopIv = shopIv;
    this.shopName = shopName;
    this.shopinfo = shopinfo;
    this.time = time;
    this.title = title;
    this.type = type;
    this.unKnow = unKnow;
    this.userName = userName;
    this.userinfo = userinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams and are
   * dropped, and the returned root is not attached anywhere.
   */
  @NonNull
  public static ChatMessageRedpacketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRedpacketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still letting it derive
    // LayoutParams from parent. Attaching is then done explicitly so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.chat_message_redpacket_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRedpacketViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the first failure breaks out with id still holding that
    // view's id. If both shopIv and userName are missing, only shopIv is reported, because its
    // lookup comes first.
    missingId: {
      id = R.id.avaterIv;
      // findChildViewById returns its result as the type of the receiving variable. A view with
      // this id that is not a ContactAvatarView therefore fails with ClassCastException rather
      // than the missing-view path.
      ContactAvatarView avaterIv = ViewBindings.findChildViewById(rootView, id);
      if (avaterIv == null) {
        break missingId;
      }

      id = R.id.belone;
      TextView belone = ViewBindings.findChildViewById(rootView, id);
      if (belone == null) {
        break missingId;
      }

      id = R.id.beloneMoney;
      TextView beloneMoney = ViewBindings.findChildViewById(rootView, id);
      if (beloneMoney == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.getRedTips;
      RelativeLayout getRedTips = ViewBindings.findChildViewById(rootView, id);
      if (getRedTips == null) {
        break missingId;
      }

      // The layout id is ic_redp while the field is icRedp; the two must change together if the
      // layout is renamed.
      id = R.id.ic_redp;
      ImageView icRedp = ViewBindings.findChildViewById(rootView, id);
      if (icRedp == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageUnKnow;
      TextView messageUnKnow = ViewBindings.findChildViewById(rootView, id);
      if (messageUnKnow == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.redlastTv;
      TextView redlastTv = ViewBindings.findChildViewById(rootView, id);
      if (redlastTv == null) {
        break missingId;
      }

      id = R.id.redpacketTv;
      TextView redpacketTv = ViewBindings.findChildViewById(rootView, id);
      if (redpacketTv == null) {
        break missingId;
      }

      id = R.id.shopIv;
      ImageView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopinfo;
      RelativeLayout shopinfo = ViewBindings.findChildViewById(rootView, id);
      if (shopinfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unKnow;
      RelativeLayout unKnow = ViewBindings.findChildViewById(rootView, id);
      if (unKnow == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userinfo;
      RelativeLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type surfaces
      // as ClassCastException here.
      return new ChatMessageRedpacketViewBinding((RelativeLayout) rootView, avaterIv, belone,
          beloneMoney, bg, getRedTips, icRedp, messageText, messageUnKnow, moneyTv, redlastTv,
          redpacketTv, shopIv, shopName, shopinfo, time, title, type, unKnow, userName, userinfo);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
