// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a member's role.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager
}
