// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: how applications to join are handled (Free: join at once; Apply: a manager passes them; Private: invitation only).
package com.netease.nimlib.sdk.team.constant;

public enum VerifyTypeEnum {
    Free, Apply, Private
}
