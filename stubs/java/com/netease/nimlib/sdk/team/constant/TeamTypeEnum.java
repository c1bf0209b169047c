// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the kind of a team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Advanced
}
