/*
 * Gives typed access to the 31 named views of the activity_user_info layout, whose root is a
 * ConstraintLayout. The children include a ContactAvatarView from the com.netease.yunxin.kit
 * library, nine FrameLayouts, two ImageViews, one LinearLayout and eighteen TextViews. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves every child by ID
 * in one fixed sequence. It returns a binding only when all 31 are present, and otherwise throws
 * naming the first absent view in that sequence. The class only looks views up; setting text,
 * images or click handlers is left to the code that uses the fields.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * Every field is final and filled once by the private constructor, which only bind calls, so a
 * binding never points at views from two different trees.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's avatar view, so a layout element with this ID but another class would
   * be cast to ContactAvatarView when it is looked up.
   */
  @NonNull
  public final ContactAvatarView cavAvatar;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flExAccount;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flSexual;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExAccountCopy;

  /**
   * A LinearLayout that bind looks up inside the ConstraintLayout root, like the other 30
   * children.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTip;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvExAccount;

  @NonNull
  public final TextView tvExAccountTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSexual;

  @NonNull
  public final TextView tvSexualTip;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus 31 views in the same order bind looks them up; swapping two arguments of
   * equal type would compile but bind the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavAvatar, @NonNull FrameLayout flAccount,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flBirthday, @NonNull FrameLayout flEmail,
      @NonNull FrameLayout flExAccount, @NonNull FrameLayout flName, @NonNull FrameLayout flPhone,
      @NonNull FrameLayout flSexual, @NonNull FrameLayout flSign, @NonNull ImageView ivBack,
      @NonNull ImageView ivExAccountCopy, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountTip, @NonNull TextView tvAvatarTip,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTip, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTip, @NonNull TextView tvExAccount,
      @NonNull TextView tvExAccountTip, @NonNull TextView tvName, @NonNull TextView tvNameTip,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTip, @NonNull TextView tvSexual,
      @NonNull TextView tvSexualTip, @NonNull TextView tvSign, @NonNull TextView tvSignTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cavAvatar = cavAvatar;
    this.flAccount = flAccount;
    this.flAvatar = flAvatar;
    this.flBirthday = flBirthday;
    this.flEmail = flEmail;
    this.flExAccount = flExAccount;
    this.flName = flName;
    this.flPhone = flPhone;
    this.flSexual = flSexual;
    this.flSign = flSign;
    this.ivBack = ivBack;
    this.ivExAccountCopy = ivExAccountCopy;
    this.llUserInfo = llUserInfo;
    this.tvAccount = tvAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvAvatarTip = tvAvatarTip;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTip = tvBirthdayTip;
    this.tvEmail = tvEmail;
    this.tvEmailTip = tvEmailTip;
    this.tvExAccount = tvExAccount;
    this.tvExAccountTip = tvExAccountTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSexual = tvSexual;
    this.tvSexualTip = tvSexualTip;
    this.tvSign = tvSign;
    this.tvSignTip = tvSignTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, so callers can pass it to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout parameters
    // for root from it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below with id
    // holding the failing ID. The sequence runs from cavAvatar through the fl, iv and ll views to
    // the tv views, ending at tvTitle. If tvEmail and tvTitle are both absent, the loop stops at
    // tvEmail and never looks up tvTitle.
    missingId: {
      id = R.id.cavAvatar;
      // The lookup searches only the views beneath rootView, so a view with this ID elsewhere in
      // the window is not found.
      ContactAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flBirthday;
      FrameLayout flBirthday = ViewBindings.findChildViewById(rootView, id);
      if (flBirthday == null) {
        break missingId;
      }

      id = R.id.flEmail;
      FrameLayout flEmail = ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.flExAccount;
      FrameLayout flExAccount = ViewBindings.findChildViewById(rootView, id);
      if (flExAccount == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.flSexual;
      FrameLayout flSexual = ViewBindings.findChildViewById(rootView, id);
      if (flSexual == null) {
        break missingId;
      }

      id = R.id.flSign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExAccountCopy;
      ImageView ivExAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivExAccountCopy == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      // Looked up under the ConstraintLayout root; a view with this ID must exist somewhere in
      // that tree, and its class must be LinearLayout.
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // From here on, eighteen TextViews are resolved, each with the same null check, so adding a
      // view to this sequence needs a matching field, constructor parameter and argument.
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountTip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tvAvatarTip;
      TextView tvAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTip == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTip;
      TextView tvBirthdayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTip == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tvExAccount;
      TextView tvExAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExAccount == null) {
        break missingId;
      }

      id = R.id.tvExAccountTip;
      TextView tvExAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExAccountTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tvSexual;
      TextView tvSexual = ViewBindings.findChildViewById(rootView, id);
      if (tvSexual == null) {
        break missingId;
      }

      id = R.id.tvSexualTip;
      TextView tvSexualTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSexualTip == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The last lookup; reaching the return below means all 31 views were found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow constructor order. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, which is checked only after every lookup has succeeded.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, cavAvatar, flAccount, flAvatar,
          flBirthday, flEmail, flExAccount, flName, flPhone, flSexual, flSign, ivBack,
          ivExAccountCopy, llUserInfo, tvAccount, tvAccountTip, tvAvatarTip, tvBirthday,
          tvBirthdayTip, tvEmail, tvEmailTip, tvExAccount, tvExAccountTip, tvName, tvNameTip,
          tvPhone, tvPhoneTip, tvSexual, tvSexualTip, tvSign, tvSignTip, tvTitle);
    }
    // The full resource name is used, for example "com.dalsarex.welfare:id/tvTitle", so the message
    // identifies the view without the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the exception also propagates out of both inflate
    // overloads, so a layout missing any of the 31 IDs cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
