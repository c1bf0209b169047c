/*
 * Passes the nullable Void value straight back from a suspend invoke.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class MuteTeamAllMemberLambda {
    suspend operator fun invoke(data: Void?): Void? {
        return data
    }
}
