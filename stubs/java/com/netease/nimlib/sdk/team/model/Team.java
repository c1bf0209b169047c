// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a team (group chat).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getAnnouncement();

    int getMemberCount();

    boolean isAllMute();

    TeamInviteModeEnum getTeamInviteMode();

    TeamUpdateModeEnum getTeamUpdateMode();

    String getExtension();

    /** Local change only; TeamService.updateTeam stores it. */
    void setExtension(String extension);

    String getExtServer();

    /** The signed-in user's notification setting for this team. */
    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
