// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a team (group chat).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getAnnouncement();

    String getIntroduce();

    String getCreator();

    long getCreateTime();

    int getMemberCount();

    int getMemberLimit();

    boolean isAllMute();

    TeamInviteModeEnum getTeamInviteMode();

    TeamUpdateModeEnum getTeamUpdateMode();

    VerifyTypeEnum getVerifyType();

    String getExtension();

    /** Local change only; TeamService.updateTeam stores it. */
    void setExtension(String extension);

    String getExtServer();

    /** Whether the signed-in user is a member. */
    boolean isMyTeam();

    /** The signed-in user's notification setting for this team. */
    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
