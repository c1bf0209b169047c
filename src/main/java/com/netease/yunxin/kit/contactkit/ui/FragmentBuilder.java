package com.netease.yunxin.kit.contactkit.ui;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.contactkit.ui.contact.ContactFragment;

/**
 * Subclasses create the fragment in build and are handed a ContactFragment through attachFragment.
 */
public abstract class FragmentBuilder {

  /**
   * Create a Contact Fragment.
   */
  public abstract Fragment build();

  /**
   * attach the Fragment.
   */
  public abstract void attachFragment(ContactFragment fragment);
}
