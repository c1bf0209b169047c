/*
 * Receives notification callbacks from the NetEase NIM mix-push SDK. A tapped notification opens
 * MainActivity, and the payload map is not read.
 */
package com.dalsarex.welfare.push;

import android.content.Context;
import android.content.Intent;

import com.dalsarex.welfare.ui.MainActivity;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * Vendor-push callbacks: a tapped notification opens the main screen.
 */
public class PushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets the activity start from a non-Activity context. CLEAR_TOP closes anything
        // above an existing MainActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        // Returns true without clearing anything; pushType is not read.
        return true;
    }
}
