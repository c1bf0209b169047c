/*
 * Wraps each team member in a UserInfoWithTeam, then fills in user info by querying accounts in
 * chunks of at most maxCount.
 */
package com.netease.yunxin.kit.teamkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.teamkit.model.UserInfoWithTeam

internal class QueryMemberWithBasicInfoListLambda(val maxCount: Int) {
    suspend operator fun invoke(data: List<TeamMember>?): List<UserInfoWithTeam>? {
        data ?: return null
        val list = data.map {
            UserInfoWithTeam(teamInfo = it)
        }

        // 批量查询userInfo
        val accounts = list.map { it.teamInfo.account }
        val total = accounts.size
        var start = 0
        // With 5 accounts and maxCount 2 the chunks are [0,2), [2,4), [4,5); an empty list or
        // maxCount below 1 queries nothing.
        var end = minOf(total, start + maxCount)
        while (start < end) {
            val userInfos = TeamRepo.getUserInfoMap(accounts.subList(start, end))
            for (element in list.subList(start, end)) {
                element.userInfo = userInfos[element.teamInfo.account]
            }
            start = end
            end = minOf(end + maxCount, total)
        }

        return list
    }
}
