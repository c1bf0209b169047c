// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a friend of the signed-in user.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

public interface Friend extends Serializable {
    String getAccount();

    String getAlias();
}
