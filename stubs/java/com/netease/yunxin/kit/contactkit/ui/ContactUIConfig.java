// Stand-in for NetEase contactkit-ui (com.netease.yunxin.kit.contactkit.ui), not served by any registry: the contact UI settings (a custom contact-page builder, none by default).
package com.netease.yunxin.kit.contactkit.ui;

import com.netease.yunxin.kit.contactkit.ui.contact.ContactFragment;

public class ContactUIConfig {
    private static final ContactUIConfig INSTANCE = new ContactUIConfig();
    private ContactFragment.Builder contactBuilder;

    public static ContactUIConfig getInstance() {
        return INSTANCE;
    }

    public ContactFragment.Builder getContactBuilder() {
        return contactBuilder;
    }
}
