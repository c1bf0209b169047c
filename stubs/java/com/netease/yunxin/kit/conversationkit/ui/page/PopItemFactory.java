// Stand-in for NetEase conversationkit-ui's PopItemFactory (not served by any registry), as customised by the app: the "more" menu items (add friend, scan, create team).
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.contactkit.ui.selector.ContactSelectorActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class PopItemFactory {
    public static ContentListPopView.Item getAddFriendItem(Context context) {
        return new ContentListPopView.Item("添加好友", v -> XKitRouter.withKey("contact/addFriend").withContext(context).navigate());
    }

    public static ContentListPopView.Item getScanItem(Context context, View.OnClickListener listener) {
        return new ContentListPopView.Item("扫一扫", listener);
    }

    public static ContentListPopView.Item getCreateAdvancedTeamItem(Context context) {
        return new ContentListPopView.Item("创建群聊", v -> XKitRouter.withKey("contact/selector").withContext(context)
                .withParam(ContactSelectorActivity.CREATE_TEAM, true).navigate());
    }
}
