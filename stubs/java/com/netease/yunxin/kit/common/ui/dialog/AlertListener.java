// Stand-in for NetEase common-ui's AlertListener (not served by any registry).
package com.netease.yunxin.kit.common.ui.dialog;

public interface AlertListener {
    void onPositive();
}
