// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: per-account sessions, messages and session lists.
package com.netease.nimlib.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CollectInfo;
import com.netease.nimlib.sdk.msg.model.CollectInfoPage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every account's message boxes, session lists and pinned sessions in static maps in one
 * process. Sending copies the message straight into each receiver's box instead of going through a
 * server.
 */
public class MsgImpl implements MsgService, MsgServiceObserve {
    static final String RECEIVE = "receive", STATUS = "status", RECENT = "recent", RECENT_DELETED = "recentDeleted";
    private static final Map<String, Map<String, List<Msg>>> BOXES = new HashMap<>(); // account -> session -> messages, oldest first
    private static final Map<String, Map<String, Recent>> RECENTS = new HashMap<>();
    private static final Map<String, Map<String, StickTopSessionInfo>> STICKS = new HashMap<>();
    private static MsgAttachmentParser parser;
    private static long lastTime;

    private static String key(String sessionId, SessionTypeEnum type) {
        return type.getValue() + "/" + sessionId;
    }

    private static <V> Map<String, V> of(Map<String, Map<String, V>> map, String acc) {
        return map.computeIfAbsent(acc, k -> new LinkedHashMap<>());
    }

    /** Why the message cannot be sent, or 200. */
    private static int check(Msg m) {
        if (m.fromAccount == null) return ResponseCode.RES_EUNLOGIN;
        if (m.sessionType == SessionTypeEnum.P2P) {
            if (!Core.USERS.containsKey(m.sessionId)) return ResponseCode.RES_ENONEXIST;
            return Core.blackOf(m.sessionId).contains(m.fromAccount) ? ResponseCode.RES_IN_BLACK_LIST : ResponseCode.RES_SUCCESS;
        }
        Member me = TeamImpl.member(m.sessionId, m.fromAccount);
        if (me == null) return ResponseCode.RES_TEAM_NOT_MEMBER;
        boolean muted = me.mute || TeamImpl.TEAMS.get(m.sessionId).allMute && me.type == TeamMemberType.Normal;
        return muted && m.msgType != MsgTypeEnum.notification ? ResponseCode.RES_TEAM_ENACCESS : ResponseCode.RES_SUCCESS;
    }

    /** Stores the sender's copy and one copy per receiver, updating their session lists and telling the signed-in user's observers. */
    static void deliver(Msg m) {
        // Times come from the local clock and are raised by at least 1 ms past the previous
        // delivery, so two sends in the same millisecond 1000 get 1000 and 1001. The SDK takes
        // message times from its server.
        m.time = lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        m.status = MsgStatusEnum.success;
        m.direct = MsgDirectionEnum.Out;
        if (m.attachment != null) m.attachStr = m.attachment.toJson(false);
        store(m.fromAccount, m);
        List<String> to = m.sessionType == SessionTypeEnum.P2P ? Collections.singletonList(m.sessionId) : TeamImpl.accounts(m.sessionId);
        String wire = m.attachment == null ? m.attachStr : m.attachment.toJson(true);
        for (String acc : to) {
            if (acc.equals(m.fromAccount)) continue;
            String sessionId = m.sessionType == SessionTypeEnum.P2P ? m.fromAccount : m.sessionId;
            store(acc, m.received(sessionId, wire, parse(wire)));
        }
    }

