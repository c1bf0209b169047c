// Stand-in for MNZXing (com.google.zxing.client.android), not served by any registry: reads a QR code from a picture with zxing core.
package com.google.zxing.client.android.other;

import android.content.Intent;

public interface MNScanCallback {
    /**
     * resultCode MNScanManager.RESULT_SUCCESS (text in extra INTENT_KEY_RESULT_SUCCESS),
     * RESULT_FAIL (message in INTENT_KEY_RESULT_ERROR) or RESULT_CANCLE; data is never null.
     */
    void onActivityResult(int resultCode, Intent data);
}
