// Stand-in for NetEase corekit (com.netease.yunxin.kit.corekit.route), not served by any registry: key -> Activity registry; navigate() starts the Activity with the params as Intent extras.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class XKitRouter {
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    public static void registerRouter(String key, Class<?> activity) {
        ROUTES.put(key, activity);
    }

    public static Navigation withKey(String key) {
        return new Navigation(key);
    }

    public static class Navigation {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;
        private int requestCode = -1;
        private ActivityResultLauncher<Intent> launcher;

        Navigation(String key) {
            this.key = key;
        }

        public Navigation withContext(Context context) {
            this.context = context;
            return this;
        }

        /** Values: String, boxed primitives, Serializable or Parcelable (null is left out). */
        public Navigation withParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /** With an Activity context, the target is started for this result code. */
        public Navigation withRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** False when no route is registered for the key (without a context: the application context). */
        public boolean navigate() {
            Class<?> route = ROUTES.get(key);
            if (route == null) {
                ALog.e("XKitRouter", "no route for " + key);
                return false;
            }
            Context ctx = context != null ? context : XKitImClient.getApplicationContext();
            Intent intent = new Intent(ctx, route);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Parcelable) intent.putExtra(e.getKey(), (Parcelable) v);
                else if (v instanceof Serializable) intent.putExtra(e.getKey(), (Serializable) v);
            }
            if (launcher != null) launcher.launch(intent);
            else if (ctx instanceof Activity && requestCode >= 0) ((Activity) ctx).startActivityForResult(intent, requestCode);
            else {
                if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
            return true;
        }

        public boolean navigate(ActivityResultLauncher<Intent> launcher) {
            this.launcher = launcher;
            return navigate();
        }
    }
}
