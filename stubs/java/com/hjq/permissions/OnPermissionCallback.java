// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry: requests on Android's permission API.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or (all == true) every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one of them was denied with "don't ask again". */
    void onDenied(List<String> permissions, boolean never);
}
