/*
 * Abstract data-binding class for activity_login. It holds the two views that code reaches
 * directly and the bound LoginVM. Its static inflate and bind factories all funnel into the
 * library's inflateInternal or bind for R.layout.activity_login. The library returns the concrete
 * binding created for that layout, which fills msgRl, sendTv and mLoginVm.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.vm.LoginVM;

/**
 * Data-binding base for activity_login. msgRl is the SMS-code row (hidden until the server asks
 * for a code); a subclass implements setLoginVm and the binding logic.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout msgRl;

  @NonNull
  public final TextView sendTv;

  /**
   * Written only through the subclass's setLoginVm. getLoginVm returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected LoginVM mLoginVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout msgRl, TextView sendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRl = msgRl;
    this.sendTv = sendTv;
  }

  /**
   * Subclasses must store the view model and schedule a rebind so the views reflect the new
   * LiveData.
   */
  public abstract void setLoginVm(@Nullable LoginVM loginVm);

  @Nullable
  public LoginVM getLoginVm() {
    return mLoginVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, so callers
    // normally use these and not the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login, since the result is cast to this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
