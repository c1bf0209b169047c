/*
 * Shows the signed-in user's profile page and opens the account, order, cart and settings screens
 * from it. Every onResume posts a user-info request. On code 200, saveInfo stores the reply and
 * installs its token as OkGo common headers for later requests. The name, avatar and account
 * number shown on the page come from the IM kit's cached user in initData. initData runs when the
 * view is built and again when UserInfoActivity returns RESULT_OK through launcher. initView
 * connects every row to a screen, either through a lambda or through the shared onClick switch.
 */
package com.dalsarex.welfare.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.ui.DevicesActivity;
import com.dalsarex.welfare.ui.HelpActivity;
import com.dalsarex.welfare.ui.MyQrActivity;
import com.dalsarex.welfare.ui.SafeActivity;
import com.dalsarex.welfare.ui.SetActivity;
import com.dalsarex.welfare.ui.UserInfoActivity;
import com.dalsarex.welfare.ui.shop.CarActivity;
import com.dalsarex.welfare.ui.shop.MarkActivity;
import com.dalsarex.welfare.ui.shop.MyAddrActivity;
import com.dalsarex.welfare.ui.shop.OrderActivity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import java.util.Map;

public class UserFragment extends Fragment implements View.OnClickListener{

    /**
     * Root of the inflated layout. initView and initData find every view through it, so both may
     * run only after onCreateView has inflated it.
     */
    View mView;
    ContactAvatarView avaterIv;
    TextView nameTv;
    TextView noTv;
    ImageView qrIv;
    RelativeLayout wallet_rl;
    /**
     * Registered in initView and handed to UserInfoActivity.launch by toUserInfo. Its callback
     * re-runs initData when that screen returns RESULT_OK, so edits show without waiting for a
     * resume.
     */
    private ActivityResultLauncher<Intent> launcher;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        mView = inflater.inflate(R.layout.fragment_user, container, false);
        // initView must come first, because initData writes into the views it looks up.
        initView();
        initData();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the stored user info and token headers are
        // refreshed each time the page comes back into view.
        getUserInfo();
    }
    private void getUserInfo() {
        // The request is posted with no parameters of its own. Any headers it carries come from
        // OkGo's common headers, such as those saveInfo installs.
        OkGo.<String>post("https://api.store.example/user/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The TypeReference keeps the generic argument, so getData() returns a UserInfo
                // rather than an untyped JSON object.
                RespBean<UserInfo> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<UserInfo>>(){});
                // Only code 200 counts as success here.
                if(bean.getCode()==200){
                    UserInfo data =  bean.getData();
                    // The data is turned back into a JSON string so saveInfo can store text and
                    // parse it again from that single form.
                    String s =  JSONObject.toJSONString(data);
                    ALog.i("用户信息", data.toString());
                    saveInfo(s);
                }else {
                    // Any other code goes to Uitls.DealWithErr together with the server's message.
                    Uitls.DealWithErr(getContext(),bean.getCode(),bean.getMsg());
                }
            }
        });

    }

    private void saveInfo(String s) {
        // The raw JSON is kept under the key userinfo.
        SharedPreferenceUtil.getInstance().putString("userinfo", s);
        UserInfo info = JSON.parseObject(s,UserInfo.class);
        // The parsed object, not the string, is what Uitls.saveToAllUser receives.
        Uitls.saveToAllUser(info);
        HttpHeaders headers = new HttpHeaders();
        String tk = info.getTk();
        // The same token goes out under two header names. As common headers they are added to
        // every later OkGo request, so a token abc makes each request carry both tk: abc and
        // X-Litemall-Token: abc.
        headers.put("tk",tk);
        headers.put("X-Litemall-Token",tk);
        OkGo.getInstance().addCommonHeaders(headers);
        // The token is also stored under tk in preferences, next to the user JSON.
        SharedPreferenceUtil.getInstance().putString("tk",tk);
    }

    private void initView() {
        wallet_rl =  (RelativeLayout) mView.findViewById(R.id.wallet_rl);
        avaterIv =  (ContactAvatarView) mView.findViewById(R.id.avaterIv);
        nameTv =  (TextView) mView.findViewById(R.id.userNameTv);
        noTv =  (TextView) mView.findViewById(R.id.userNoTv);
        qrIv =  (ImageView) mView.findViewById(R.id.qrIv);
        // Only these four views (wallet, QR, settings, security) route through onClick. The
        // remaining rows get their own lambdas below.
        wallet_rl.setOnClickListener(this);
        qrIv.setOnClickListener(this);
        mView.findViewById(R.id.set_rl).setOnClickListener(this);
        mView.findViewById(R.id.safe_rl).setOnClickListener(this);

        // Registration happens during onCreateView, before the fragment starts, which is when the
        // Activity Result API allows it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
               initData();
            }
        });
        mView.findViewById(R.id.userInfoRl).setOnClickListener((view)->{
            toUserInfo();
        });
        mView.findViewById(R.id.addr).setOnClickListener((view)->{
            startActivity(new Intent(getActivity(), MyAddrActivity.class));
        });
        mView.findViewById(R.id.allOrderTv).setOnClickListener((view)->{
            startActivity(new Intent(getActivity(), OrderActivity.class));

        });
        mView.findViewById(R.id.car_ll).setOnClickListener((view)->{
            startActivity(new Intent(getActivity(), CarActivity.class));
        });
        mView.findViewById(R.id.suggestRL).setOnClickListener((view)->{
            startActivity(new Intent(getActivity(), HelpActivity.class));
        });
        // The four order shortcuts open the same OrderActivity and differ only in the int extra
        // type, 1 to 4. The all-orders entry passes no type at all.
        mView.findViewById(R.id.orderType1).setOnClickListener((view)->{
            Intent intent = new Intent(getActivity(),OrderActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        });
        mView.findViewById(R.id.orderType2).setOnClickListener((view)->{
            Intent intent = new Intent(getActivity(),OrderActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
        });
        mView.findViewById(R.id.orderType3).setOnClickListener((view)->{
            Intent intent = new Intent(getActivity(),OrderActivity.class);
            intent.putExtra("type",3);
            startActivity(intent);
        });
        mView.findViewById(R.id.orderType4).setOnClickListener((view)->{
            Intent intent = new Intent(getActivity(),OrderActivity.class);
            intent.putExtra("type",4);
            startActivity(intent);
        });
        mView.findViewById(R.id.markRL).setOnClickListener((view)->{
            startActivity(new Intent(getActivity(), MarkActivity.class));
        });
        mView.findViewById(R.id.devices).setOnClickListener((view)->{
            startActivity(new Intent(getActivity(), DevicesActivity.class));
        });

    }

    private void initData(){
        // Name and avatar come from the IM kit's cached user, not from getUserInfo's reply. When
        // it returns null, the views keep whatever they already showed.
        NimUserInfo userInfo = XKitImClient.getUserInfo();
        if(userInfo!=null){
            avaterIv.setData(userInfo.getAvatar(),userInfo.getName());
            nameTv.setText(userInfo.getName());
            Map<String,Object> ext = userInfo.getExtensionMap();
            if(ext!=null){
                // String.valueOf turns a missing uid into the text null, so the label then reads
                // null after its prefix.
                String no = String.valueOf(ext.get("uid"));
                noTv.setText("账号:"+no);
            }
        }

    }

    private void toUserInfo(){
        // Passing launcher is what lets a RESULT_OK from that screen refresh this page.
        UserInfoActivity.launch(getContext(), launcher);
    }

    @Override
    public void onClick(View view) {
        // The cases match the four views given this as listener in initView. Any other id falls
        // through and does nothing.
        switch (view.getId()){
            case R.id.qrIv:
                startActivity(new Intent(getActivity(), MyQrActivity.class));
                break;
            case R.id.wallet_rl:
                // The wallet screen is opened by ARouter path instead of by class, so it only has
                // to be registered under /activity/wallet.
                ARouter.getInstance().build("/activity/wallet")
                        .navigation();
                break;
            case R.id.set_rl:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.safe_rl:
                startActivity(new Intent(getActivity(), SafeActivity.class));

                break;
        }
    }
}
