// Stand-in for NetEase contactkit (com.netease.yunxin.kit.contactkit), not served by any registry: base of the contact kit's service.
package com.netease.yunxin.kit.contactkit;

import com.netease.yunxin.kit.corekit.XKitService;

public abstract class ContactService extends XKitService {
}
