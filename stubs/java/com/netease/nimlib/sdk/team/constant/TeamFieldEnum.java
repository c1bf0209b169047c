// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: team fields TeamService.updateTeam can change (value types: String, or the mode enum, or Integer for MaxMemberCount).
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Introduce, Announcement, Extension, VerifyType, InviteMode, TeamUpdateMode, MaxMemberCount,
    /** The server-side extension (e.g. {"gid":n}); set by the app's server, no permission check. */
    ExtServer
}
