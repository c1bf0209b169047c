/*
 * Binds the contact_selector_activity_layout layout, a RelativeLayout root with six required
 * children: a confirm TextView, a ContactListView, a RecyclerView of selected items, a search
 * EditText, its RelativeLayout container and a BackTitleBar title. inflate runs inflation and
 * passes the root to bind. bind checks the children one by one, in field order, and either returns
 * a binding with every field set or throws with the name of the first id it could not find.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class ContactSelectorActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchRL;

  @NonNull
  public final BackTitleBar title;

  private ContactSelectorActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn, @NonNull ContactListView contactListView,
      @NonNull RecyclerView rvSelected, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchRL, @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contactListView = contactListView;
    this.rvSelected = rvSelected;
    this.searchEt = searchEt;
    this.searchRL = searchRL;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the next step,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_selector_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelectorActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so that the code after the labelled block can report exactly
    // which child was missing.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contact_listView;
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      // A view found under rv_selected that is not a RecyclerView fails the assignment with
      // ClassCastException rather than taking the missing-view path.
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchRL;
      RelativeLayout searchRL = ViewBindings.findChildViewById(rootView, id);
      if (searchRL == null) {
        break missingId;
      }

      // title is the last lookup, so reaching the constructor means all six ids resolved.
      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ContactSelectorActivityLayoutBinding((RelativeLayout) rootView, confirmBtn,
          contactListView, rvSelected, searchEt, searchRL, title);
    }
    // With searchEt absent, confirmBtn, contact_listView and rv_selected pass, id is left at
    // R.id.searchEt, and that resource's full name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
