/*
 * Gives typed access to the six named views of the activity_types layout, among them a TabLayout,
 * a ViewPager2 and a TextView. inflate creates the tree, optionally adds it to a parent, and
 * passes its root to bind. bind resolves each required child in a fixed order. It returns a
 * binding only when all six are found, and otherwise throws naming the first one missing. No
 * wiring between the tab strip and the pager happens here. Callers set up the views through the
 * public fields after getting the binding.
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

import com.google.android.material.tabs.TabLayout;
import com.dalsarex.welfare.R;

/**
 * Instances are made only by bind through the private constructor, so every public field of a
 * returned binding is non-null.
 */
public final class ActivityTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTypesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull RelativeLayout searchRl, @NonNull TabLayout tab, @NonNull RelativeLayout title,
      @NonNull TextView titleName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.searchRl = searchRl;
    this.tab = tab;
    this.title = title;
    this.titleName = titleName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached; the caller decides where it goes, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so that any attachment goes through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_types, parent, false);
    // A true flag with a null parent would call addView on null, so callers must pass a parent
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is backrl, searchRl, tab, title, titleName, then viewPager. If both tab and
    // viewPager are absent, the loop stops at tab, and the exception names tab only.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all six lookups, so a missing view is reported before a wrong
      // root type would be.
      return new ActivityTypesBinding((LinearLayout) rootView, backrl, searchRl, tab, title,
          titleName, viewPager);
    }
    // The variable reuses the label's name; the label names the block and does not clash with the
    // local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
