// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: vendor push credentials (kept, not used: no push service in-process).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String hwAppId;
    public String hwCertificateName;
    public String vivoCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
}
