/*
 * Returns the given TeamMember list as is from a suspend invoke operator.
 */
package com.netease.yunxin.kit.teamkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

internal class QueryMemberListLambda {
    suspend operator fun invoke(memberList: List<TeamMember>): List<TeamMember> {
        return memberList
    }
}
