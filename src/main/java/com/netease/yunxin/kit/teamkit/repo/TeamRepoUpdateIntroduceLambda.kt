/*
 * Pass-through suspending function: invoke returns its Void? argument as is, doing nothing else.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class TeamRepoUpdateIntroduceLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? = result
}
