// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the result of TeamService.createTeam.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class CreateTeamResult implements Serializable {
    private final Team team;

    public CreateTeamResult(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
