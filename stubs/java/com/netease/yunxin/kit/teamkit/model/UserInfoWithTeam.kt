// Stand-in for NetEase teamkit (com.netease.yunxin.kit.teamkit.model), not served by any registry: a team member with its profile.
package com.netease.yunxin.kit.teamkit.model

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import java.io.Serializable

class UserInfoWithTeam(var userInfo: UserInfo? = null, val teamInfo: TeamMember) : Serializable
