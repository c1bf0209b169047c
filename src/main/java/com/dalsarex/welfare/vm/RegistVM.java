/*
 * Backs a registration screen with the same field LiveData and code-sending gate as the
 * password-reset screen, but registering takes two chained requests. onClickRegist validates the
 * fields, isRegisit asks the server whether the phone is already registered, and only a 200 reply
 * with false data calls Regisit to create the account. A 200 from Regisit shows a toast and posts
 * isFinish through onClickBack, so the view closes the same way as after a back press. isLoading
 * is toggled around each request.
 */
package com.dalsarex.welfare.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.alog.ALog;

public class RegistVM extends AndroidViewModel {

    private MutableLiveData<Boolean> showSignPop = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFinish = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<String> signCode = new MutableLiveData<>();
    private MutableLiveData<String> psw = new MutableLiveData<>();
    private MutableLiveData<String> confirmPsw = new MutableLiveData<>();
    private MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * Set from outside through setSendCd; while it is true, onClickSendMsg ignores clicks.
     */
    private Boolean isSendCd = false;


    public RegistVM(Application application) {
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

    /**
     * Swapping the holder leaves existing observers on the old instance; later reads and the
     * requests use the new one.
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
     * A null phone gets the enter-phone-first toast and a number failing Uitls.isMobileNo gets the
     * format toast; otherwise true is posted to showSignPop.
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
     * Runs the ordered checks phone, code, password, confirmation, then equality; for example an
     * empty code with both passwords filled stops at the enter-code toast before any password is
     * looked at.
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


        isRegisit();
    }

    // Checks whether the phone number is taken before registering
    private void isRegisit() {
        // Only the phone is sent here; Regisit reads the password and code from the LiveData
        // later, when it builds its own request.
        OkGo.<String>post("https://api.shop.example/user/isregistered")
                .params("phone", getPhone().getValue())
                .execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                getIsLoading().postValue(true);
            }

            @Override
            public void onSuccess(Response<String> response) {
                ALog.e("RegistVM",response.body());
                // The TypeReference keeps the generic parameter, so getData returns a Boolean:
                // true means the number is taken and shows a toast, false moves on to
                // registration. A reply other than 200 ends the flow with no message.
                RespBean<Boolean> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<Boolean>>() {
                });
                if (respBean.getCode() == 200) {
                    if (respBean.getData()) {
                        ToastUtils.show("该手机号已注册");
                    } else {
                        // Regisit starts inside this callback, so its own onStart and onFinish
                        // drive isLoading again for the second request.
                        Regisit();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getIsLoading().postValue(false);
            }
        });
    }


    private void Regisit() {
        OkGo.<String>post("https://api.shop.example/user/register")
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
                // Unlike the check above, a failure here shows the server's msg as a toast.
                RespBean respBean = JSON.parseObject(response.body(),RespBean.class);
                if (respBean.getCode() == 200) {
                    ToastUtils.show("注册成功");
                    // Reuses onClickBack, so a successful registration and a back press both post
                    // true to isFinish.
                    onClickBack();
                } else {
                    ToastUtils.show(respBean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getIsLoading().postValue(false);
            }
        });
    }

}
