// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: messages and sessions of the signed-in user.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CollectInfo;
import com.netease.nimlib.sdk.msg.model.CollectInfoPage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.List;

public interface MsgService {
    /** Stores the message in the sender's and the receivers' sessions, updates their recent contacts, notifies observers. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Up to limit messages of the session older than beforeTime (0: the newest), oldest first. */
    List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum type, long beforeTime, int limit);

    /** Messages of all sessions whose content contains the search text, newest first. */
    InvocationFuture<List<IMMessage>> searchAllMessage(MsgSearchOption option);

    /** The session list, newest first. */
    List<RecentContact> queryRecentContactsBlock();

    void clearUnreadCount(String sessionId, SessionTypeEnum type);

    int getTotalUnreadCount();

    void deleteRecentContact(String sessionId, SessionTypeEnum type);

    void clearChattingHistory(String sessionId, SessionTypeEnum type);

    /** Keeps the message's local status (its attachment status) in this account's copy and tells the status observers. */
    void updateIMMessageStatus(IMMessage message);

    void clearMsgDatabase(boolean clearRecent);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<CollectInfoPage> queryCollect(CollectInfo anchor, long toTime, int limit, QueryDirectionEnum direction);

    InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum type, String ext);

    InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum type, String ext);

    boolean isStickTopSession(String sessionId, SessionTypeEnum type);
}
