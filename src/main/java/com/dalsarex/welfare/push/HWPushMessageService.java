/*
 * Receives HMS push callbacks by extending the NIM SDK push service, and each override only writes
 * a log line. None of them calls super, so whatever the parent class does for these events does
 * not run here.
 */
package com.dalsarex.welfare.push;

import com.huawei.hms.push.RemoteMessage;
import com.netease.yunxin.kit.alog.ALog;

/**
 * 接收Token更新、消息到达、消息发送状态变化等回调事件，仅记录日志。
 */
public class HWPushMessageService extends com.netease.nimlib.sdk.mixpush.HWPushMessageService {
    private static final String TAG = "HWPushMessageService";

    /**
     * 当应用的token发生变化时，HMS SDK调用此接口方法。
     *
     * @param token 最新的token
     */
    @Override
    public void onNewToken(String token) {
        ALog.i(TAG, " onNewToken, token=" + token);
    }

    /**
     * 收到消息的回调。
     *
     * @param remoteMessage 收到的消息
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        ALog.i(TAG, " onMessageReceived");
    }

    /**
     * 消息已经成功上报。
     *
     * @param msgId 消息ID
     */
    @Override
    public void onMessageSent(String msgId) {
        ALog.i(TAG, " onMessageSent");
    }

    /**
     * 服务端删除pending消息的回调。
     */
    @Override
    public void onDeletedMessages() {
        ALog.i(TAG, " onDeletedMessages");
    }

    /**
     * 消息发送异常回调。
     *
     * @param msgId 消息ID
     * @param exception 发送异常的参数信息
     */
    @Override
    public void onSendError(String msgId, Exception exception) {
        // Only this callback logs at error level and passes the exception, so its stack trace
        // reaches the log alongside the failed msgId.
        ALog.e(TAG, " onSendError, " + msgId, exception);
    }
}
