/*
 * Suspending function object whose invoke simply echoes its nullable Void input back.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class TeamRepoUpdateInvitePrivilegeLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? = result
}
