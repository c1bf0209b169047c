// Stand-in for boge AppUpdate (com.boge.update), not served by any registry: downloads the apk with OkHttp and opens the installer.
package com.boge.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.boge.update.common.RadiusEnum;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads apkUrl (on OkGo's client, so the app's interceptors apply) into the app's external
 * Download folder (cache dir without one). In the foreground a non-cancelable dialog shows the
 * progress; in the background only a toast tells the end. Then the installer is opened.
 */
public class DownloadWrapper {
    private final Context context;
    private final String apkUrl;
    private final boolean background;
    private final RadiusEnum radius;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ProgressBar bar;
    private TextView percent;
    private Dialog dialog;

    public DownloadWrapper(Context context, String apkUrl, boolean background, RadiusEnum radius) {
        this.context = context;
        this.apkUrl = apkUrl;
        this.background = background;
        this.radius = radius;
    }

    public void start() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getCacheDir();
        dir.mkdirs();
        String name = Uri.parse(apkUrl).getLastPathSegment();
        File apk = new File(dir, name == null || !name.endsWith(".apk") ? "update.apk" : name);
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!background) showDialog();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> finish(null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength(), done = 0;
                    int shown = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int p = total > 0 ? (int) (done * 100 / total) : -1;
                            if (p != shown) {
                                shown = p;
                                main.post(() -> progress(p));
                            }
                        }
                    }
                    main.post(() -> finish(apk));
                } catch (IOException e) {
                    apk.delete();
                    main.post(() -> finish(null));
                }
            }
        });
    }

    private void showDialog() {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * d);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(radius.dp * d);
        root.setBackground(bg);
        TextView title = new TextView(context);
        title.setText("正在下载新版本");
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setIndeterminate(true);
        percent = new TextView(context);
        percent.setTextColor(0xFF666666);
        root.addView(title);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (24 * d)));
        root.addView(percent);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    private void progress(int p) {
        if (bar == null || p < 0) return;
        bar.setIndeterminate(false);
        bar.setProgress(p);
        percent.setText(p + "%");
    }

    private void finish(File apk) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (apk == null) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(install);
        } catch (RuntimeException e) { // no installer, or file: URIs not allowed (needs a FileProvider)
            Toast.makeText(context, "安装包已保存到 " + apk.getPath(), Toast.LENGTH_LONG).show();
        }
    }
}
