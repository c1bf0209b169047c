/*
 * Binds the contact_fragment layout, a ConstraintLayout root with twelve required children held in
 * final fields. Seven are LinearLayouts, and the rest are a FrameLayout body, a ContactListView, a
 * TitleBarView, a count TextView and a RelativeLayout newFriendDot. Both inflate overloads run
 * inflation and then hand the root to bind. bind looks up every child by id and builds the binding
 * only when all of them are present; otherwise it throws with the resource name of the first one
 * missing.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blackLl;

  @NonNull
  public final FrameLayout contactBodyLayout;

  @NonNull
  public final LinearLayout contactBottomLayout;

  @NonNull
  public final LinearLayout contactHeaderLayout;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final TitleBarView contactTitleLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout headerList;

  @NonNull
  public final LinearLayout kefuLl;

  @NonNull
  public final RelativeLayout newFriendDot;

  @NonNull
  public final LinearLayout newFriendLl;

  @NonNull
  public final LinearLayout teamLl;

  /**
   * Private, so each instance comes from bind, which has already checked that all twelve views
   * exist.
   */
  private ContactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blackLl, @NonNull FrameLayout contactBodyLayout,
      @NonNull LinearLayout contactBottomLayout, @NonNull LinearLayout contactHeaderLayout,
      @NonNull ContactListView contactListview, @NonNull TitleBarView contactTitleLayout,
      @NonNull TextView count, @NonNull LinearLayout headerList, @NonNull LinearLayout kefuLl,
      @NonNull RelativeLayout newFriendDot, @NonNull LinearLayout newFriendLl,
      @NonNull LinearLayout teamLl) {
    this.rootView = rootView;
    this.blackLl = blackLl;
    this.contactBodyLayout = contactBodyLayout;
    this.contactBottomLayout = contactBottomLayout;
    this.contactHeaderLayout = contactHeaderLayout;
    this.contactListview = contactListview;
    this.contactTitleLayout = contactTitleLayout;
    this.count = count;
    this.headerList = headerList;
    this.kefuLl = kefuLl;
    this.newFriendDot = newFriendDot;
    this.newFriendLl = newFriendLl;
    this.teamLl = teamLl;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is only used to build layout params, and the root
    // is added afterwards when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, and the failure path reads it after the labelled block,
    // so it always names the lookup that broke out.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; with kefu_ll and team_ll both
      // absent, only kefu_ll is reported.
      id = R.id.black_ll;
      LinearLayout blackLl = ViewBindings.findChildViewById(rootView, id);
      if (blackLl == null) {
        break missingId;
      }

      id = R.id.contact_body_layout;
      FrameLayout contactBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBodyLayout == null) {
        break missingId;
      }

      id = R.id.contact_bottom_layout;
      LinearLayout contactBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_header_layout;
      LinearLayout contactHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactHeaderLayout == null) {
        break missingId;
      }

      id = R.id.contact_listview;
      // The generic lookup result is assigned to ContactListView, so a view with this id but of
      // another class fails with ClassCastException instead of being reported as missing.
      ContactListView contactListview = ViewBindings.findChildViewById(rootView, id);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.contact_title_layout;
      TitleBarView contactTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.header_list;
      LinearLayout headerList = ViewBindings.findChildViewById(rootView, id);
      if (headerList == null) {
        break missingId;
      }

      id = R.id.kefu_ll;
      LinearLayout kefuLl = ViewBindings.findChildViewById(rootView, id);
      if (kefuLl == null) {
        break missingId;
      }

      id = R.id.newFriendDot;
      RelativeLayout newFriendDot = ViewBindings.findChildViewById(rootView, id);
      if (newFriendDot == null) {
        break missingId;
      }

      id = R.id.newFriend_ll;
      LinearLayout newFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (newFriendLl == null) {
        break missingId;
      }

      id = R.id.team_ll;
      LinearLayout teamLl = ViewBindings.findChildViewById(rootView, id);
      if (teamLl == null) {
        break missingId;
      }

      // Ids say nothing about the root's class; this cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ContactFragmentBinding((ConstraintLayout) rootView, blackLl, contactBodyLayout,
          contactBottomLayout, contactHeaderLayout, contactListview, contactTitleLayout, count,
          headerList, kefuLl, newFriendDot, newFriendLl, teamLl);
    }
    // getResourceName returns the full package:type/entry name, so a missing team_ll gives a
    // message ending in :id/team_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
