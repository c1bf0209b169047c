// Stand-in for OkGo (com.lzy.okgo), not served by any registry: the members this app calls, on OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * One HTTP call. execute() sends it on OkGo's current OkHttp client with the common headers as
 * they are now, retries network failures OkGo.getRetryCount() times, and reports on the main
 * thread. 404 and 5xx are errors; any other answer is a success with the body as text.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;

    protected Request(String url) {
        this.url = url;
    }

    /** The body to send, or null for GET. */
    protected abstract RequestBody body();

    @SuppressWarnings("unchecked")
    public void execute(StringCallback callback) {
        callback.onStart((Request<String, ? extends Request>) (Request) this);
        OkGo okGo = OkGo.getInstance();
        Call call;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
            for (Map.Entry<String, String> e : okGo.getCommonHeaders().headersMap.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            RequestBody body = body();
            call = okGo.getOkHttpClient().newCall(body == null ? builder.get().build() : builder.post(body).build());
        } catch (RuntimeException e) {
            deliver(callback, null, e);
            return;
        }
        int retries = okGo.getRetryCount();
        call.enqueue(new Callback() {
            int attempt;

            @Override
            public void onFailure(Call c, IOException e) {
                if (attempt++ < retries && !c.isCanceled()) {
                    c.clone().enqueue(this);
                } else {
                    deliver(callback, null, e);
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                try (ResponseBody body = response.body()) {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        deliver(callback, null, new IOException("HTTP " + code + " " + response.message() + " for " + url));
                    } else {
                        deliver(callback, body == null ? "" : body.string(), null);
                    }
                } catch (IOException e) {
                    deliver(callback, null, e);
                }
            }
        });
    }

    private static void deliver(StringCallback callback, String body, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (error == null) {
                    callback.onSuccess(new Response<>(body, null));
                } else {
                    callback.onError(new Response<>(null, error));
                }
            } finally {
                callback.onFinish();
            }
        });
    }
}
