package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.GetRedStatusBean;
import com.netease.yunxin.kit.chatkit.ui.databinding.GetRedPopBinding;
import com.netease.yunxin.kit.chatkit.ui.model.RedPacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RespBean;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/**
 * Full-screen popup of a red packet tapped in a chat. It first asks red/status for the current
 * user's state: a packet the user has grabbed opens RedInfoActivity at once, a finished one shows
 * the finished panel (a tap on it opens the details), any other shows the sender, the title and
 * the open button. Open calls red/grab, then opens RedInfoActivity; a refusal shows the server's
 * message in place of the button, and a user whose wallet is not open (400) is sent to the wallet
 * registration (XKitRouter "registwall"). The sender of a P2P packet goes straight to the details.
 */
public class GetRedPop {
    private PopupWindow popupWindow;
    GetRedPopBinding binding;
    Activity activity;
    RedPacketBean redPacketBean;
    /**
     * The team chat's id, passed on to RedInfoActivity; null in a P2P chat.
     */
    String teamId;
    /**
     * The packet's chat message, drawn as opened once the user has a share or the packet is finished.
     */
    IMMessage message;

    public GetRedPop(Activity activity, IMMessage message, RedPacketBean redPacketBean, String teamId) {
        this.activity = activity;
        this.message = message;
        this.redPacketBean = redPacketBean;
        this.teamId = teamId;
        NimUserInfo selfInfo = XKitImClient.getUserInfo();
        boolean mine = selfInfo != null && selfInfo.getAccount().equals(redPacketBean.getFaccid());
        if (mine && redPacketBean.getTgid() == 0) {
            toInfo();
            return;
        }
        binding = GetRedPopBinding.inflate(LayoutInflater.from(activity));
        popupWindow =
                new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView(mine);
        getStatus();
    }

    private void initView(boolean mine) {
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(redPacketBean.getFaccid());
        String name = userInfo == null ? redPacketBean.getFaccid() : userInfo.getName();
        if (userInfo != null) {
            Glide.with(activity).load(userInfo.getAvatar()).error(activity.getDrawable(R.drawable.ic_user)).into(binding.avatar);
            Glide.with(activity).load(userInfo.getAvatar()).error(activity.getDrawable(R.drawable.ic_user)).into(binding.avatarFinish);
        }
        binding.user.setText(name + "的红包");
        binding.userFinish.setText(name + "的红包");
        binding.title.setText(redPacketBean.getTitle());
        // An exclusive packet names its receiver.
        NimUserInfo toInfo = redPacketBean.getTaccid() == null ? null
                : NIMClient.getService(UserService.class).getUserInfo(redPacketBean.getTaccid());
        if (redPacketBean.getType() == 2 && toInfo != null) {
            binding.redWarn.setText("给" + toInfo.getName() + "的专属红包");
        } else {
            binding.redWarn.setVisibility(View.GONE);
        }
        // Only the sender may look at the claims before grabbing.
        binding.userInfo.setVisibility(mine ? View.VISIBLE : View.GONE);
        binding.userInfo.setOnClickListener(view -> {
            popupWindow.dismiss();
            toInfo();
        });
        binding.redBgFinished.setOnClickListener(view -> {
            popupWindow.dismiss();
            toInfo();
        });
        binding.close.setOnClickListener(view -> popupWindow.dismiss());
        binding.closeFinish.setOnClickListener(view -> popupWindow.dismiss());
        binding.open.setOnClickListener(view -> grab());
    }

    /**
     * red_id, plus gid for a group packet, as RedInfoActivity sends them.
     */
    private String query() {
        String query = "?red_id=" + redPacketBean.getRed_id();
        if (redPacketBean.getTgid() != 0) {
            query = query + "&gid=" + redPacketBean.getTgid();
        }
        return query;
    }

    private void getStatus() {
        OkGo.<String>post("https://api.redpacket.example/red/status" + query()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<GetRedStatusBean> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<GetRedStatusBean>>(){});
                if (bean.getCode() != 200) {
                    Uitls.DealWithErr(activity, bean.getCode(), bean.getMsg());
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                // money is the user's own share in cents, 0 before the user grabbed.
                if (bean.getData().getMoney() != null && bean.getData().getMoney() > 0) {
                    markOpened();
                    toInfo();
                    return;
                }
                if (Boolean.TRUE.equals(bean.getData().getIs_done())) {
                    markOpened();
                    binding.redBg.setVisibility(View.GONE);
                    binding.redBgFinished.setVisibility(View.VISIBLE);
                }
                // Set before showAtLocation so the window takes focus and key events when it appears.
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    private void grab() {
        OkGo.<String>post("https://api.redpacket.example/red/grab" + query()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<GetRedStatusBean> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<GetRedStatusBean>>(){});
                if (bean.getCode() == 200) {
                    popupWindow.dismiss();
                    markOpened();
                    toInfo();
                } else if (bean.getCode() == 401 || bean.getCode() == 501) {
                    popupWindow.dismiss();
                    Uitls.DealWithErr(activity, bean.getCode(), bean.getMsg());
                } else if (bean.getCode() == 400) {
                    // the wallet is not open: the app's registration by ID photos, behind its kit route
                    popupWindow.dismiss();
                    Uitls.DealWithErr(activity, bean.getCode(), bean.getMsg());
                    XKitRouter.withKey("registwall").withContext(activity).navigate();
                } else {
                    // e.g. an exclusive packet for someone else, a grab barred in the group, expired
                    binding.openLinear.setVisibility(View.GONE);
                    binding.redWarn.setText(bean.getMsg());
                    binding.redWarn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * ChatRedPacketViewHolder draws a transferred packet as opened.
     */
    private void markOpened() {
        message.setAttachStatus(AttachStatusEnum.transferred);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }

    private void toInfo() {
        Intent intent = new Intent(activity, RedInfoActivity.class);
        intent.putExtra("redId", redPacketBean.getRed_id());
        intent.putExtra("gid", redPacketBean.getTgid());
        if (teamId != null) {
            intent.putExtra("teamId", teamId);
        }
        activity.startActivity(intent);
    }
}
