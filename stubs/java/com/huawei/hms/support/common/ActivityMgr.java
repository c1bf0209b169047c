// Stand-in for Huawei HMS (com.huawei.hms), not served by any registry: vendor push is not available here, so setup does nothing.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application application) {
    }
}
