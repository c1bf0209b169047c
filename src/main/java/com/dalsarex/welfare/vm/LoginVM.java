/*
 * Drives a login screen: it validates the phone, password and optional SMS code held in LiveData,
 * posts them with OkGo, and on success saves the user and installs its token as common request
 * headers. sendMsgVis ties the steps together: a 301 reply sets it to true, after which
 * onClickLogin requires a code and Login sends it as the code parameter. A successful login stores
 * the user under "userinfo", appends it to the "alluser" list through saveToAllUser, and posts
 * loginSuss for the view. isLoading is set around the request.
 */
package com.dalsarex.welfare.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class LoginVM extends AndroidViewModel {

    private MutableLiveData<Boolean> showSignPop = new MutableLiveData<>();
    private MutableLiveData<String> signCode = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<String> phone = new MutableLiveData<>();
    private MutableLiveData<String> psw = new MutableLiveData<>();
    private MutableLiveData<Boolean> sendMsgVis = new MutableLiveData<>();
    private MutableLiveData<Boolean> loginSuss = new MutableLiveData<>();

    /**
     * Set from outside through setSendCd; while it is true, onClickSendMsg returns without any
     * feedback.
     */
    private Boolean isSendCd = false;

    public LoginVM(Application application) {
        super(application);
    }

    /**
     * Only opens the route; no state of this view model changes.
     */
    public void onClickRegist() {
        ARouter.getInstance().build("/activity/regist")
                .navigation();
    }

    public void onClickForgetPsw() {
        ARouter.getInstance().build("/activity/forgetpsw")
                .navigation();
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public void setPhone(MutableLiveData<String> phone) {
        this.phone = phone;
    }

    public MutableLiveData<String> getPsw() {
        return psw;
    }

    public void setPsw(MutableLiveData<String> psw) {
        this.psw = psw;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<String> getSignCode() {
        return signCode;
    }

    public void setSignCode(MutableLiveData<String> signCode) {
        this.signCode = signCode;
    }

    public MutableLiveData<Boolean> getShowSignPop() {
        return showSignPop;
    }

    public MutableLiveData<Boolean> getSendMsgVis() {
        return sendMsgVis;
    }

    public MutableLiveData<Boolean> getLoginSuss() {
        return loginSuss;
    }

    public void setSendCd(Boolean sendCd) {
        isSendCd = sendCd;
    }

    /**
     * A null phone gets the enter-phone-first toast and a number failing Uitls.isMobileNo gets the
     * format toast; only a valid one posts true to showSignPop.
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

    /**
     * The code is required only once sendMsgVis holds true, which Login's 301 branch sets; until
     * then the phone and password are enough.
     */
    public void onClickLogin() {
        if (TextUtils.isEmpty(getPhone().getValue())) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(getPsw().getValue())) {
            ToastUtils.show("密码不能为空");
            return;
        }
        if (getSendMsgVis().getValue()) {
            if (TextUtils.isEmpty(getSignCode().getValue())) {
                ToastUtils.show("验证码不能为空");
                return;
            }
        }
        Login();
    }

    private void Login() {
        PostRequest<String> request = OkGo.<String>post("https://api.shop.example/user/login")
                .params("phone", getPhone().getValue())
                .params("password", getPsw().getValue());
        // Adds the code under the same condition that onClickLogin checked, so the code that was
        // validated is the one sent.
        if (getSendMsgVis().getValue()) {
            request.params("code", getSignCode().getValue());
        }
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                getIsLoading().postValue(true);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Parsing with the raw RespBean class leaves data untyped, so it is written back
                // to a JSON string, stored under "userinfo" as it is, and parsed again into a
                // UserInfo to read the token.
                RespBean<UserInfo> respBean = JSON.parseObject(response.body(),RespBean.class);
                if (respBean.getCode() == 200) {
                    String s = JSONObject.toJSONString(respBean.getData());
                    SharedPreferenceUtil.getInstance().putString("userinfo", s);
                    UserInfo userInfo =  JSON.parseObject(s, UserInfo.class);
                    saveToAllUser(userInfo);
                    // Common headers are attached to every later OkGo request, so after a login
                    // both header names carry the same token.
                    HttpHeaders headers = new HttpHeaders();
                    headers.put("tk", userInfo.getTk());
                    headers.put("X-Litemall-Token", userInfo.getTk());
                    OkGo.getInstance().addCommonHeaders(headers);
                    getLoginSuss().postValue(true);
                } else {
                    ToastUtils.show(respBean.getMsg());
                    // 301: the server asks for an SMS code as well
                    if (respBean.getCode() == 301) {
                        getSendMsgVis().postValue(true);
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


    /**
     * Reads the stored JSON array, or starts a new one when the key is empty or missing, appends
     * this user and writes the whole array back; each successful login appends another entry, with
     * no check for an account already in the list.
     */
    private void saveToAllUser(UserInfo userInfo){
        String  alluser = SharedPreferenceUtil.getInstance().getString("alluser");
        JSONArray jsonArray = new JSONArray();
        if(TextUtils.isEmpty(alluser)){
            jsonArray.add(userInfo);
        }else{
            // The parsed array replaces the empty one created above, which is kept only when
            // nothing was stored.
            jsonArray = JSON.parseArray(alluser);
            jsonArray.add(userInfo);
        }
        String result = jsonArray.toJSONString();
        SharedPreferenceUtil.getInstance().putString("alluser" ,result);
    }
}
