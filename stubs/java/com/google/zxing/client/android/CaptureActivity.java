// Stand-in for MNZXing (com.google.zxing.client.android), not served by any registry: reads a QR code from a picture with zxing core.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scan screen without a camera: the user picks a picture of the code, which is decoded with
 * zxing core. Decoded text, a failure or leaving the screen is reported through MNScanManager.
 */
public class CaptureActivity extends Activity {
    private static final int PICK = 1;
    private int resultCode = MNScanManager.RESULT_CANCLE;
    private final Intent result = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        // MNZXing's real scan screen reads codes live from the camera preview; this stub has no
        // camera and only decodes a picture the user picks.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("扫一扫：请选择一张含有二维码的图片");
        hint.setGravity(Gravity.CENTER);
        Button pick = new Button(this);
        pick.setText("从相册选择");
        pick.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK));
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(hint);
        root.addView(pick);
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int code, Intent data) {
        super.onActivityResult(requestCode, code, data);
        if (requestCode != PICK || code != RESULT_OK || data == null || data.getData() == null) return;
        try {
            String text = decode(data.getData());
            resultCode = MNScanManager.RESULT_SUCCESS;
            result.putExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, text);
        } catch (NotFoundException e) {
            resultCode = MNScanManager.RESULT_FAIL;
            result.putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "未识别到二维码");
        } catch (IOException | RuntimeException e) {
            resultCode = MNScanManager.RESULT_FAIL;
            result.putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "图片读取失败");
        }
        finish();
    }

    private String decode(Uri uri) throws IOException, NotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1600) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("not an image");
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        MNScanManager.deliver(resultCode, result);
    }
}
