// Stand-in for NetEase chatkit-ui's chat UI configuration (not served by any registry). Design of this stand-in:
// registerCustomViewHolder(type, holder) draws every message whose attachment JSON has that "type" with the holder
// (a ChatBaseMessageViewHolder with a public (ChatBaseMessageViewHolderBinding, int) constructor);
// addMoreAction(title, action) adds a button to the chat screen's "more" panel.
package com.netease.yunxin.kit.chatkit.ui;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatKitClient {
    public interface MoreAction {
        void onAction(Activity chatActivity, String sessionId, SessionTypeEnum sessionType);
    }

    private static final Map<Integer, Class<? extends ChatBaseMessageViewHolder>> HOLDERS = new HashMap<>();
    private static final Map<String, MoreAction> MORE_ACTIONS = new LinkedHashMap<>();

    public static void registerCustomViewHolder(int type, Class<? extends ChatBaseMessageViewHolder> holder) {
        HOLDERS.put(type, holder);
    }

    public static Class<? extends ChatBaseMessageViewHolder> getCustomViewHolder(int type) {
        return HOLDERS.get(type);
    }

    public static void addMoreAction(String title, MoreAction action) {
        MORE_ACTIONS.put(title, action);
    }

    public static Map<String, MoreAction> getMoreActions() {
        return MORE_ACTIONS;
    }
}
