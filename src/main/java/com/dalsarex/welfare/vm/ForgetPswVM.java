/*
 * Holds the state and actions of a password-reset screen: the view binds the phone, code and
 * password fields as LiveData, and click handlers validate them before sending a reset request
 * through OkGo. onClickSendMsg raises showSignPop only after the phone passes Uitls.isMobileNo.
 * onClickRegist checks the fields in a fixed order and then calls ResetPsw. Progress and outcome
 * go back to the view through isLoading, isResetSuccess and isFinish, each set with postValue so
 * that network callbacks can update them.
 */
package com.dalsarex.welfare.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class ForgetPswVM extends AndroidViewModel {
    private MutableLiveData<Boolean> showSignPop = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFinish = new MutableLiveData<>();
    public MutableLiveData<Boolean> isResetSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<String> signCode = new MutableLiveData<>();
    private MutableLiveData<String> psw = new MutableLiveData<>();
    private MutableLiveData<String> confirmPsw = new MutableLiveData<>();
    private MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * Cooldown flag set from outside through setSendCd; while it is true, onClickSendMsg returns
     * at once and shows no toast.
     */
    private Boolean isSendCd = false;


    public ForgetPswVM(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getShowSignPop() {
        return showSignPop;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }


    public MutableLiveData<Boolean> getIsResetSuccess() {
        return isResetSuccess;
    }

    /**
     * Replaces the whole holder, so observers registered on the previous instance keep watching
     * that one, while validation and the request read the new one.
     */
    public void setPhone(MutableLiveData<String> phone) {
        this.phone = phone;
    }

    public MutableLiveData<String> getPsw() {
        return psw;
    }

    public void setPsw(MutableLiveData<String> psw) {
        this.psw = psw;
    }

    public MutableLiveData<String> getConfirmPsw() {
        return confirmPsw;
    }

    public void setConfirmPsw(MutableLiveData<String> confirmPsw) {
        this.confirmPsw = confirmPsw;
    }

    public MutableLiveData<String> getSignCode() {
        return signCode;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public void setSignCode(MutableLiveData<String> signCode) {
        this.signCode = signCode;
    }

    public void setSendCd(Boolean sendCd) {
        isSendCd = sendCd;
    }

    /**
     * A null phone gets the enter-phone-first toast and a non-null one that fails Uitls.isMobileNo
     * gets the wrong-format toast; only a passing number posts true to showSignPop.
     */
    public void onClickSendMsg() {
        if (isSendCd) {
            return;
        }
        if (getPhone().getValue() != null) {
            if (!Uitls.isMobileNo(getPhone().getValue())) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            showSignPop.postValue(true);
        } else {
            ToastUtils.show("请先输入手机号");
        }
    }

    public void onClickBack() {
        getIsFinish().postValue(true);
    }

    /**
     * Checks run phone, code, new password, confirmation, then equality, and the first failure
     * shows its toast and stops, so each click shows at most one message; for example psw "abc"
     * with confirmation "abd" passes every emptiness check and stops at the mismatch toast.
     */
    public void onClickRegist() {
        if (TextUtils.isEmpty(getPhone().getValue())) {
            ToastUtils.show("请先输入手机号");
            return;
        }

        if (TextUtils.isEmpty(getSignCode().getValue())) {
            ToastUtils.show("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(getPsw().getValue())) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(getConfirmPsw().getValue())) {
            ToastUtils.show("请二次输入新密码");
            return;
        }

        if (!getPsw().getValue().equals(getConfirmPsw().getValue())) {
            ToastUtils.show("两次密码输入不一致");
            return;
        }


        ResetPsw();
    }


    /**
     * Field values are read when the request is built, so edits made while it is in flight are not
     * sent.
     */
    private void ResetPsw() {
        OkGo.<String>post("https://api.shop.example/user/findpw")
                .params("phone", getPhone().getValue())
                .params("password", getPsw().getValue())
                .params("code", getSignCode().getValue())
                .execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                getIsLoading().postValue(true);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Only code 200 gets feedback here, the success toast plus true on isResetSuccess;
                // any other code changes nothing but the loading flag.
                RespBean respBean = JSON.parseObject(response.body(), RespBean.class);
                if (respBean.getCode() == 200) {
                    ToastUtils.show("重置成功");
                    getIsResetSuccess().postValue(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after the success or error callback, so the loading flag is
                // cleared on both paths.
                getIsLoading().postValue(false);
            }
        });
    }
}
