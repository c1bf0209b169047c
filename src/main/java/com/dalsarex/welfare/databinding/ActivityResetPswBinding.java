/*
 * Declares the data-binding type for the reset password layout: a sendTv view reference and a
 * ForgetPswVM variable, whose setter subclasses must implement. Every inflate and bind overload
 * resolves to ViewDataBinding with R.layout.activity_reset_psw, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.vm.ForgetPswVM;

public abstract class ActivityResetPswBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendTv;

  /**
   * Held here and returned by getResetPswVm; only the abstract setter changes it.
   */
  @Bindable
  protected ForgetPswVM mResetPswVm;

  protected ActivityResetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendTv = sendTv;
  }

  public abstract void setResetPswVm(@Nullable ForgetPswVM resetPswVm);

  @Nullable
  public ForgetPswVM getResetPswVm() {
    return mResetPswVm;
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit component is DataBindingUtil.getDefaultComponent(), which is also what the
    // no-component bind and inflate overloads pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPswBinding>inflateInternal(inflater, R.layout.activity_reset_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is a detached view.
    return ViewDataBinding.<ActivityResetPswBinding>inflateInternal(inflater, R.layout.activity_reset_psw, null, false, component);
  }

  @NonNull
  public static ActivityResetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against activity_reset_psw and casts the result to this
    // type.
    return (ActivityResetPswBinding)bind(component, view, R.layout.activity_reset_psw);
  }
}
