/*
 * Binds the registration screen's views to a RegistVM in both directions. Four EditTexts show the
 * VM's phone, signCode, psw and confirmPsw LiveData, and text typed into them is written back
 * through the four InverseBindingListener fields. Every change is recorded as a bit in
 * mDirtyFlags, whether it comes from setRegistVm, from a LiveData observer routed through
 * onFieldChange, or from invalidateAll. executeBindings then clears those bits in one pass,
 * re-reading only the affected LiveData and refreshing only the matching views. Four click
 * wrappers, each tagged with a source id, all lead into _internalCallbackOnClick, which calls the
 * matching VM handler.
 */
package com.dalsarex.welfare.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarex.welfare.R;

/**
 * Implementing the Listener interface lets each click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityRegistBindingImpl extends ActivityRegistBinding implements com.dalsarex.welfare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are placed by mapBindings at the given slot of the bindings array, so
        // the checkbox ends up in bindings[9] for the constructor to read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this layout runs callback id 1, which calls RegistVM.onClickBack.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    /**
     * Clicking this layout runs callback id 3, which calls RegistVM.onClickRegist.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Clicking this text runs callback id 4, which also calls RegistVM.onClickBack.
     */
    @NonNull
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Source ids follow the constructor: 1 is mboundView1, 2 is sendTv, 3 is mboundView7 and 4 is
     * mboundView8; the ids are what _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the phone EditText (mboundView2) and pushes the new text into
        // registVm.phone. If either the VM or its phone LiveData is null, the typed text is
        // dropped and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone(java.lang.String)
            String viewModelPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.dalsarex.welfare.vm.RegistVM viewModel = mRegistVm;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone1 = null;
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNullViewModelPhoneBoolean = false;

            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {

                viewModelPhone1 = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNullViewModelPhoneBoolean = (viewModelPhone1) != (null);
                if (viewModelPhoneJavaLangObjectNullViewModelPhoneBoolean) {




                    // Setting the LiveData notifies the observer registered in executeBindings,
                    // which sets bit 0x2 and leads to a setText on the same view with the same
                    // text.
                    viewModelPhone1.setValue(((java.lang.String) viewModelPhone));
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, but from mboundView3 into registVm.signCode; a null
     * VM or null LiveData drops the text.
     */
    private androidx.databinding.InverseBindingListener signCodeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signCode
            //         is viewModel.setSignCode(java.lang.String)
            String viewModelSignCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.dalsarex.welfare.vm.RegistVM viewModel = mRegistVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignCode1 = null;
            // viewModel.signCode != null
            boolean viewModelSignCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignCode1 = viewModel.getSignCode();

                viewModelSignCodeJavaLangObjectNull = (viewModelSignCode1) != (null);
                if (viewModelSignCodeJavaLangObjectNull) {




                    viewModelSignCode1.setValue(((java.lang.String) viewModelSignCode));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text into registVm.psw when both the VM and the LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener pswEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.psw
            //         is viewModel.setPsw(java.lang.String)
            String viewModelPsw = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.dalsarex.welfare.vm.RegistVM viewModel = mRegistVm;
            // viewModel.psw != null
            boolean viewModelPswJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.psw
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPsw1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPsw1 = viewModel.getPsw();

                viewModelPswJavaLangObjectNull = (viewModelPsw1) != (null);
                if (viewModelPswJavaLangObjectNull) {




                    viewModelPsw1.setValue(((java.lang.String) viewModelPsw));
                }
            }
        }
    };
    /**
     * Writes mboundView6's text into registVm.confirmPsw when both the VM and the LiveData are
     * non-null.
     */
    private androidx.databinding.InverseBindingListener confirmPswEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPsw
            //         is viewModel.setConfirmPsw(java.lang.String)
            String viewModelConfirmPsw = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalsarex.welfare.vm.RegistVM viewModel = mRegistVm;
            // viewModel.confirmPsw != null
            boolean viewModelConfirmPswJavaLangObjectNull = false;
            // viewModel.confirmPsw
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPsw1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelConfirmPsw1 = viewModel.getConfirmPsw();

                viewModelConfirmPswJavaLangObjectNull = (viewModelConfirmPsw1) != (null);
                if (viewModelConfirmPswJavaLangObjectNull) {




                    viewModelConfirmPsw1.setValue(((java.lang.String) viewModelConfirmPsw));
                }
            }
        }
    };
    // State Field.
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree into a 10-slot array (indices 0 to 9) that the private
     * constructor below takes apart by index.
     */
    public ActivityRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3, one per LiveData observed (signCode, phone,
        // confirmPsw, psw), matching the cases in onFieldChange; slot 4 is sendTv and slot 9 the
        // checkbox.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on each bound view once its reference has been taken from the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sendTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dalsarex.welfare.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dalsarex.welfare.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalsarex.welfare.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dalsarex.welfare.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings wires all click listeners and text watchers
        // as well as filling in the four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x20 appears in every mask checked in
                // executeBindings, so this one bit already forces every block to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left; the read is locked because
            // observers and setters update the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the registVm variable
        if (2 == variableId) {
            setRegistVm((com.dalsarex.welfare.vm.RegistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegistVm(@Nullable com.dalsarex.welfare.vm.RegistVM RegistVm) {
        this.mRegistVm = RegistVm;
        synchronized(this) {
            // Bit 0x10 is part of the four LiveData masks (0x31, 0x32, 0x34, 0x38), so a new VM
            // makes every getter re-run and every observer re-register. The listeners are not
            // rewired, because they read mRegistVm at event time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed LiveData changed, following the registration order in
        // executeBindings; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRegistVmSignCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegistVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegistVmConfirmPsw((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegistVmPsw((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegistVmSignCode(androidx.lifecycle.MutableLiveData<java.lang.String> RegistVmSignCode, int fieldId) {
        // Only fieldId 0 marks the signCode bit 0x1 and reports a change; any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> RegistVmPhone, int fieldId) {
        // fieldId 0 marks bit 0x2 for phone; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistVmConfirmPsw(androidx.lifecycle.MutableLiveData<java.lang.String> RegistVmConfirmPsw, int fieldId) {
        // fieldId 0 marks bit 0x4 for confirmPsw; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistVmPsw(androidx.lifecycle.MutableLiveData<java.lang.String> RegistVmPsw, int fieldId) {
        // fieldId 0 marks bit 0x8 for psw; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registVmConfirmPswGetValue = null;
        // Read once into a local so all four blocks use the same VM even if setRegistVm runs
        // mid-pass.
        com.dalsarex.welfare.vm.RegistVM registVm = mRegistVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> registVmPswPst = null;
        java.lang.String registVmSignCodeGetValue = null;
        java.lang.String registVmPswGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registVmPhonePstGroup = null;
        java.lang.String registVmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registVmConfirmPswPstGroup = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registVmSignCodePstGroup = null;

        // 0x3f covers all six bits; if none is set, the LiveData reads are skipped entirely.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: typing in the phone field sets only 0x2, and 0x2 & 0x31 is 0, so signCode
            // is neither re-read nor re-observed on that pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read registVm.signCode
                    registVmSignCodePstGroup = null;
                if (registVm != null) {
                    // read registVm.signCode
                    registVmSignCodePstGroup = registVm.getSignCode();
                }
                // Points observer slot 0 at the current signCode LiveData, or detaches it when the
                // VM or LiveData is null, so only the latest VM's LiveData is observed.
                updateLiveDataRegistration(0, registVmSignCodePstGroup);


                // When the VM or LiveData is null, the value stays null and the view below gets a
                // null text.
                if (registVmSignCodePstGroup != null) {
                    // read registVm.signCode.getValue()
                    registVmSignCodeGetValue = registVmSignCodePstGroup.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read registVm.phone
                    registVmPhonePstGroup = null;
                if (registVm != null) {
                    // read registVm.phone
                    registVmPhonePstGroup = registVm.getPhone();
                }
                updateLiveDataRegistration(1, registVmPhonePstGroup);


                if (registVmPhonePstGroup != null) {
                    // read registVm.phone.getValue()
                    registVmPhoneGetValue = registVmPhonePstGroup.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read registVm.confirmPsw
                    registVmConfirmPswPstGroup = null;
                if (registVm != null) {
                    // read registVm.confirmPsw
                    registVmConfirmPswPstGroup = registVm.getConfirmPsw();
                }
                updateLiveDataRegistration(2, registVmConfirmPswPstGroup);


                if (registVmConfirmPswPstGroup != null) {
                    // read registVm.confirmPsw.getValue()
                    registVmConfirmPswGetValue = registVmConfirmPswPstGroup.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read registVm.psw
                    registVmPswPst = null;
                if (registVm != null) {
                    // read registVm.psw
                    registVmPswPst = registVm.getPsw();
                }
                updateLiveDataRegistration(3, registVmPswPst);


                if (registVmPswPst != null) {
                    // read registVm.psw.getValue()
                    registVmPswGetValue = registVmPswPst.getValue();
                }
            }
        }
        // Only bit 0x20 reaches this block, so click listeners and text watchers are attached once
        // per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // Only the after-change hook is supplied, the inverse listener, which copies the text
            // back into the VM.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signCodeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pswEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPswEtandroidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.sendTv.setOnClickListener(mCallback2);
        }
        // Refreshes the phone view when phone (0x2), the VM (0x10) or a full invalidate (0x20) is
        // pending; the adapter's setText leaves the view alone when the text is unchanged, which
        // keeps the write-back loop from repeating.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registVmPhoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, registVmSignCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, registVmPswGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, registVmConfirmPswGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registVm != null
        boolean registVmJavaLangObjectNull = false;
        // registVm
        com.dalsarex.welfare.vm.RegistVM registVm = mRegistVm;
        // registVm != null
        boolean registVmJavaLangObjectNull_1 = false;
        // registVm != null
        boolean registVmJavaLangObjectNull_3 = false;
        // registVm != null
        boolean registVmJavaLangObjectNull_2 = false;



        // A null VM makes every click a no-op, and a source id outside 1 to 4 falls through the
        // switch untouched.
        switch(sourceId) {
            case 1: {
                // callback.
                // registVm != null
                registVmJavaLangObjectNull_1 = (registVm) != (null);
                if (registVmJavaLangObjectNull_1) {


                    // Source 1 is mboundView1; source 4 below calls the same handler from
                    // mboundView8.
                    registVm.onClickBack();
                }
                break;
            }
            case 2: {
                // callback.
                // registVm != null
                registVmJavaLangObjectNull = (registVm) != (null);
                if (registVmJavaLangObjectNull) {


                    // Source 2 is sendTv.
                    registVm.onClickSendMsg();
                }
                break;
            }
            case 3: {
                // callback.
                // registVm != null
                registVmJavaLangObjectNull_2 = (registVm) != (null);
                if (registVmJavaLangObjectNull_2) {


                    // Source 3 is mboundView7.
                    registVm.onClickRegist();
                }
                break;
            }
            case 4: {
                // callback.
                // registVm != null
                registVmJavaLangObjectNull_3 = (registVm) != (null);
                if (registVmJavaLangObjectNull_3) {


                    registVm.onClickBack();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): registVm.signCode
        flag 1 (0x2L): registVm.phone
        flag 2 (0x4L): registVm.confirmPsw
        flag 3 (0x8L): registVm.psw
        flag 4 (0x10L): registVm
        flag 5 (0x20L): null
    flag mapping end*/
}
