// Stand-in for OkGo (com.lzy.okgo), not served by any registry: the members this app calls, on OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody body() {
        return null;
    }
}
