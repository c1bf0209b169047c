/*
 * Declares the typed data-binding base for activity_regist, which exposes its checkbox and sendTv
 * views and a RegistVM variable held in mRegistVm. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload hands the layout ID to ViewDataBinding. setRegistVm is
 * left abstract, so any returned instance is a subclass that supplies it.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.vm.RegistVM;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView sendTv;

  @Bindable
  protected RegistVM mRegistVm;

  /**
   * _bindingComponent, _root and _localFieldCount are passed to ViewDataBinding unchanged, and the
   * two views are stored as given.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView sendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.sendTv = sendTv;
  }

  public abstract void setRegistVm(@Nullable RegistVM registVm);

  @Nullable
  public RegistVM getRegistVm() {
    // Returns the current value of mRegistVm, which is null until something assigns it.
    return mRegistVm;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the library's inflation
    // rather than handled with addView.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding registered for R.layout.activity_regist.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
