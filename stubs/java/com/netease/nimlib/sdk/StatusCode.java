// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the sign-in state.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING, LOGINED
}
