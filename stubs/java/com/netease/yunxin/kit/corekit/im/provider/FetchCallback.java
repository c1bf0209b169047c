// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: the result callback of the kits' repository calls.
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
