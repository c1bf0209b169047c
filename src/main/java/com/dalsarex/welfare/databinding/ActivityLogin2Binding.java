/*
 * Binds the activity_login2 layout to its RelativeLayout root and sixteen typed children, among
 * them a CheckBox, a TabLayout, three EditTexts and two LinearLayouts. The inflate overloads
 * create the view tree and pass it to bind. bind looks up every id in field order and constructs
 * the binding only if all are found. At the first missing id it throws a NullPointerException
 * carrying that id's resource name. The resulting fields are final, so each binding refers to one
 * inflated tree for its whole life.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalsarex.welfare.R;

/**
 * The root is a RelativeLayout, so getRoot and bind's cast both require the layout's top view to
 * be one. Any other type fails in bind with ClassCastException.
 */
public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final TextView forgetPswTv;

  @NonNull
  public final RelativeLayout getSign;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout loginBtn;

  @NonNull
  public final TextView provitePolice;

  @NonNull
  public final EditText pswEt;

  /**
   * Looked up under R.id.psw_ll, not R.id.pswLl, so renaming this id in the layout means changing
   * the lookup in bind as well.
   */
  @NonNull
  public final LinearLayout pswLl;

  @NonNull
  public final TextView registTv;

  @NonNull
  public final EditText signEt;

  /**
   * Also bound from an underscore id, R.id.sign_ll, so it follows the same renaming rule as pswLl.
   */
  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final TextView signTv;

  /**
   * Typed as the Material TabLayout, so the view under R.id.tab must be that class or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final EditText telEt;

  @NonNull
  public final TextView userAsign;

  /**
   * Takes all seventeen views in one fixed order, and the call in bind lists them in that same
   * order, so adding a view means editing both together.
   */
  private ActivityLogin2Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox agree,
      @NonNull RelativeLayout backrl, @NonNull TextView forgetPswTv, @NonNull RelativeLayout getSign,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout loginBtn,
      @NonNull TextView provitePolice, @NonNull EditText pswEt, @NonNull LinearLayout pswLl,
      @NonNull TextView registTv, @NonNull EditText signEt, @NonNull LinearLayout signLl,
      @NonNull TextView signTv, @NonNull TabLayout tab, @NonNull EditText telEt,
      @NonNull TextView userAsign) {
    this.rootView = rootView;
    this.agree = agree;
    this.backrl = backrl;
    this.forgetPswTv = forgetPswTv;
    this.getSign = getSign;
    this.ivArrow = ivArrow;
    this.loginBtn = loginBtn;
    this.provitePolice = provitePolice;
    this.pswEt = pswEt;
    this.pswLl = pswLl;
    this.registTv = registTv;
    this.signEt = signEt;
    this.signLl = signLl;
    this.signTv = signTv;
    this.tab = tab;
    this.telEt = telEt;
    this.userAsign = userAsign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams. Passing attachToParent as
    // true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first null. If agree exists but backrl does not,
    // id is R.id.backrl at the break and no later id is checked.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.forgetPswTv;
      TextView forgetPswTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPswTv == null) {
        break missingId;
      }

      id = R.id.getSign;
      RelativeLayout getSign = ViewBindings.findChildViewById(rootView, id);
      if (getSign == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      RelativeLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.provitePolice;
      TextView provitePolice = ViewBindings.findChildViewById(rootView, id);
      if (provitePolice == null) {
        break missingId;
      }

      id = R.id.pswEt;
      EditText pswEt = ViewBindings.findChildViewById(rootView, id);
      if (pswEt == null) {
        break missingId;
      }

      id = R.id.psw_ll;
      LinearLayout pswLl = ViewBindings.findChildViewById(rootView, id);
      if (pswLl == null) {
        break missingId;
      }

      id = R.id.registTv;
      TextView registTv = ViewBindings.findChildViewById(rootView, id);
      if (registTv == null) {
        break missingId;
      }

      id = R.id.signEt;
      EditText signEt = ViewBindings.findChildViewById(rootView, id);
      if (signEt == null) {
        break missingId;
      }

      id = R.id.sign_ll;
      LinearLayout signLl = ViewBindings.findChildViewById(rootView, id);
      if (signLl == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.telEt;
      EditText telEt = ViewBindings.findChildViewById(rootView, id);
      if (telEt == null) {
        break missingId;
      }

      id = R.id.userAsign;
      TextView userAsign = ViewBindings.findChildViewById(rootView, id);
      if (userAsign == null) {
        break missingId;
      }

      return new ActivityLogin2Binding((RelativeLayout) rootView, agree, backrl, forgetPswTv,
          getSign, ivArrow, loginBtn, provitePolice, pswEt, pswLl, registTv, signEt, signLl,
          signTv, tab, telEt, userAsign);
    }
    // getResourceName maps the numeric id back to its package-qualified name, such as
    // pkg:id/psw_ll when psw_ll is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
