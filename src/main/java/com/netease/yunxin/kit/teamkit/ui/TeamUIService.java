/*
 * Registers the team UI with the XKit framework. When the service is created, it maps the
 * "team/teamSetting" route to TeamSettingActivity, initializes the common UI client and returns
 * itself. It lists no startup dependencies and returns null for every method call.
 */
package com.netease.yunxin.kit.teamkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.common.ui.CommonUIClient;
import com.netease.yunxin.kit.corekit.XKitService;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.corekit.startup.Initializer;
import com.netease.yunxin.kit.teamkit.TeamService;
import com.netease.yunxin.kit.teamkit.ui.activity.TeamSettingActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TeamUIService extends TeamService {

  @Override
  public String getServiceName() {
    return "TeamUIService";
  }

  @Override
  public XKitService create(Context context) {
    // Router lookups by this path string open the team settings activity.
    XKitRouter.registerRouter("team/teamSetting", TeamSettingActivity.class);
    CommonUIClient.init(context);
    return this;
  }

  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    // An empty list means no other initializer is ordered before this service.
    return Collections.emptyList();
  }

  @Override
  public Object onMethodCall(String methodName, Map<String, ?> methodArgs) {
    return null;
  }

  @Override
  public String getVersionName() {
    return "9.0.2";
  }
}
