// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: paging direction.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
