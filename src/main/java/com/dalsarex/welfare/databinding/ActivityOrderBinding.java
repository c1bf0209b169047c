/*
 * Inflates the activity_order layout, or wraps a view already inflated from it, and exposes five
 * descendant views as typed non-null fields beside a LinearLayout root. Among these views are a
 * TabLayout and a ViewPager2. Every path to an instance goes through bind, which resolves each id
 * before the private constructor runs. A missing view ends in NullPointerException instead of a
 * half-filled binding.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalsarex.welfare.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull EditText etSearch, @NonNull TabLayout tab, @NonNull RelativeLayout title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.etSearch = etSearch;
    this.tab = tab;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from that parent, while bind gets the inflated root itself. The addView that follows
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first failure, which leaves that id in id for the
    // message below.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tab;
      // The result is cast to TabLayout at this assignment. A view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, backrl, etSearch, tab, title,
          viewPager);
    }
    // getResourceName gives the package:type/name form of the failing id. For example, if only the
    // tab view is absent, the message ends in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
