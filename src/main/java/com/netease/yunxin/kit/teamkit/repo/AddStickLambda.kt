/*
 * Hands back the given StickTopSessionInfo object as is, through a suspend operator invoke.
 */
package com.netease.yunxin.kit.teamkit.repo

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

internal class AddStickLambda {
    suspend operator fun invoke(stickTopSessionInfo: StickTopSessionInfo): StickTopSessionInfo {
        return stickTopSessionInfo
    }
}
