// Stand-in for NetEase contactkit-ui (com.netease.yunxin.kit.contactkit.ui), not served by any registry: told the number of pending verifications.
package com.netease.yunxin.kit.contactkit.ui.interfaces;

public interface IContactCallback {
    void updateUnreadCount(int count);
}
