// Stand-in for Hisign live detection (com.hisign.ivs.easy.app), not served by any registry: a screen that returns a placeholder face image.
package com.hisign.ivs.easy.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

/**
 * Stands in for the camera liveness check: the button answers RESULT_OK with the Bundle "result"
 * {errorCode 0, errorMessage "", signImage: Base64 (NO_WRAP) of a small JPEG showing a face-like
 * oval}; the button carries the app's id "ok". Leaving the screen answers RESULT_CANCELED.
 */
public class LiveDetectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        String actions = getIntent().getStringExtra("actionList");
        hint.setText("活体检测（无摄像头）" + (actions == null ? "" : "\n动作序列：" + actions));
        Button done = new Button(this);
        done.setText("完成检测");
        // The host's "tap ok" (start command or test) reaches the button by the app's "ok" id.
        done.setId(getResources().getIdentifier("ok", "id", getPackageName()));
        done.setOnClickListener(v -> {
            Bundle result = new Bundle();
            result.putInt("errorCode", 0);
            result.putString("errorMessage", "");
            result.putString("signImage", Base64.encodeToString(placeholderFace(), Base64.NO_WRAP));
            setResult(RESULT_OK, new Intent().putExtra("result", result));
            finish();
        });
        root.addView(hint);
        root.addView(done);
        setContentView(root);
    }

    private static byte[] placeholderFace() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFE8EEF4);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFF1C7A5);
        canvas.drawOval(25, 25, 95, 125, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
