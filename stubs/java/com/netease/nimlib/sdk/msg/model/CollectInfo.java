// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a favourite (no call adds one, so the store stays empty).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public interface CollectInfo extends Serializable {
}
