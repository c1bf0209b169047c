/*
 * Keeps the login form's three text fields and the LoginVM's LiveData in step in both directions,
 * and sends four button clicks to the view model. Everything lines up by index: texts[i],
 * textChanged[i], local field id i and field(vm, i) are phone, password and SMS code in that
 * order, and clicks[i] fires callback id i + 1. Changes set bits in mDirtyFlags under the instance
 * lock. executeBindings takes and clears those bits, wires the listeners only on the first pass
 * and rebinds only the fields whose bits are set.
 */
package com.dalsarex.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalsarex.welfare.BR;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.generated.callback.OnClickListener;
import com.dalsarex.welfare.vm.LoginVM;

/**
 * Binds a LoginVM to activity_login. Layout tags: binding_1 phone, binding_2 password, binding_3
 * SMS code (two-way EditTexts), binding_4 sendTv (onClickSendMsg), binding_5 login
 * (onClickLogin), binding_6 register (onClickRegist), binding_7 forgot password
 * (onClickForgetPsw); msg_rl is found by its id. Dirty bits: 0x1 phone, 0x2 psw, 0x4 signCode
 * (local field ids 0 to 2), 0x8 view model replaced, 0x10 first pass (listeners).
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // msg_rl has an id but no binding tag, so it is mapped to slot 8, after the root and the
        // seven tagged views.
        sViewsWithIds.put(R.id.msg_rl, 8);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView[] texts;
    @NonNull
    private final View[] clicks;
    @NonNull
    private final InverseBindingListener[] textChanged = new InverseBindingListener[3];
    // State Field.
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root, 1 to 7 are the tagged views and 8 is msg_rl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three LiveData registrations made in executeBindings,
        // and bindings[4] is the sendTv view.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[8], (TextView) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.texts = new TextView[]{(TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]};
        this.clicks = new View[]{this.sendTv, (View) bindings[5], (View) bindings[6], (View) bindings[7]};
        for (int i = 0; i < 3; i++) {
            final int field = i;
            texts[i].setTag(null);
            // Copies the typed text into the view model's LiveData; dropped while there is none.
            textChanged[i] = () -> {
                // mLoginVm is read on each change, so text typed after setLoginVm goes to the new
                // view model.
                MutableLiveData<String> data = field(mLoginVm, field);
                if (data != null) {
                    data.setValue(TextViewBindingAdapter.getTextString(texts[field]));
                }
            };
        }
        for (View v : clicks) {
            v.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    private static MutableLiveData<String> field(LoginVM vm, int field) {
        if (vm == null) {
            return null;
        }
        // Index 2 and any higher index map to signCode; callers only pass 0 to 2.
        return field == 0 ? vm.getPhone() : field == 1 ? vm.getPsw() : vm.getSignCode();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x10 alone still rebinds all three fields, because
            // each field's mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.LoginVm == variableId) {
            setLoginVm((LoginVM) variable);
            return true;
        }
        return false;
    }

    public void setLoginVm(@Nullable LoginVM LoginVm) {
        this.mLoginVm = LoginVm;
        synchronized(this) {
            // 0x8 marks all three fields, since each must now come from the new view model's
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.LoginVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of a registered LiveData count. localFieldId 0, 1 or 2 becomes
        // bit 0x1, 0x2 or 0x4; for example, a new phone value sets 0x1, so the next pass rebinds
        // only texts[0].
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM loginVm = mLoginVm;
        if ((dirtyFlags & 0x10L) != 0) {
            for (int i = 0; i < clicks.length; i++) {
                // Each listener holds this binding and its 1-based index, which comes back as
                // sourceId in _internalCallbackOnClick.
                clicks[i].setOnClickListener(new OnClickListener(this, i + 1));
            }
            for (int i = 0; i < 3; i++) {
                // The watcher is attached only once, on the first pass; it runs textChanged[i]
                // after each edit.
                TextViewBindingAdapter.setTextWatcher(texts[i], null, null, null, textChanged[i]);
            }
        }
        for (int i = 0; i < 3; i++) {
            // For the password (i = 1) the mask is 0x2 | 0x8 | 0x10 = 0x1A, so a psw change, a new
            // view model or the first pass each rebinds it.
            if ((dirtyFlags & ((1L << i) | 0x18L)) != 0) {
                MutableLiveData<String> data = field(loginVm, i);
                // This moves the observation for local field i to the current LiveData, or drops
                // it when data is null.
                updateLiveDataRegistration(i, data);
                // TextViewBindingAdapter.setText leaves the view alone when the text is already
                // equal, which stops the two-way update from echoing back.
                TextViewBindingAdapter.setText(texts[i], data != null ? data.getValue() : null);
            }
        }
    }

    // callback impls: 1 sendTv, 2 login, 3 register, 4 forgot password
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginVM loginVm = mLoginVm;
        // Clicks that happen before a view model is set do nothing.
        if (loginVm == null) {
            return;
        }
        // A source id outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                loginVm.onClickSendMsg();
                break;
            case 2:
                loginVm.onClickLogin();
                break;
            case 3:
                loginVm.onClickRegist();
                break;
            case 4:
                loginVm.onClickForgetPsw();
                break;
        }
    }
}
