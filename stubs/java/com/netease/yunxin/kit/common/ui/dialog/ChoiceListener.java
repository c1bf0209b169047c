// Stand-in for NetEase common-ui's ChoiceListener (not served by any registry).
package com.netease.yunxin.kit.common.ui.dialog;

public interface ChoiceListener {
    void onPositive();

    void onNegative();
}
