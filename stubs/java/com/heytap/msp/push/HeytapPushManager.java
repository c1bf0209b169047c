// Stand-in for Heytap/OPPO push (com.heytap.msp.push), not served by any registry: vendor push is not available here, so setup does nothing.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }
}
