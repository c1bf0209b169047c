// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a favourite (type only: none can be added).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public interface CollectInfo extends Serializable {
}
