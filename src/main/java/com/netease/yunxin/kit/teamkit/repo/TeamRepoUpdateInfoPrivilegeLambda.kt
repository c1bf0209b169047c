/*
 * Suspending (Void?) -> Void? function object that hands back exactly the value it receives.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class TeamRepoUpdateInfoPrivilegeLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? = result
}
