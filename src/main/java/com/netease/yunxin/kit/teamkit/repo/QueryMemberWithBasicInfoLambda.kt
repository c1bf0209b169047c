/*
 * Pairs a team member with user info fetched for the constructor's accId, wrapping both together.
 */
package com.netease.yunxin.kit.teamkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import com.netease.yunxin.kit.teamkit.model.UserInfoWithTeam

internal class QueryMemberWithBasicInfoLambda(private val accId: String) {
    suspend operator fun invoke(data: TeamMember?): UserInfoWithTeam? {
        // A null member returns null before any fetch.
        data ?: return null

        val resultInfo =
            UserInfoProvider.fetchUserInfoCoroutine(listOf(accId))
        // A null or empty result leaves userInfo null in the returned wrapper.
        val userInfo = resultInfo.value?.firstOrNull()

        return UserInfoWithTeam(userInfo, data)
    }
}
