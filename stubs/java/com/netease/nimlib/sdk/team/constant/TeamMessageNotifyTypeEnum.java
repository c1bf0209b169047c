// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: which team messages notify the member.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
