// Stand-in for NetEase corekit (com.netease.yunxin.kit.corekit), not served by any registry: a component created at start-up (XKitImClient.setContext), after the ones it depends on.
package com.netease.yunxin.kit.corekit.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
