// Stand-in for Huawei HMS (com.huawei.hms), not served by any registry: vendor push is not available here, so setup does nothing.
package com.huawei.hms.push;

/** A pushed message; none arrive here. */
public class RemoteMessage {
}
