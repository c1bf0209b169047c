/*
 * Gives typed access to the fragment_types layout, whose FrameLayout root holds a RecyclerView, a
 * RelativeLayout, a VerticalTabLayout and an ImageView. inflate builds the layout and passes the
 * root to bind. bind looks the children up in a fixed order and returns a binding only when all
 * four are found; otherwise it throws, naming the first id that was absent.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class FragmentTypesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final ImageView typeItemImg;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private FragmentTypesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchRl,
      @NonNull VerticalTabLayout tabLayout, @NonNull ImageView typeItemImg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchRl = searchRl;
    this.tabLayout = tabLayout;
    this.typeItemImg = typeItemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root, not the parent; attaching, if
    // asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order recyclerView, searchRl, tabLayout, typeItemImg, so when several
    // views are absent the exception reports the earliest. For example, missing both searchRl and
    // typeItemImg reports searchRl.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.typeItemImg;
      ImageView typeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (typeItemImg == null) {
        break missingId;
      }

      return new FragmentTypesBinding((FrameLayout) rootView, recyclerView, searchRl, tabLayout,
          typeItemImg);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
