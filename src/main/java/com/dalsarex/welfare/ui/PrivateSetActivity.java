/*
 * Lets the user toggle four privacy switches. Two are bits in the server-side user flag and two
 * are fields in the IM profile's extension JSON. getUserInfo fetches the server user and calls
 * init, which reads both sources, sets the switches and reinstalls their listeners. Flag switches
 * go through setFlat and then reload. Extension switches flip the ExtendBean locally and save it
 * with saveExtension.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.application.Flags;
import com.dalsarex.welfare.bean.ExtendBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityPrivateSetBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import java.util.HashMap;
import java.util.Map;

public class PrivateSetActivity extends BaseActivity {

    ActivityPrivateSetBinding binding;
    NimUserInfo myuserInfo;
    ExtendBean extendBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivateSetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        getUserInfo();
        // getUserInfo only starts a request and init reads myuserInfo from its callback, so the
        // profile taken here is what init sees; a null profile makes init use defaults.
        myuserInfo = XKitImClient.getUserInfo();
    }

    private void init(UserInfo userInfo){
        binding.backrl.setOnClickListener(v -> {
            finish();
        });

        // A switch is on when its mask shares any bit with the flag: a flag of 6 and mask of 2
        // give 2, shown on, while a mask of 1 gives 0, shown off.
        int phoneFlag = userInfo.getFlag() & Flags.PhoneSerach;
        int appFlag = userInfo.getFlag() & Flags.UidSerach;

        String extension = myuserInfo == null ? null : myuserInfo.getExtension();
        // Missing extension data, or a parsed one lacking either field, defaults that setting to
        // on, so setChecked never gets null.
        if(TextUtils.isEmpty(extension)){
            extendBean = new ExtendBean(true,true);
        }else {
            extendBean = JSON.parseObject(extension,ExtendBean.class);
            if(extendBean.getAddVerify() == null){
                extendBean.setAddVerify(true);
            }
            if(extendBean.getVisCardAdd() == null){
                extendBean.setVisCardAdd(true);
            }

        }

        binding.signSc.setChecked(extendBean.getAddVerify());
        binding.mpSc.setChecked(extendBean.getVisCardAdd());
        binding.phoneSc.setChecked(phoneFlag > 0);
        binding.appSc.setChecked(appFlag > 0);

        // The lambda captures this run's flag state, so each click asks for the opposite; it stays
        // right only because each reload runs init again with fresh flags.
        binding.phoneSc.setOnClickListener(v -> {
            setFlat(phoneFlag>0,Flags.PhoneSerach);
        });

        binding.appSc.setOnClickListener(v -> {
            setFlat(appFlag>0,Flags.UidSerach);
        });
        binding.signSc.setOnClickListener(v -> {
            // Flips locally, then writes the whole extension JSON back to the IM profile. A
            // refused write loads the screen again from the profile.
            extendBean.setAddVerify(!extendBean.getAddVerify());
            saveExtension();
        });
        binding.mpSc.setOnClickListener(v -> {
            extendBean.setVisCardAdd(!extendBean.getVisCardAdd());
            saveExtension();
        });
    }


    /**
     * Sends the current ExtendBean as the EXTEND profile field; on success nothing is redrawn
     * because the switch already shows the new value.
     */
    private void saveExtension(){
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        fields.put(UserInfoFieldEnum.EXTEND,  JSON.toJSONString(extendBean));
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS) {
                    getUserInfo(); // the profile kept its old values: show them again
                }
            }
        });
    }

    /**
     * b is the bit's current state: true calls the unset endpoint, false the set endpoint, with
     * the mask as the flag query parameter; the reply body is not checked before reloading.
     */
    private void setFlat(Boolean b,int flat) {
        String url ;
        if(b){
            url =  "https://api.backend.example/user/unsetflag";
        }else {
            url =  "https://api.backend.example/user/setflag";
        }
        OkGo.<String>post(url + "?flag="+flat)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        getUserInfo();
                    }
                });
    }

    /**
     * On code 200 the whole screen is rebuilt through init; otherwise Uitls.DealWithErr gets the
     * code and message and the switches keep their last state.
     */
    private void getUserInfo() {
        OkGo.<String>post("https://api.backend.example/user/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<UserInfo> obj = JSON.parseObject(response.body(),new TypeReference<RespBean<UserInfo>>() {
                        });
                        if (obj.getCode() == 200) {
                            UserInfo data = obj.getData();
                            init(data);
                        }else {
                            Uitls.DealWithErr(PrivateSetActivity.this,obj.getCode(),obj.getMsg());
                        }
                    }
                });
    }

}
