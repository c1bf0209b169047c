/*
 * Suspending function object that returns its nullable Void argument unchanged, without side
 * effects.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class TeamRepoUpdateAnnouncementLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? = result
}
