// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a user's profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;
import java.util.Map;

public interface NimUserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();

    String getSignature();

    String getMobile();

    String getEmail();

    String getBirthday();

    String getExtension();

    /** The extension parsed as a JSON object (null when empty or not an object). */
    Map<String, Object> getExtensionMap();
}
