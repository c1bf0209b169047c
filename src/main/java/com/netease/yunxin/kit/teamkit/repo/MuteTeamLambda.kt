/*
 * Returns the nullable Void argument as is from a suspend operator.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class MuteTeamLambda {
    suspend operator fun invoke(data: Void?): Void? {
        return data
    }
}
