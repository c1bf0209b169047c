/*
 * Holds typed references to 29 child views of the user_info_layout layout, whose root is a
 * LinearLayout, so callers reach them without their own lookups. The inflate overloads inflate the
 * layout and hand the result to bind. bind looks up each child by id and only then calls the
 * private constructor, so every instance carries all 29 references. A layout missing any of those
 * ids makes bind throw instead of returning a partly filled object.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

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

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

/**
 * Instances come only from bind and every field is final, so the set of views is fixed for the
 * object's lifetime.
 */
public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised field names follow ids such as R.id.InviteLayout, while ids with underscores, like
   * R.id.lly_friend, appear as camel-case fields such as llyFriend.
   */
  @NonNull
  public final RelativeLayout InviteLayout;

  @NonNull
  public final RelativeLayout ReportLayout;

  @NonNull
  public final RelativeLayout TeamNameLayout;

  /**
   * Teamban, forbidden, scBlackList and scNotify are SwitchCompat; the layout's widget for each id
   * must be that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat Teamban;

  @NonNull
  public final RelativeLayout TeambanLayout;

  /**
   * The layout must use ContactAvatarView for R.id.avatar_view, since the lookup result is
   * assigned to this type.
   */
  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView cleanHis;

  @NonNull
  public final SwitchCompat forbidden;

  @NonNull
  public final RelativeLayout getRead;

  @NonNull
  public final RelativeLayout identyLayout;

  @NonNull
  public final TextView identyName;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final RelativeLayout kickLayout;

  /**
   * A nested LinearLayout, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llyFriend;

  @NonNull
  public final RelativeLayout rlyComment;

  @NonNull
  public final SwitchCompat scBlackList;

  @NonNull
  public final SwitchCompat scNotify;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * Takes the root and the 29 children in one fixed order that bind repeats, so adding a view
   * needs a parameter, a field, an assignment and a lookup kept in step.
   */
  private UserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout InviteLayout, @NonNull RelativeLayout ReportLayout,
      @NonNull RelativeLayout TeamNameLayout, @NonNull SwitchCompat Teamban,
      @NonNull RelativeLayout TeambanLayout, @NonNull ContactAvatarView avatarView,
      @NonNull TextView cleanHis, @NonNull SwitchCompat forbidden, @NonNull RelativeLayout getRead,
      @NonNull RelativeLayout identyLayout, @NonNull TextView identyName,
      @NonNull TextView inviteName, @NonNull RelativeLayout kickLayout,
      @NonNull LinearLayout llyFriend, @NonNull RelativeLayout rlyComment,
      @NonNull SwitchCompat scBlackList, @NonNull SwitchCompat scNotify,
      @NonNull TextView teamName, @NonNull TextView tvAccount, @NonNull TextView tvBirthday,
      @NonNull TextView tvChat, @NonNull TextView tvComment, @NonNull TextView tvCommentName,
      @NonNull TextView tvDelete, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureTitle) {
    this.rootView = rootView;
    this.InviteLayout = InviteLayout;
    this.ReportLayout = ReportLayout;
    this.TeamNameLayout = TeamNameLayout;
    this.Teamban = Teamban;
    this.TeambanLayout = TeambanLayout;
    this.avatarView = avatarView;
    this.cleanHis = cleanHis;
    this.forbidden = forbidden;
    this.getRead = getRead;
    this.identyLayout = identyLayout;
    this.identyName = identyName;
    this.inviteName = inviteName;
    this.kickLayout = kickLayout;
    this.llyFriend = llyFriend;
    this.rlyComment = rlyComment;
    this.scBlackList = scBlackList;
    this.scNotify = scNotify;
    this.teamName = teamName;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvCommentName = tvCommentName;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters, and the
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on its first null, and only when all 29
    // succeed does the block return. For example, if R.id.Teamban is absent, the first three
    // lookups succeed, id stays at R.id.Teamban, and the later lookups never run.
    missingId: {
      // findChildViewById returns null when it finds no view with this id under rootView, which
      // sends control to the error path.
      id = R.id.InviteLayout;
      RelativeLayout InviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (InviteLayout == null) {
        break missingId;
      }

      id = R.id.ReportLayout;
      RelativeLayout ReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (ReportLayout == null) {
        break missingId;
      }

      id = R.id.TeamNameLayout;
      RelativeLayout TeamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (TeamNameLayout == null) {
        break missingId;
      }

      id = R.id.Teamban;
      // The generic result is cast to the local's declared type at this assignment, so a view of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      SwitchCompat Teamban = ViewBindings.findChildViewById(rootView, id);
      if (Teamban == null) {
        break missingId;
      }

      id = R.id.TeambanLayout;
      RelativeLayout TeambanLayout = ViewBindings.findChildViewById(rootView, id);
      if (TeambanLayout == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cleanHis;
      TextView cleanHis = ViewBindings.findChildViewById(rootView, id);
      if (cleanHis == null) {
        break missingId;
      }

      id = R.id.forbidden;
      SwitchCompat forbidden = ViewBindings.findChildViewById(rootView, id);
      if (forbidden == null) {
        break missingId;
      }

      id = R.id.getRead;
      RelativeLayout getRead = ViewBindings.findChildViewById(rootView, id);
      if (getRead == null) {
        break missingId;
      }

      id = R.id.identyLayout;
      RelativeLayout identyLayout = ViewBindings.findChildViewById(rootView, id);
      if (identyLayout == null) {
        break missingId;
      }

      id = R.id.identyName;
      TextView identyName = ViewBindings.findChildViewById(rootView, id);
      if (identyName == null) {
        break missingId;
      }

      id = R.id.inviteName;
      TextView inviteName = ViewBindings.findChildViewById(rootView, id);
      if (inviteName == null) {
        break missingId;
      }

      id = R.id.kickLayout;
      RelativeLayout kickLayout = ViewBindings.findChildViewById(rootView, id);
      if (kickLayout == null) {
        break missingId;
      }

      // The lookup uses the resource name R.id.lly_friend, while the field is llyFriend.
      id = R.id.lly_friend;
      LinearLayout llyFriend = ViewBindings.findChildViewById(rootView, id);
      if (llyFriend == null) {
        break missingId;
      }

      id = R.id.rly_comment;
      RelativeLayout rlyComment = ViewBindings.findChildViewById(rootView, id);
      if (rlyComment == null) {
        break missingId;
      }

      id = R.id.sc_black_list;
      SwitchCompat scBlackList = ViewBindings.findChildViewById(rootView, id);
      if (scBlackList == null) {
        break missingId;
      }

      id = R.id.sc_notify;
      SwitchCompat scNotify = ViewBindings.findChildViewById(rootView, id);
      if (scNotify == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_title;
      TextView tvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, and throws
      // ClassCastException if the root is not a LinearLayout.
      return new UserInfoLayoutBinding((LinearLayout) rootView, InviteLayout, ReportLayout,
          TeamNameLayout, Teamban, TeambanLayout, avatarView, cleanHis, forbidden, getRead,
          identyLayout, identyName, inviteName, kickLayout, llyFriend, rlyComment, scBlackList,
          scNotify, teamName, tvAccount, tvBirthday, tvChat, tvComment, tvCommentName, tvDelete,
          tvEmail, tvName, tvPhone, tvSignature, tvSignatureTitle);
    }
    // getResourceName converts the stored id into its full package:type/entry name, so the message
    // names the first missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
