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
    final long createTime = System.currentTimeMillis();
    String creator, name, icon, announcement, introduce, extension, extServer;
    int memberLimit = 200;
    boolean allMute, dismissed;
    TeamInviteModeEnum inviteMode = TeamInviteModeEnum.Manager;
    TeamUpdateModeEnum updateMode = TeamUpdateModeEnum.Manager;
    VerifyTypeEnum verifyType = VerifyTypeEnum.Apply;

    TeamData(String id, TeamTypeEnum type, String creator) {
        this.id = id;
        this.type = type;
        this.creator = creator;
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

    public String getIcon() {
        return icon;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCreator() {
        return creator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return TeamImpl.accounts(id).size();
    }

    public int getMemberLimit() {
        return memberLimit;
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

    public VerifyTypeEnum getVerifyType() {
        return verifyType;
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

    public boolean isMyTeam() {
        return TeamImpl.member(id, Core.account) != null;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        Member me = TeamImpl.member(id, Core.account);
        return me == null ? TeamMessageNotifyTypeEnum.All : me.notifyType;
    }
}
