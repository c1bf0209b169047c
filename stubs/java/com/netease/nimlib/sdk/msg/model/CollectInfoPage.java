// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a page of favourites (no call adds one, so pages are empty).
package com.netease.nimlib.sdk.msg.model;

public class CollectInfoPage {
}
