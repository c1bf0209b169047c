// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: sign in (any non-empty account + token is accepted; a new account gets a user record).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);
}
