// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the Huawei push service the app extends (no push in-process, so the hooks do nothing).
package com.netease.nimlib.sdk.mixpush;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HWPushMessageService extends HmsMessageService {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onDeletedMessages() {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
