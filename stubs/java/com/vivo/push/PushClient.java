// Stand-in for vivo push (com.vivo.push), not served by any registry: vendor push is not available here, so setup does nothing.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    /** Succeeds without doing anything. */
    public void initialize() throws VivoPushException {
    }
}
