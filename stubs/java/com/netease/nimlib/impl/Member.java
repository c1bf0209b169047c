// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a team membership record.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;

class Member implements TeamMember {
    final String account;
    final long joinTime = System.currentTimeMillis();
    TeamMemberType type;
    String nick;
    boolean mute;
    TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

    Member(String account, TeamMemberType type) {
        this.account = account;
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public TeamMemberType getType() {
        return type;
    }

    public String getTeamNick() {
        return nick;
    }

    public boolean isMute() {
        return mute;
    }
}
