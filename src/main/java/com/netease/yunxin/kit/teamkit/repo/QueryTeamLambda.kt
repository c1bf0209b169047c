/*
 * Returns the given Team object unchanged from a suspend invoke operator.
 */
package com.netease.yunxin.kit.teamkit.repo

import com.netease.nimlib.sdk.team.model.Team

internal class QueryTeamLambda {
    suspend operator fun invoke(team: Team): Team {
        return team
    }
}
