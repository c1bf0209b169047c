// Stand-in for NetEase chatkit-ui's ChatBaseMessageViewHolder (not served by any registry): time tip, sender avatar/name and
// left/right alignment; subclasses put their content into getContainer() in addContainer().
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageUtil;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public abstract class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    protected ViewGroup parent;
    protected ChatMessageBean currentMessage;
    protected ChatBaseMessageViewHolderBinding baseViewBinding;

    public ChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        baseViewBinding = binding;
    }

    /** Called once by the list after construction: sets the list as parent, then lets the subclass fill its container. */
    public void attach(ViewGroup list) {
        parent = list;
        addContainer();
    }

    public abstract void addContainer();

    public ViewGroup getContainer() {
        return baseViewBinding.messageContainer;
    }

    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        currentMessage = message;
        IMMessage m = message.getMessageData().getMessage();
        long last = lastMessage == null ? 0 : lastMessage.getMessageData().getMessage().getTime();
        baseViewBinding.tvTime.setVisibility(m.getTime() - last > 5 * 60 * 1000 ? View.VISIBLE : View.GONE);
        baseViewBinding.tvTime.setText(MessageUtil.LongTime2String(m.getTime()));
        boolean out = m.getDirect() == MsgDirectionEnum.Out;
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(m.getFromAccount());
        String name = user == null || user.getName() == null ? m.getFromAccount() : user.getName();
        ContactAvatarView avatar = out ? baseViewBinding.avatarMine : baseViewBinding.fromAvatar;
        avatar.setData(user == null ? null : user.getAvatar(), name);
        avatar.setOnClickListener(v -> XKitRouter.withKey("contact/userInfo").withContext(v.getContext())
                .withParam("contact/AccountId", m.getFromAccount()).navigate());
        baseViewBinding.fromAvatar.setVisibility(out ? View.INVISIBLE : View.VISIBLE);
        baseViewBinding.avatarMine.setVisibility(out ? View.VISIBLE : View.INVISIBLE);
        baseViewBinding.otherUserName.setVisibility(!out && m.getSessionType() != SessionTypeEnum.P2P ? View.VISIBLE : View.GONE);
        baseViewBinding.otherUserName.setText(name);
        ViewGroup container = getContainer();
        for (int i = 0; i < container.getChildCount(); i++) {
            ((FrameLayout.LayoutParams) container.getChildAt(i).getLayoutParams()).gravity = out ? Gravity.END : Gravity.START;
        }
        container.requestLayout();
    }
}
