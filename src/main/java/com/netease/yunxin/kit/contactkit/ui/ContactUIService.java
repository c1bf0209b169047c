/*
 * Registers the contact UI module as a ContactService. create maps four route paths to the
 * selector, add-friend, user-info and team-list activities through XKitRouter, then initialises
 * CommonUIClient with the given context and returns this same instance.
 */
package com.netease.yunxin.kit.contactkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.common.ui.CommonUIClient;
import com.netease.yunxin.kit.contactkit.ContactService;
import com.netease.yunxin.kit.contactkit.ui.addfriend.AddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.ContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.UserInfoActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ContactUIService extends ContactService {

  @Override
  public String getServiceName() {
    return "ContactUIService";
  }

  @Override
  public String getVersionName() {
    return "9.0.2";
  }

  @Override
  public ContactService create(Context context) {
    // These path strings are the router keys; after renaming one, navigation by the old path no
    // longer reaches its activity.
    XKitRouter.registerRouter("contact/selector", ContactSelectorActivity.class);
    XKitRouter.registerRouter("contact/addFriend", AddFriendActivity.class);
    XKitRouter.registerRouter("contact/userInfo", UserInfoActivity.class);
    XKitRouter.registerRouter("team/teamList", TeamListActivity.class);
    CommonUIClient.init(context);
    return this;
  }
}
