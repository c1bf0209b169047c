// Stand-in for MNZXing (com.google.zxing.client.android), not served by any registry: reads a QR code from a picture with zxing core.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.other.MNScanCallback;

/** startScan opens CaptureActivity; when it closes, the callback gets its outcome on the main thread. */
public class MNScanManager {
    public static final int RESULT_SUCCESS = 0, RESULT_FAIL = 1, RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    static MNScanCallback pending;

    public static void startScan(Activity activity, MNScanCallback callback) {
        pending = callback;
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }

    static void deliver(int resultCode, Intent data) {
        MNScanCallback callback = pending;
        pending = null;
        if (callback != null) callback.onActivityResult(resultCode, data);
    }
}
