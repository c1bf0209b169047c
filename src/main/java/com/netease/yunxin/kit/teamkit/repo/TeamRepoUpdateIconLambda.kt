/*
 * Identity mapper as a suspending function object: the Void? result passes through untouched.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class TeamRepoUpdateIconLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? = result
}
