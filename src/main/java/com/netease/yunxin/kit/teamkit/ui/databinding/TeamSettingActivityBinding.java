/*
 * Binds the children of the team_setting_activity layout to typed, final fields, so callers can
 * reach each widget without looking it up by id themselves. A caller gets an instance from
 * inflate, which inflates the layout and passes the new root to bind, or from bind directly, given
 * a view that is already inflated. bind resolves every child before it calls the private
 * constructor, so an instance exists only when all of them were found; otherwise it throws. The
 * root view is stored privately and returned by getRoot, as ViewBinding requires. After
 * construction an instance holds only these references and does no further work.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding always
 * points at the view tree it was built from. A new inflation needs a new instance.
 */
public final class TeamSettingActivityBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind. It is private, so getRoot is the only way to
   * reach it.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * bg1 to bg4 are typed as plain View, so callers get only View methods on them without a cast.
   */
  @NonNull public final View bg1;

  @NonNull public final View bg2;

  @NonNull public final View bg3;

  @NonNull public final View bg4;

  /**
   * A ConstraintLayout Group: changing its visibility is applied to the views it references, so
   * one call can show or hide a whole row.
   */
  @NonNull public final Group historyGroup;

  /**
   * Typed as plain View, like the other line fields, so only View methods are available on it.
   */
  @NonNull public final View historyLine;

  @NonNull public final Group inviteAgreeGroup;

  @NonNull public final Group inviteGroup;

  @NonNull public final View inviteLine;

  @NonNull public final ImageView ivAdd;

  @NonNull public final ImageView ivBack;

  /**
   * Typed as ContactAvatarView rather than ImageView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull public final ContactAvatarView ivIcon;

  @NonNull public final Group markGroup;

  @NonNull public final View markLine;

  @NonNull public final Group messageTipGroup;

  @NonNull public final View messageTipLine;

  /**
   * The only LinearLayout among the bound children; callers get LinearLayout methods on it
   * directly.
   */
  @NonNull public final LinearLayout namell;

  @NonNull public final Group nicknameGroup;

  @NonNull public final View nicknameLine;

  /**
   * A RecyclerView shows no items until the caller gives it a layout manager and an adapter; the
   * binding sets neither.
   */
  @NonNull public final RecyclerView rvMemberList;

  /**
   * The four SwitchCompat fields are bound here without listeners; the caller attaches any change
   * handling.
   */
  @NonNull public final SwitchCompat swInviteAgree;

  @NonNull public final SwitchCompat swMessageTip;

  @NonNull public final SwitchCompat swSessionPin;

  @NonNull public final SwitchCompat swTeamMute;

  @NonNull public final Group teamMuteGroup;

  /**
   * The TextView fields from here on carry no text or handlers from the binding beyond what the
   * layout gives them.
   */
  @NonNull public final TextView tvCleanHis;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvHistory;

  @NonNull public final TextView tvId;

  @NonNull public final TextView tvInviteAgree;

  @NonNull public final TextView tvInviteOtherPermission;

  @NonNull public final TextView tvInviteOtherValue;

  @NonNull public final TextView tvMark;

  @NonNull public final TextView tvMember;

  @NonNull public final TextView tvMessageTip;

  @NonNull public final TextView tvMyTeamName;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvQuit;

  @NonNull public final TextView tvReport;

  @NonNull public final TextView tvSessionPin;

  @NonNull public final TextView tvTeamManage;

  @NonNull public final TextView tvTeamMute;

  @NonNull public final TextView tvTeamNickname;

  @NonNull public final TextView tvTeamQr;

  @NonNull public final TextView tvTeamText;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvUpdateInfoPermission;

  @NonNull public final TextView tvUpdateInfoValue;

  /**
   * Last Group field; like the others, it is looked up in bind before the constructor sees it.
   */
  @NonNull public final Group updateGroup;

  @NonNull public final View updateLine;

  private TeamSettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bg4, @NonNull Group historyGroup,
      @NonNull View historyLine, @NonNull Group inviteAgreeGroup, @NonNull Group inviteGroup,
      @NonNull View inviteLine, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ContactAvatarView ivIcon, @NonNull Group markGroup, @NonNull View markLine,
      @NonNull Group messageTipGroup, @NonNull View messageTipLine, @NonNull LinearLayout namell,
      @NonNull Group nicknameGroup, @NonNull View nicknameLine, @NonNull RecyclerView rvMemberList,
      @NonNull SwitchCompat swInviteAgree, @NonNull SwitchCompat swMessageTip,
      @NonNull SwitchCompat swSessionPin, @NonNull SwitchCompat swTeamMute,
      @NonNull Group teamMuteGroup, @NonNull TextView tvCleanHis, @NonNull TextView tvCount,
      @NonNull TextView tvHistory, @NonNull TextView tvId, @NonNull TextView tvInviteAgree,
      @NonNull TextView tvInviteOtherPermission, @NonNull TextView tvInviteOtherValue,
      @NonNull TextView tvMark, @NonNull TextView tvMember, @NonNull TextView tvMessageTip,
      @NonNull TextView tvMyTeamName, @NonNull TextView tvName, @NonNull TextView tvQuit,
      @NonNull TextView tvReport, @NonNull TextView tvSessionPin, @NonNull TextView tvTeamManage,
      @NonNull TextView tvTeamMute, @NonNull TextView tvTeamNickname, @NonNull TextView tvTeamQr,
      @NonNull TextView tvTeamText, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateInfoPermission, @NonNull TextView tvUpdateInfoValue,
      @NonNull Group updateGroup, @NonNull View updateLine) {
    // Assignment order follows the parameter list. A new child needs a field, a parameter, an
    // assignment here and a lookup in bind, all kept in step.
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.historyGroup = historyGroup;
    this.historyLine = historyLine;
    this.inviteAgreeGroup = inviteAgreeGroup;
    this.inviteGroup = inviteGroup;
    this.inviteLine = inviteLine;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.markGroup = markGroup;
    this.markLine = markLine;
    this.messageTipGroup = messageTipGroup;
    this.messageTipLine = messageTipLine;
    this.namell = namell;
    this.nicknameGroup = nicknameGroup;
    this.nicknameLine = nicknameLine;
    this.rvMemberList = rvMemberList;
    this.swInviteAgree = swInviteAgree;
    this.swMessageTip = swMessageTip;
    this.swSessionPin = swSessionPin;
    this.swTeamMute = swTeamMute;
    this.teamMuteGroup = teamMuteGroup;
    this.tvCleanHis = tvCleanHis;
    this.tvCount = tvCount;
    this.tvHistory = tvHistory;
    this.tvId = tvId;
    this.tvInviteAgree = tvInviteAgree;
    this.tvInviteOtherPermission = tvInviteOtherPermission;
    this.tvInviteOtherValue = tvInviteOtherValue;
    this.tvMark = tvMark;
    this.tvMember = tvMember;
    this.tvMessageTip = tvMessageTip;
    this.tvMyTeamName = tvMyTeamName;
    this.tvName = tvName;
    this.tvQuit = tvQuit;
    this.tvReport = tvReport;
    this.tvSessionPin = tvSessionPin;
    this.tvTeamManage = tvTeamManage;
    this.tvTeamMute = tvTeamMute;
    this.tvTeamNickname = tvTeamNickname;
    this.tvTeamQr = tvTeamQr;
    this.tvTeamText = tvTeamText;
    this.tvTitle = tvTitle;
    this.tvUpdateInfoPermission = tvUpdateInfoPermission;
    this.tvUpdateInfoValue = tvUpdateInfoValue;
    this.updateGroup = updateGroup;
    this.updateLine = updateLine;
  }

  /**
   * Returns the same root on every call; it never creates or inflates a view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false, so the
   * returned root is not attached to any parent.
   */
  @NonNull
  public static TeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds. Callers must pass a
   * non-null parent whenever attachToParent is true, because that path calls parent.addView.
   */
  @NonNull
  public static TeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent;
    // bind needs that root to find the children. The parent is still passed so the root's layout
    // attributes can be resolved against it.
    View root = inflater.inflate(R.layout.team_setting_activity, parent, false);
    // Attaching by hand here keeps the return value of inflate pointing at the layout root,
    // whether or not attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree. rootView must be a ConstraintLayout: if it is not, every lookup
   * can still succeed and the cast at construction then throws ClassCastException.
   */
  @NonNull
  public static TeamSettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // Lookups run in this fixed order, so only the first missing id is reported. For example, if
    // both tvCount and tvTitle are absent, tvCount is checked first and its id appears in the
    // message.
    missingId: {
      id = R.id.bg1;
      // findChildViewById returns null when no child carries the id, which sends control out of
      // the block and on to the exception.
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      View bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.historyGroup;
      // The result type is inferred from the assignment. A child that has this id but is not a
      // Group fails with ClassCastException rather than returning null.
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.historyLine;
      View historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.inviteAgreeGroup;
      Group inviteAgreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteAgreeGroup == null) {
        break missingId;
      }

      id = R.id.inviteGroup;
      Group inviteGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroup == null) {
        break missingId;
      }

      id = R.id.inviteLine;
      View inviteLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteLine == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The declared type must match the widget in the layout. If the layout changes that widget's
      // class, this line fails at runtime, not at compile time.
      ContactAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.markGroup;
      Group markGroup = ViewBindings.findChildViewById(rootView, id);
      if (markGroup == null) {
        break missingId;
      }

      id = R.id.markLine;
      View markLine = ViewBindings.findChildViewById(rootView, id);
      if (markLine == null) {
        break missingId;
      }

      id = R.id.messageTipGroup;
      Group messageTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTipGroup == null) {
        break missingId;
      }

      id = R.id.messageTipLine;
      View messageTipLine = ViewBindings.findChildViewById(rootView, id);
      if (messageTipLine == null) {
        break missingId;
      }

      id = R.id.namell;
      // The one lookup typed as LinearLayout; it follows the same null check and break as the
      // rest.
      LinearLayout namell = ViewBindings.findChildViewById(rootView, id);
      if (namell == null) {
        break missingId;
      }

      id = R.id.nicknameGroup;
      Group nicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGroup == null) {
        break missingId;
      }

      id = R.id.nicknameLine;
      View nicknameLine = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLine == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      // Found the same way as the others; the binding does not touch its adapter or state.
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.swInviteAgree;
      // The four switch lookups run in the order swInviteAgree, swMessageTip, swSessionPin,
      // swTeamMute, which decides which id is reported when several are missing.
      SwitchCompat swInviteAgree = ViewBindings.findChildViewById(rootView, id);
      if (swInviteAgree == null) {
        break missingId;
      }

      id = R.id.swMessageTip;
      SwitchCompat swMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (swMessageTip == null) {
        break missingId;
      }

      id = R.id.swSessionPin;
      SwitchCompat swSessionPin = ViewBindings.findChildViewById(rootView, id);
      if (swSessionPin == null) {
        break missingId;
      }

      id = R.id.swTeamMute;
      SwitchCompat swTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (swTeamMute == null) {
        break missingId;
      }

      id = R.id.teamMuteGroup;
      Group teamMuteGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamMuteGroup == null) {
        break missingId;
      }

      id = R.id.tvCleanHis;
      TextView tvCleanHis = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHis == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvInviteAgree;
      TextView tvInviteAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAgree == null) {
        break missingId;
      }

      id = R.id.tvInviteOtherPermission;
      // Long runs of TextView lookups share one pattern: set id first, then look up, so that id
      // always holds the id of the view being checked when break leaves.
      TextView tvInviteOtherPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOtherPermission == null) {
        break missingId;
      }

      id = R.id.tvInviteOtherValue;
      TextView tvInviteOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOtherValue == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMessageTip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tvMyTeamName;
      TextView tvMyTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeamName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSessionPin;
      TextView tvSessionPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionPin == null) {
        break missingId;
      }

      id = R.id.tvTeamManage;
      TextView tvTeamManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamManage == null) {
        break missingId;
      }

      id = R.id.tvTeamMute;
      TextView tvTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMute == null) {
        break missingId;
      }

      id = R.id.tvTeamNickname;
      TextView tvTeamNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNickname == null) {
        break missingId;
      }

      id = R.id.tvTeamQr;
      TextView tvTeamQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamQr == null) {
        break missingId;
      }

      id = R.id.tvTeamText;
      TextView tvTeamText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfoPermission;
      TextView tvUpdateInfoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoPermission == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfoValue;
      TextView tvUpdateInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoValue == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      // Group lookups follow the same rule as other views; a Group missing from the layout is an
      // error, just like a missing TextView.
      Group updateGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateGroup == null) {
        break missingId;
      }

      id = R.id.updateLine;
      // Final lookup: reaching the return below means every earlier check passed.
      View updateLine = ViewBindings.findChildViewById(rootView, id);
      if (updateLine == null) {
        break missingId;
      }

      // Every local here is non-null. Only the cast of rootView can still fail at this point.
      return new TeamSettingActivityBinding((ConstraintLayout) rootView, bg1, bg2, bg3, bg4,
          historyGroup, historyLine, inviteAgreeGroup, inviteGroup, inviteLine, ivAdd, ivBack,
          ivIcon, markGroup, markLine, messageTipGroup, messageTipLine, namell, nicknameGroup,
          nicknameLine, rvMemberList, swInviteAgree, swMessageTip, swSessionPin, swTeamMute,
          teamMuteGroup, tvCleanHis, tvCount, tvHistory, tvId, tvInviteAgree,
          tvInviteOtherPermission, tvInviteOtherValue, tvMark, tvMember, tvMessageTip, tvMyTeamName,
          tvName, tvQuit, tvReport, tvSessionPin, tvTeamManage, tvTeamMute, tvTeamNickname,
          tvTeamQr, tvTeamText, tvTitle, tvUpdateInfoPermission, tvUpdateInfoValue, updateGroup,
          updateLine);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, thrown instead of a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
