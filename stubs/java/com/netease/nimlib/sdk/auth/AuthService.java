// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: sign in / out (any non-empty account + token is accepted; a new account gets a user record).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
