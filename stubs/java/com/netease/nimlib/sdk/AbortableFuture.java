// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: an async call that could be aborted (calls here finish at once, so abort does nothing).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
