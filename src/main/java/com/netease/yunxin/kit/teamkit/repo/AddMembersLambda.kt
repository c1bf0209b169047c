/*
 * Returns the given member list unchanged through a suspend invoke operator.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class AddMembersLambda {
    suspend operator fun invoke(members: MutableList<String>): List<String> {
        return members
    }
}
