/*
 * Hands the nullable Void argument back from a suspend invoke operator.
 */
package com.netease.yunxin.kit.teamkit.repo

internal class RemoveStickLambda {
    suspend operator fun invoke(data: Void?): Void? {
        return data
    }
}
