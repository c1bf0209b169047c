// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: turns a custom attachment's JSON back into an object (registered with MsgService).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
