/*
 * Shows a notice screen whose text comes from a remote endpoint. onCreate inflates the view
 * binding, wires the back arrow to close the screen, then calls getNoteInfo once. That method
 * posts to the endpoint and parses the JSON body. The notice content is placed in the view only
 * when the response code is 200.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.conversationkit.ui.common.InfoBean;
import com.netease.yunxin.kit.conversationkit.ui.common.RespBean;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseActivity {
    ActivityNoticeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v->{
            finish();
        });
        getNoteInfo();
    }

    private void getNoteInfo(){
        OkGo.<String>post("https://api.notice.example/appinfo").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous TypeReference subclass keeps the generic type RespBean<InfoBean>,
                // so the nested data is parsed as InfoBean and not as a plain map.
                RespBean<InfoBean> result = JSON.parseObject(response.body(), new TypeReference<RespBean<InfoBean>>() {});
                // Any code other than 200 leaves the content view as it was, with nothing shown to
                // the user.
                if(result.getCode()==200){
                    binding.content.setText(result.getData().getNotice().getContent());
                }
            }
        });
    }
}
