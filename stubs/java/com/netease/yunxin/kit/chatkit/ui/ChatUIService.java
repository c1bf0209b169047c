// Stand-in for NetEase chatkit-ui's ChatUIService (not served by any registry): started by corekit's InitializationProvider
// (manifest meta-data), registers the chat screens under "chat/p2pChat" and "chat/groupChat".
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.chatkit.ui.page.ChatActivity;
import com.netease.yunxin.kit.corekit.XKitService;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ChatUIService extends XKitService {
    @Override
    public String getServiceName() {
        return "ChatUIKit";
    }

    @Override
    public String getVersionName() {
        return "9.0.2";
    }

    @Override
    public XKitService create(Context context) {
        XKitRouter.registerRouter("chat/p2pChat", ChatActivity.class);
        XKitRouter.registerRouter("chat/groupChat", ChatActivity.class);
        return this;
    }
}