    private static MsgAttachment parse(String json) {
        try {
            return json == null || parser == null ? null : parser.parse(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void store(String owner, Msg m) {
        String k = key(m.sessionId, m.sessionType);
        List<Msg> list = of(BOXES, owner).computeIfAbsent(k, x -> new ArrayList<>());
        list.removeIf(m::isTheSame);
        list.add(m);
        Recent r = of(RECENTS, owner).get(k);
        if (r == null) of(RECENTS, owner).put(k, r = new Recent(m));
        r.last = m;
        boolean in = m.direct == MsgDirectionEnum.In;
        // Only received text and custom messages raise the unread count, so images, audio and
        // other types leave it unchanged. In the SDK, those received types count as unread too.
        if (in && (m.msgType == MsgTypeEnum.text || m.msgType == MsgTypeEnum.custom)) r.unread++;
        if (!owner.equals(Core.account)) return;
        if (in) Core.emit(RECEIVE, Collections.singletonList(m));
        else Core.emit(STATUS, m);
        Core.emit(RECENT, Collections.singletonList(r));
    }

    private static Map<String, List<Msg>> myBox() {
        return Core.account == null ? new HashMap<>() : of(BOXES, Core.account);
    }

    private static Map<String, Recent> myRecents() {
        return Core.account == null ? new HashMap<>() : of(RECENTS, Core.account);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Msg m = (Msg) message;
        int code = check(m);
        if (code == ResponseCode.RES_SUCCESS) {
            deliver(m);
            return Call.ok(null);
        }
        m.status = MsgStatusEnum.fail;
        if (m.fromAccount != null && m.fromAccount.equals(Core.account)) Core.emit(STATUS, m);
        return Call.fail(code);
    }

    @Override
    public List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum type, long beforeTime, int limit) {
        List<Msg> all = myBox().get(key(sessionId, type));
        List<IMMessage> out = new ArrayList<>();
        for (int i = all == null ? -1 : all.size() - 1; i >= 0 && out.size() < limit; i--) {
            if (beforeTime <= 0 || all.get(i).time < beforeTime) out.add(all.get(i));
        }
        Collections.reverse(out);
        return out;
    }

    @Override
    public InvocationFuture<List<IMMessage>> searchAllMessage(MsgSearchOption option) {
        List<IMMessage> out = new ArrayList<>();
        // Only the content text of the option is used, and other search options such as the time
        // range or message types are ignored, unlike the SDK.
        String text = option.getSearchContent();
        if (!TextUtils.isEmpty(text)) {
            for (List<Msg> list : myBox().values()) {
                for (Msg m : list) if (m.content != null && m.content.contains(text)) out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return Call.ok(out.size() > option.getLimit() ? new ArrayList<>(out.subList(0, option.getLimit())) : out);
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> out = new ArrayList<>(myRecents().values());
        out.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    @Override
    public void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        Recent r = myRecents().get(key(sessionId, type));
        if (r == null || r.unread == 0) return;
        r.unread = 0;
        Core.emit(RECENT, Collections.singletonList(r));
    }

    @Override
    public int getTotalUnreadCount() {
        int n = 0;
        for (Recent r : myRecents().values()) n += r.unread;
        return n;
    }

    @Override
    public void deleteRecentContact(String sessionId, SessionTypeEnum type) {
        Recent r = myRecents().remove(key(sessionId, type));
        if (r != null) Core.emit(RECENT_DELETED, r);
    }

    @Override
    public void clearChattingHistory(String sessionId, SessionTypeEnum type) {
        myBox().remove(key(sessionId, type));
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        for (Msg m : myBox().getOrDefault(key(message.getSessionId(), message.getSessionType()), new ArrayList<>())) {
            if (m.isTheSame(message)) {
                m.attachStatus = message.getAttachStatus();
                Core.emit(STATUS, m);
            }
        }
    }

    @Override
    public void clearMsgDatabase(boolean clearRecent) {
        myBox().clear();
        if (!clearRecent) return;
        for (Recent r : myRecents().values()) Core.emit(RECENT_DELETED, r);
        myRecents().clear();
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser p) {
        parser = p;
    }

    @Override
    public InvocationFuture<CollectInfoPage> queryCollect(CollectInfo anchor, long toTime, int limit, QueryDirectionEnum direction) {
        // This is always an empty page because collections are never stored here, whereas the SDK
        // returns the collections saved on its server.
        return Call.ok(new CollectInfoPage());
    }

    @Override
    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        if (Core.account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, type);
        of(STICKS, Core.account).put(key(sessionId, type), info);
        return Call.ok(info);
    }

    @Override
    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum type, String ext) {
        if (Core.account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        of(STICKS, Core.account).remove(key(sessionId, type));
        return Call.ok(null);
    }

    @Override
    public boolean isStickTopSession(String sessionId, SessionTypeEnum type) {
        return Core.account != null && of(STICKS, Core.account).containsKey(key(sessionId, type));
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        Core.observe(RECEIVE, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        Core.observe(STATUS, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        Core.observe(RECENT, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        Core.observe(RECENT_DELETED, observer, register);
    }
}
