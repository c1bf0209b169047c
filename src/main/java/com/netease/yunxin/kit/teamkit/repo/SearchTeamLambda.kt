/*
 * Passes the given Team back as is from a suspend invoke.
 */
package com.netease.yunxin.kit.teamkit.repo

import com.netease.nimlib.sdk.team.model.Team

internal class SearchTeamLambda {
    suspend operator fun invoke(team: Team): Team {
        return team
    }
}
