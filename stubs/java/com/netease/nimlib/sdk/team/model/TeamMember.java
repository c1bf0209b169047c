// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a member of a team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getAccount();

    TeamMemberType getType();

    /** The nickname in this team, null when none. */
    String getTeamNick();

    boolean isMute();
}
