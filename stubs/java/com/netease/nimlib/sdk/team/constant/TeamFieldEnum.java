// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: team fields TeamService.updateTeam can change (value types: String, or the mode enum).
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, Announcement, Extension, VerifyType, InviteMode, TeamUpdateMode,
    /** The server-side extension (e.g. {"gid":n}); set by the app's server, no permission check. */
    ExtServer
}
