// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: teams, members, roles and permissions; team events become notification messages in the team session.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Roles and permissions are decided here, in memory, against static maps shared by every instance.
 * The real SDK instead sends each request to the NetEase server, which checks the rights and keeps
 * the team state.
 */
public class TeamImpl implements TeamService, TeamServiceObserver {
    private static final String TEAM = "teamUpdate";
    private static final Set<TeamFieldEnum> INFO = EnumSet.of(TeamFieldEnum.Name, TeamFieldEnum.Announcement, TeamFieldEnum.Extension);
    static final Map<String, TeamData> TEAMS = new LinkedHashMap<>();
    private static final Map<String, Map<String, Member>> MEMBERS = new HashMap<>(); // team -> account -> member
    private static final Map<String, Set<String>> APPLIES = new HashMap<>();
    private static long nextId = 1000001;

    static Member member(String tid, String acc) {
        Map<String, Member> m = MEMBERS.get(tid);
        return m == null || acc == null ? null : m.get(acc);
    }

    static List<String> accounts(String tid) {
        Map<String, Member> m = MEMBERS.get(tid);
        return m == null ? new ArrayList<>() : new ArrayList<>(m.keySet());
    }

    private static boolean manages(Member m) {
        return m != null && m.type != TeamMemberType.Normal;
    }

    private static boolean owns(Member m) {
        return m != null && m.type == TeamMemberType.Owner;
    }

    /** Why the signed-in user cannot act in the team (200 when he can, with the given role check). */
    private static int deny(String tid, boolean allowed) {
        TeamData t = TEAMS.get(tid);
        if (t == null || t.dismissed) return ResponseCode.RES_TEAM_ENOTEXIST;
        if (member(tid, Core.account) == null) return ResponseCode.RES_TEAM_NOT_MEMBER;
        return allowed ? ResponseCode.RES_SUCCESS : ResponseCode.RES_TEAM_ENACCESS;
    }

    private static Member join(TeamData t, String acc, TeamMemberType type) {
        Member m = new Member(acc, type);
        MEMBERS.computeIfAbsent(t.id, k -> new LinkedHashMap<>()).put(acc, m);
        return m;
    }

    private static void tip(String tid, String from, String text) {
        // Each team event arrives in the team session as a notification message whose content is
        // ready-made text. The SDK's own team notifications carry a structured attachment that
        // names the event and the accounts instead.
        Msg m = new Msg(tid, SessionTypeEnum.Team, MsgTypeEnum.notification, text, null);
        m.fromAccount = from;
        MsgImpl.deliver(m);
    }

    private static String names(List<String> accounts) {
        StringBuilder sb = new StringBuilder();
        for (String a : accounts) sb.append(sb.length() == 0 ? "" : "、").append(Core.nameOf(a));
        return sb.toString();
    }

    private static void changed(TeamData t) {
        Core.emit(TEAM, Collections.singletonList(t.snap()));
    }

    private static void left(TeamData t, List<Member> members) {
        for (Member m : members) MEMBERS.get(t.id).remove(m.account);
        changed(t);
    }

    private static void set(TeamData t, TeamFieldEnum field, Serializable v) {
        switch (field) {
            case Name: t.name = (String) v; break;
            case Announcement: t.announcement = (String) v; break;
            case Extension: t.extension = (String) v; break;
            case ExtServer: t.extServer = (String) v; break;
            case VerifyType: t.verifyType = (VerifyTypeEnum) v; break;
            case InviteMode: t.inviteMode = (TeamInviteModeEnum) v; break;
            case TeamUpdateMode: t.updateMode = (TeamUpdateModeEnum) v; break;
        }
    }

