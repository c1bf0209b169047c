/*
 * No-op suspending mapper that returns the given Void? result unchanged to its caller.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class TeamRepoUpdateNameLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? = result
}
