// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: who may change name, announcement, extension.
package com.netease.nimlib.sdk.team.constant;

public enum TeamUpdateModeEnum {
    Manager, All
}
