// Stand-in for NetEase corekit (com.netease.yunxin.kit.corekit), not served by any registry: base of the kit services (create() registers a kit's routes); XKitImClient.setContext creates those named in the manifest.
package com.netease.yunxin.kit.corekit;

import android.content.Context;

import com.netease.yunxin.kit.corekit.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class XKitService implements Initializer<XKitService> {
    public abstract String getServiceName();

    public abstract String getVersionName();

    @Override
    public abstract XKitService create(Context context);

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** A call from another kit by method name; null when not handled. */
    public Object onMethodCall(String method, Map<String, ?> args) {
        return null;
    }
}
