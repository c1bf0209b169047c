// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: teams and their members, acting as the signed-in user (802 when the role does not allow it).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface TeamService {
    /** Creates a team owned by the signed-in user with the given members (fields: see TeamFieldEnum). */
    InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members);

    /** The teams the signed-in user is in. */
    List<Team> queryTeamListBlock();

    /** Any existing team, null when none. */
    Team queryTeamBlock(String teamId);

    /** Current members, owner first, then managers, then by join time. */
    List<TeamMember> queryMemberListBlock(String teamId);

    /** Null when the account is not in the team. */
    TeamMember queryTeamMemberBlock(String teamId, String account);

    /** Adds members (per the invite mode); the result lists the unknown accounts. */
    InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts);

    InvocationFuture<Void> removeMembers(String teamId, List<String> accounts);

    /** Joins at once when the verify type is Free; Apply: fails with 808 and waits for passApply; 809 already in; 806 full. */
    InvocationFuture<Team> applyJoinTeam(String teamId, String postscript);

    /** Accounts waiting for a manager to pass their application. */
    List<String> queryApplyList(String teamId);

    InvocationFuture<Void> passApply(String teamId, String account);

    InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts);

    InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts);

    InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit);

    InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute);

    InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute);

    InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> updateMyTeamNick(String teamId, String nick);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);

    /** The owner cannot quit (802); transfer or dismiss instead. */
    InvocationFuture<Void> quitTeam(String teamId);

    InvocationFuture<Void> dismissTeam(String teamId);
}
