// Stand-in for Huawei HMS (com.huawei.hms), not served by any registry: vendor push is not available here, so setup does nothing.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The HMS push service; its callbacks are declared by the NetEase stand-in that extends it. */
public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
