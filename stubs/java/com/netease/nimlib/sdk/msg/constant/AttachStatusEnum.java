// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the state of a message's attachment (transferred: e.g. a red packet already opened).
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferred
}
