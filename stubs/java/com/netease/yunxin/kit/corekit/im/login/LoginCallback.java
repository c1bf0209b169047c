// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: the result of XKitImClient.loginIM.
package com.netease.yunxin.kit.corekit.im.login;

public interface LoginCallback<T> {
    void onError(int errorCode, String errorMsg);

    void onSuccess(T data);
}
