// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: message and session events of the signed-in user.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** Messages that arrived from other accounts. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** The user's own messages after sending, and status updates. */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** Changed rows of the session list. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);
}
