/*
 * Returns the given CreateTeamResult object unchanged from a suspend invoke operator.
 */
package com.netease.yunxin.kit.teamkit.repo

import com.netease.nimlib.sdk.team.model.CreateTeamResult

internal class CreateAdvanceTeamLambda {
    suspend operator fun invoke(data: CreateTeamResult): CreateTeamResult {
        return data
    }
}
