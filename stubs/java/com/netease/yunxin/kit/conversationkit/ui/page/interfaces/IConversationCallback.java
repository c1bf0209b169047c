// Stand-in for NetEase conversationkit-ui (com.netease.yunxin.kit.conversationkit.ui), not served by any registry: told the total unread count.
package com.netease.yunxin.kit.conversationkit.ui.page.interfaces;

public interface IConversationCallback {
    void updateUnreadCount(int count);
}