    @Override
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
        if (Core.account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        TeamData t = new TeamData(String.valueOf(nextId++), type);
        if (fields != null) for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) set(t, e.getKey(), e.getValue());
        TEAMS.put(t.id, t);
        join(t, Core.account, TeamMemberType.Owner);
        List<String> added = new ArrayList<>();
        if (members != null) for (String a : members) {
            if (Core.USERS.containsKey(a) && member(t.id, a) == null) {
                join(t, a, TeamMemberType.Normal);
                added.add(a);
            }
        }
        if (t.extServer == null) { // a team the backend does not know yet: it is told, and writes its group into ExtServer
            List<String> event = new ArrayList<>(Arrays.asList("team/create", t.id));
            event.addAll(accounts(t.id));
            ServerApi.callback(event.toArray(new String[0]));
        }
        tip(t.id, Core.account, Core.nameOf(Core.account) + " 创建了群聊" + (added.isEmpty() ? "" : "，邀请 " + names(added) + " 加入"));
        changed(t);
        return Call.ok(new CreateTeamResult(t.snap()));
    }

    @Override
    public List<Team> queryTeamListBlock() {
        List<Team> out = new ArrayList<>();
        for (TeamData t : TEAMS.values()) if (member(t.id, Core.account) != null) out.add(t.snap());
        return out;
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        TeamData t = TEAMS.get(teamId);
        return t == null ? null : t.snap();
    }

    @Override
    public List<TeamMember> queryMemberListBlock(String teamId) {
        List<TeamMember> out = new ArrayList<>();
        Map<String, Member> m = MEMBERS.get(teamId);
        if (m != null) out.addAll(m.values());
        out.sort((a, b) -> a.getType() != b.getType() ? rank(a) - rank(b) : Long.compare(((Member) a).joinTime, ((Member) b).joinTime));
        return out;
    }

    private static int rank(TeamMember m) {
        return m.getType() == TeamMemberType.Owner ? 0 : m.getType() == TeamMemberType.Manager ? 1 : 2;
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        return member(teamId, account);
    }

    @Override
    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        Member me = member(teamId, Core.account);
        TeamData t = TEAMS.get(teamId);
        int code = deny(teamId, t != null && (t.inviteMode == TeamInviteModeEnum.All || manages(me)));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        List<String> failed = new ArrayList<>(), added = new ArrayList<>();
        for (String a : accounts) {
            if (!Core.USERS.containsKey(a)) failed.add(a);
            else if (member(teamId, a) == null) {
                if (accounts(teamId).size() >= t.memberLimit) return Call.fail(ResponseCode.RES_TEAM_LIMIT);
                join(t, a, TeamMemberType.Normal);
                added.add(a);
            }
        }
        if (!added.isEmpty()) tip(teamId, Core.account, Core.nameOf(Core.account) + " 邀请 " + names(added) + " 加入了群聊");
        changed(t);
        return Call.ok(failed);
    }

    @Override
    public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        Member me = member(teamId, Core.account);
        int code = deny(teamId, manages(me));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        List<Member> out = new ArrayList<>();
        for (String a : accounts) {
            Member m = member(teamId, a);
            if (m == null) continue;
            if (m == me || m.type == TeamMemberType.Owner || m.type == TeamMemberType.Manager && !owns(me)) {
                return Call.fail(ResponseCode.RES_TEAM_ENACCESS);
            }
            out.add(m);
        }
        if (out.isEmpty()) return Call.ok(null);
        List<String> gone = new ArrayList<>();
        for (Member m : out) gone.add(m.account);
        tip(teamId, Core.account, Core.nameOf(Core.account) + " 将 " + names(gone) + " 移出了群聊");
        left(TEAMS.get(teamId), out);
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        TeamData t = TEAMS.get(teamId);
        if (Core.account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        if (t == null || t.dismissed) return Call.fail(ResponseCode.RES_TEAM_ENOTEXIST);
        if (member(teamId, Core.account) != null) return Call.fail(ResponseCode.RES_TEAM_ALREADY_IN);
        if (accounts(teamId).size() >= t.memberLimit) return Call.fail(ResponseCode.RES_TEAM_LIMIT);
        if (t.verifyType == VerifyTypeEnum.Private) return Call.fail(ResponseCode.RES_TEAM_ENACCESS);
        if (t.verifyType == VerifyTypeEnum.Apply) {
            APPLIES.computeIfAbsent(teamId, k -> new LinkedHashSet<>()).add(Core.account);
            return Call.fail(ResponseCode.RES_TEAM_APPLY_SUCCESS);
        }
        join(t, Core.account, TeamMemberType.Normal);
        tip(teamId, Core.account, Core.nameOf(Core.account) + " 加入了群聊");
        changed(t);
        return Call.ok(t.snap());
    }

    @Override
    public List<String> queryApplyList(String teamId) {
        Set<String> s = APPLIES.get(teamId);
        return s == null ? new ArrayList<>() : new ArrayList<>(s);
    }

    @Override
    public InvocationFuture<Void> passApply(String teamId, String account) {
        int code = deny(teamId, manages(member(teamId, Core.account)));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        Set<String> s = APPLIES.get(teamId);
        if (s == null || !s.remove(account)) return Call.fail(ResponseCode.RES_ENONEXIST);
        TeamData t = TEAMS.get(teamId);
        if (member(teamId, account) != null) return Call.ok(null);
        if (accounts(teamId).size() >= t.memberLimit) return Call.fail(ResponseCode.RES_TEAM_LIMIT);
        join(t, account, TeamMemberType.Normal);
        tip(teamId, account, Core.nameOf(account) + " 加入了群聊");
        changed(t);
        return Call.ok(null);
    }

    private InvocationFuture<List<TeamMember>> retype(String teamId, List<String> accounts, TeamMemberType from, TeamMemberType to) {
        int code = deny(teamId, owns(member(teamId, Core.account)));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        List<TeamMember> out = new ArrayList<>();
        for (String a : accounts) {
            Member m = member(teamId, a);
            if (m != null && m.type == from) {
                m.type = to;
                out.add(m);
            }
        }
        changed(TEAMS.get(teamId));
        return Call.ok(out);
    }

    @Override
    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return retype(teamId, accounts, TeamMemberType.Normal, TeamMemberType.Manager);
    }

    @Override
    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return retype(teamId, accounts, TeamMemberType.Manager, TeamMemberType.Normal);
    }

    @Override
    public InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        Member me = member(teamId, Core.account), to = member(teamId, account);
        int code = deny(teamId, owns(me));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        if (to == null || to == me) return Call.fail(ResponseCode.RES_TEAM_NOT_MEMBER);
        TeamData t = TEAMS.get(teamId);
        to.type = TeamMemberType.Owner;
        me.type = TeamMemberType.Normal;
        tip(teamId, Core.account, Core.nameOf(Core.account) + " 将群主转让给 " + Core.nameOf(account));
        List<TeamMember> out = new ArrayList<>(Arrays.asList(to, me));
        changed(t);
        if (quit) left(t, Collections.singletonList(me));
        return Call.ok(out);
    }

    @Override
    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        int code = deny(teamId, manages(member(teamId, Core.account)));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        TeamData t = TEAMS.get(teamId);
        t.allMute = mute;
        tip(teamId, Core.account, Core.nameOf(Core.account) + (mute ? " 开启了全员禁言" : " 关闭了全员禁言"));
        changed(t);
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        Member me = member(teamId, Core.account), m = member(teamId, account);
        boolean allowed = m != null && m != me && (m.type == TeamMemberType.Normal && manages(me) || m.type == TeamMemberType.Manager && owns(me));
        int code = deny(teamId, allowed);
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        m.mute = mute;
        changed(TEAMS.get(teamId));
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(field, value);
        return updateTeamFields(teamId, fields);
    }

    private static InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields) {
        TeamData t = TEAMS.get(teamId);
        Member me = member(teamId, Core.account);
        boolean serverOnly = fields.size() == 1 && fields.containsKey(TeamFieldEnum.ExtServer);
        if (!serverOnly) {
            boolean allowed = manages(me);
            if (!allowed && t != null && t.updateMode == TeamUpdateModeEnum.All) allowed = INFO.containsAll(fields.keySet());
            int code = deny(teamId, allowed);
            if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        } else if (t == null) return Call.fail(ResponseCode.RES_TEAM_ENOTEXIST);
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) set(t, e.getKey(), e.getValue());
        if (fields.containsKey(TeamFieldEnum.Name)) tip(teamId, Core.account, Core.nameOf(Core.account) + " 将群名称改为 " + t.name);
        if (fields.containsKey(TeamFieldEnum.Announcement)) tip(teamId, Core.account, Core.nameOf(Core.account) + " 更新了群公告");
        changed(t);
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        int code = deny(teamId, true);
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        Member me = member(teamId, Core.account);
        me.nick = nick;
        changed(TEAMS.get(teamId));
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        int code = deny(teamId, true);
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        member(teamId, Core.account).notifyType = notifyType;
        changed(TEAMS.get(teamId));
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Void> quitTeam(String teamId) {
        Member me = member(teamId, Core.account);
        int code = deny(teamId, !owns(me));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        tip(teamId, Core.account, Core.nameOf(Core.account) + " 退出了群聊");
        left(TEAMS.get(teamId), Collections.singletonList(me));
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Void> dismissTeam(String teamId) {
        int code = deny(teamId, owns(member(teamId, Core.account)));
        if (code != ResponseCode.RES_SUCCESS) return Call.fail(code);
        TeamData t = TEAMS.get(teamId);
        tip(teamId, Core.account, "群聊已被解散");
        t.dismissed = true;
        left(t, new ArrayList<>(MEMBERS.get(teamId).values()));
        return Call.ok(null);
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        Core.observe(TEAM, observer, register);
    }
}
