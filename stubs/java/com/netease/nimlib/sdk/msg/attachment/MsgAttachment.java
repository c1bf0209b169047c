// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a message attachment; toJson is what is stored and sent.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
