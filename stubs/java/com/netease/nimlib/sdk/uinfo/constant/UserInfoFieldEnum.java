// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the profile fields UserService.updateUserInfo can change.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, MOBILE, EMAIL, BIRTHDAY, EXTEND
}
