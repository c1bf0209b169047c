// Stand-in for donkingliang's ImageSelector (com.donkingliang.imageselector), not served by any registry: picks images through the system picker.
package com.donkingliang.imageselector.utils;

import android.os.Build;

public class VersionUtils {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
