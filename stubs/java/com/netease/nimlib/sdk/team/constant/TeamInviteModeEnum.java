// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: who may invite members.
package com.netease.nimlib.sdk.team.constant;

public enum TeamInviteModeEnum {
    Manager, All
}
