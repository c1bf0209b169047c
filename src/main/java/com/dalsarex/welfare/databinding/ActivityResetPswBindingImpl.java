/*
 * Keeps four ForgetPswVM LiveData strings and the matching text fields of activity_reset_psw in
 * step in both directions, and routes three clicks to the view model. The index i ties together
 * texts[i], textChanged[i], local field id i and field(vm, i) as phone, SMS code, new password and
 * confirmation, and clicks[i] fires callback id i + 1. Bits in mDirtyFlags are set under the
 * instance lock and taken all at once by executeBindings. executeBindings wires the listeners only
 * on the first pass and rebinds only the fields that are marked.
 */
package com.dalsarex.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalsarex.welfare.BR;
import com.dalsarex.welfare.generated.callback.OnClickListener;
import com.dalsarex.welfare.vm.ForgetPswVM;

/**
 * Binds a ForgetPswVM to activity_reset_psw, laid out like activity_regist. Layout tags: binding_1
 * back (onClickBack), binding_2 phone, binding_3 SMS code, binding_5 new password, binding_6
 * confirmation (two-way EditTexts), binding_4 sendTv (onClickSendMsg), binding_7 confirm
 * (onClickRegist, the reset). Dirty bits: 0x1 phone, 0x2 signCode, 0x4 psw, 0x8 confirmPsw (local
 * field ids 0 to 3), 0x10 view model replaced, 0x20 first pass (listeners).
 */
public class ActivityResetPswBindingImpl extends ActivityResetPswBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView[] texts;
    @NonNull
    private final View[] clicks;
    @NonNull
    private final InverseBindingListener[] textChanged = new InverseBindingListener[4];
    // State Field.
    private long mDirtyFlags = -1L;

    public ActivityResetPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root and 1 to 7 are the tagged views; no view is mapped
        // by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityResetPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four LiveData registrations in executeBindings.
        super(bindingComponent, root, 4, (TextView) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 holds sendTv, so the text views jump from slot 3 to slot 5 while keeping indexes
        // 0 to 3.
        this.texts = new TextView[]{(TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]};
        // Position in this array decides the callback id: element i fires i + 1 in
        // _internalCallbackOnClick.
        this.clicks = new View[]{(View) bindings[1], this.sendTv, (View) bindings[7]};
        for (int i = 0; i < 4; i++) {
            final int field = i;
            texts[i].setTag(null);
            // Copies the typed text into the view model's LiveData; dropped while there is none.
            textChanged[i] = () -> {
                // The view model is read at each change, so text goes to whichever ForgetPswVM is
                // set at that moment.
                MutableLiveData<String> data = field(mResetPswVm, field);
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

    private static MutableLiveData<String> field(ForgetPswVM vm, int field) {
        if (vm == null) {
            return null;
        }
        switch (field) {
            case 0:
                return vm.getPhone();
            case 1:
                return vm.getSignCode();
            case 2:
                return vm.getPsw();
            default:
                // Index 3 and any higher index return confirmPsw; callers only pass 0 to 3.
                return vm.getConfirmPsw();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone gives a full first pass, because every field mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20L;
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
        if (BR.ResetPswVm == variableId) {
            setResetPswVm((ForgetPswVM) variable);
            return true;
        }
        return false;
    }

    public void setResetPswVm(@Nullable ForgetPswVM ResetPswVm) {
        this.mResetPswVm = ResetPswVm;
        synchronized(this) {
            // 0x10 marks all four fields, which must now be read from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ResetPswVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // localFieldId 0 to 3 maps to 0x1 to 0x8; for example, a new confirmPsw value (id
                // 3) sets 0x8 and rebinds only texts[3].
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
            // The flags are taken and cleared under the lock, so changes made during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPswVM resetPswVm = mResetPswVm;
        if ((dirtyFlags & 0x20L) != 0) {
            for (int i = 0; i < clicks.length; i++) {
                // The listener's 1-based index comes back as sourceId when the view is clicked.
                clicks[i].setOnClickListener(new OnClickListener(this, i + 1));
            }
            for (int i = 0; i < 4; i++) {
                // The text watchers are attached once and run textChanged[i] after every edit.
                TextViewBindingAdapter.setTextWatcher(texts[i], null, null, null, textChanged[i]);
            }
        }
        for (int i = 0; i < 4; i++) {
            // For the SMS code (i = 1) the mask is 0x2 | 0x30 = 0x32, so its own change, a new
            // view model or the first pass rebinds it.
            if ((dirtyFlags & ((1L << i) | 0x30L)) != 0) {
                MutableLiveData<String> data = field(resetPswVm, i);
                // Moves the observation for local field i onto the current LiveData, or clears it
                // when data is null.
                updateLiveDataRegistration(i, data);
                TextViewBindingAdapter.setText(texts[i], data != null ? data.getValue() : null);
            }
        }
    }

    // callback impls: 1 back, 2 sendTv, 3 confirm
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ForgetPswVM resetPswVm = mResetPswVm;
        // Clicks made before a view model is set are dropped.
        if (resetPswVm == null) {
            return;
        }
        // A source id outside 1 to 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                resetPswVm.onClickBack();
                break;
            case 2:
                resetPswVm.onClickSendMsg();
                break;
            case 3:
                resetPswVm.onClickRegist();
                break;
        }
    }
}
