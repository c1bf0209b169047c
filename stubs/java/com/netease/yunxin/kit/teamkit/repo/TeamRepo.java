// Stand-in for NetEase teamkit (com.netease.yunxin.kit.teamkit.repo), not served by any registry: team calls for the kit screens, over the IM stand-in.
package com.netease.yunxin.kit.teamkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import com.netease.yunxin.kit.teamkit.model.UserInfoWithTeam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps team-service calls for the kit screens. Member look-ups and profile maps are answered at
 * once from blocking queries. Muting all members and updating the invite mode pass the SDK result
 * through wrap, which forwards success, failure code and exception unchanged to the FetchCallback.
 */
public class TeamRepo {
    /** The member with its profile; onFailed(804) when the account is not in the team. */
    public static void queryMemberWithBasicInfo(String teamId, String account, FetchCallback<UserInfoWithTeam> callback) {
        TeamMember member = service().queryTeamMemberBlock(teamId, account);
        if (member == null) callback.onFailed(ResponseCode.RES_TEAM_NOT_MEMBER);
        else callback.onSuccess(new UserInfoWithTeam(UserInfoProvider.getUserInfo(account), member));
    }

    public static void muteTeamAllMember(String teamId, boolean mute, FetchCallback<Void> callback) {
        service().muteAllTeamMember(teamId, mute).setCallback(wrap(callback));
    }

    public static void updateInvitePrivilege(String teamId, TeamInviteModeEnum mode, FetchCallback<Void> callback) {
        service().updateTeam(teamId, TeamFieldEnum.InviteMode, mode).setCallback(wrap(callback));
    }

    /** The known profiles among the accounts, by account. */
    public static Map<String, UserInfo> getUserInfoMap(List<String> accounts) {
        Map<String, UserInfo> map = new HashMap<>();
        for (UserInfo u : UserInfoProvider.fetchUserInfoCoroutine(accounts).getValue()) map.put(u.getAccount(), u);
        return map;
    }

    private static TeamService service() {
        return NIMClient.getService(TeamService.class);
    }

    private static <T> RequestCallback<T> wrap(FetchCallback<T> callback) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T param) {
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        };
    }
}
