// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: changes of the signed-in user's teams (also member changes, joining and leaving).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamServiceObserver {
    void observeTeamUpdate(Observer<List<Team>> observer, boolean register);
}
