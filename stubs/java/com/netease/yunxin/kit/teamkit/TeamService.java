// Stand-in for NetEase teamkit (com.netease.yunxin.kit.teamkit), not served by any registry: base of the team kit's service.
package com.netease.yunxin.kit.teamkit;

import com.netease.yunxin.kit.corekit.XKitService;

public abstract class TeamService extends XKitService {
}
