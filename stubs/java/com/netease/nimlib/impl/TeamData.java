// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a team record.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

class TeamData implements Team, Cloneable {
    final String id;
    final TeamTypeEnum type;
    final int memberLimit = 200;
    String name, announcement, extension, extServer;
    boolean allMute, dismissed;
    TeamInviteModeEnum inviteMode = TeamInviteModeEnum.Manager;
    TeamUpdateModeEnum updateMode = TeamUpdateModeEnum.Manager;
    VerifyTypeEnum verifyType = VerifyTypeEnum.Apply;

    TeamData(String id, TeamTypeEnum type) {
        this.id = id;
        this.type = type;
    }

    /** A copy for callers, so that setExtension stays local until TeamService.updateTeam. */
    TeamData snap() {
        try {
            return (TeamData) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** No call sets a team icon. */
    public String getIcon() {
        // This stub always returns null here. The SDK's Team returns the icon set on the team.
        return null;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public int getMemberCount() {
        return TeamImpl.accounts(id).size();
    }

    public boolean isAllMute() {
        return allMute;
    }

    public TeamInviteModeEnum getTeamInviteMode() {
        return inviteMode;
    }

    public TeamUpdateModeEnum getTeamUpdateMode() {
        return updateMode;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtServer() {
        return extServer;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        Member me = TeamImpl.member(id, Core.account);
        return me == null ? TeamMessageNotifyTypeEnum.All : me.notifyType;
    }
}
