/*
 * Binds the fragment_home layout: a search row, a Banner from the youth banner library and three
 * RecyclerViews, under a FrameLayout root. inflate creates the tree and bind resolves the five
 * children by id in a fixed order. If any one is absent, the method throws a NullPointerException
 * naming it; otherwise it builds the binding. Fields are public and final, so a fragment reads
 * them directly after inflating once.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_home: search bar, banner, channel grid, hot goods and the
 * recommended goods list.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner view from the youth banner library; its adapter and images are supplied by the fragment
   * using this binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final RecyclerView hotRv;

  @NonNull
  public final RecyclerView recycleV;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Private; bind calls it only after every one of the five views was found.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView channelRv, @NonNull RecyclerView hotRv, @NonNull RecyclerView recycleV,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.banner = banner;
    this.channelRv = channelRv;
    this.hotRv = hotRv;
    this.recycleV = recycleV;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attachment happens through addView so bind gets
    // the fragment root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records its id before the lookup so a failed lookup can be reported
    // by name after the break.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The layout id channel_rv becomes the field channelRv; renaming the id means changing this
      // line too.
      id = R.id.channel_rv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.hotRv;
      RecyclerView hotRv = ViewBindings.findChildViewById(rootView, id);
      if (hotRv == null) {
        break missingId;
      }

      id = R.id.recycleV;
      RecyclerView recycleV = ViewBindings.findChildViewById(rootView, id);
      if (recycleV == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout at the top of fragment_home.
      return new FragmentHomeBinding((FrameLayout) rootView, banner, channelRv, hotRv, recycleV,
          searchRl);
    }
    // Resolves the id to text such as id/hotRv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
