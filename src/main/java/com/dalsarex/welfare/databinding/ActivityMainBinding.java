/*
 * View binding for activity_main. The static factories inflate the layout, and bind looks up each
 * required child by id and stores it in a final public field. inflate always inflates detached and
 * then adds the root to parent itself when asked to. bind checks the ten ids in a fixed order
 * inside a labeled block; the first id not found ends the search, and its resource name goes into
 * a NullPointerException.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsarex.welfare.R;

/**
 * Binding for R.layout.activity_main: the page container vp above the four bottom tab cells,
 * each holding a TextView, and the contact red dot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView car;

  @NonNull
  public final RelativeLayout carBtnGroup;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View contactDot;

  @NonNull
  public final TextView home;

  @NonNull
  public final RelativeLayout homeBtnGroup;

  @NonNull
  public final TextView mine;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout msgBtnGroup;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  /**
   * Typed ViewPager2, so a view of another class with this id fails the cast during bind.
   */
  @NonNull
  public final ViewPager2 vp;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView car,
      @NonNull RelativeLayout carBtnGroup, @NonNull View contactDot, @NonNull TextView home,
      @NonNull RelativeLayout homeBtnGroup, @NonNull TextView mine, @NonNull TextView msg,
      @NonNull RelativeLayout msgBtnGroup, @NonNull RelativeLayout myselfBtnGroup,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.car = car;
    this.carBtnGroup = carBtnGroup;
    this.contactDot = contactDot;
    this.home = home;
    this.homeBtnGroup = homeBtnGroup;
    this.mine = mine;
    this.msg = msg;
    this.msgBtnGroup = msgBtnGroup;
    this.myselfBtnGroup = myselfBtnGroup;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's own root, the one bind
    // expects, and not parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the error message names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.car;
      // findChildViewById searches below rootView and returns null when no child has the id.
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_btn_group;
      RelativeLayout carBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (carBtnGroup == null) {
        break missingId;
      }

      id = R.id.contact_dot;
      View contactDot = ViewBindings.findChildViewById(rootView, id);
      if (contactDot == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_btn_group;
      RelativeLayout homeBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnGroup == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_btn_group;
      RelativeLayout msgBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (msgBtnGroup == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException even though every id was found.
      return new ActivityMainBinding((LinearLayout) rootView, car, carBtnGroup, contactDot, home,
          homeBtnGroup, mine, msg, msgBtnGroup, myselfBtnGroup, vp);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
