/*
 * Screen that inflates its view binding, wires a back button that closes it, and asks the NIM
 * message service for the user's collected items once when created. The request runs
 * asynchronously and every outcome is reported through a short toast rather than drawn into the
 * layout. Nothing is refreshed after creation, so reopening the screen is the only way to query
 * again.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CollectInfoPage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityCollectBinding;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import java.util.Date;

public class CollectActivity extends BaseActivity {
    /**
     * Assigned in onCreate before init runs, since init's listeners and callbacks read it.
     */
    ActivityCollectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view first; init would otherwise
        // touch views that do not exist yet.
        binding = ActivityCollectBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Asks with a null first argument, the current time in milliseconds as the time bound, a
        // limit of 100 entries and the QUERY_NEW direction, so at most 100 items come back per
        // call.
        NIMClient.getService(MsgService.class)
                .queryCollect(null, new Date().getTime(), 100, QueryDirectionEnum.QUERY_NEW)
                .setCallback(
                        new RequestCallback<CollectInfoPage>() {
                            @Override
                            public void onSuccess(CollectInfoPage param) {
                                // Only a null page is reported, with a toast saying the collect
                                // list is empty.
                                if (param == null) {
                                    ToastX.showShortToast("收藏列表为空");
                                }
                            }

                            // Failures and exceptions leave the screen unchanged and say so.
                            @Override
                            public void onFailed(int code) {
                                // Shows the raw SDK error code with no translation into a message.
                                ToastX.showShortToast("failed, error code =" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                ToastX.showShortToast("failed, error: " + exception);
                            }
                        });
    }
}
