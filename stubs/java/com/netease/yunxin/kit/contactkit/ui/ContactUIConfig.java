// Stand-in for NetEase contactkit-ui (com.netease.yunxin.kit.contactkit.ui), not served by any registry: the contact UI settings; the app configures no custom contact-page builder.
package com.netease.yunxin.kit.contactkit.ui;

import com.netease.yunxin.kit.contactkit.ui.contact.ContactFragment;

public class ContactUIConfig {
    private static final ContactUIConfig INSTANCE = new ContactUIConfig();

    public static ContactUIConfig getInstance() {
        return INSTANCE;
    }

    /** Null: no custom builder, so callers use a plain ContactFragment.Builder. */
    public ContactFragment.Builder getContactBuilder() {
        return null;
    }
}
