// Stand-in for NetEase chatkit-ui's P2P and team chat screens (not served by any registry): the session's messages, a text
// input and the "more" actions of ChatKitClient. Extra "chat_account": a corekit UserInfo (P2P) or a Team (team chat).
// A click on a red-packet message (custom types 0-3) opens the app's GetRedPop for that packet (with the team's id in a team chat);
// a goods card and the 联系客服 entry open the app's routes the kit names in ChatConstants (PATH_SHOP_INFO, PATH_AFTER_SALE);
// 帮助 opens the app's "suggest" route.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatViewLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatConstants;
import com.netease.yunxin.kit.chatkit.ui.model.RedPacketBean;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ChatActivity extends BaseActivity {
    private ChatViewLayoutBinding binding;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private final Observer<List<IMMessage>> receiveObserver = list -> {
        for (IMMessage m : list) if (inSession(m)) binding.messageView.addOrUpdate(m);
        msgService().clearUnreadCount(sessionId, sessionType);
    };
    private final Observer<IMMessage> statusObserver = m -> {
        if (inSession(m) && m.getStatus() != MsgStatusEnum.fail) binding.messageView.addOrUpdate(m);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatViewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Serializable account = getIntent().getSerializableExtra("chat_account");
        if (account instanceof Team) {
            Team team = (Team) account;
            sessionId = team.getId();
            sessionType = SessionTypeEnum.Team;
            binding.title.setTitle(team.getName()).setActionText("设置", v -> XKitRouter.withKey("team/teamSetting")
                    .withContext(this).withParam("teamId", sessionId).navigate());
            binding.tvNotification.setText(team.getAnnouncement());
            binding.tvNotification.setVisibility(TextUtils.isEmpty(team.getAnnouncement()) ? View.GONE : View.VISIBLE);
        } else if (account instanceof UserInfo) {
            sessionId = ((UserInfo) account).getAccount();
            sessionType = SessionTypeEnum.P2P;
            binding.title.setTitle(((UserInfo) account).getUserInfoName());
            binding.tvNotification.setVisibility(View.GONE);
        } else {
            finish();
            return;
        }
        binding.inputView.setOnSendListener(text -> ChatMessageRepo.sendMessage(
                MessageBuilder.createTextMessage(sessionId, sessionType, text), false, new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastX.showShortToast("发送失败(" + code + ")");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastX.showShortToast("发送失败");
                    }
                }));
        for (Map.Entry<String, ChatKitClient.MoreAction> e : ChatKitClient.getMoreActions().entrySet()) {
            binding.inputView.addMoreAction(e.getKey(), v -> e.getValue().onAction(this, sessionId, sessionType));
        }
        binding.messageView.setOnMessageClickListener(this::onMessageClick);
        binding.kfTv.setOnClickListener(v -> XKitRouter.withKey(ChatConstants.PATH_AFTER_SALE).withContext(this).navigate());
        binding.helpTv.setOnClickListener(v -> XKitRouter.withKey("suggest").withContext(this).navigate());
        binding.messageView.setMessages(msgService().queryMessageListBlock(sessionId, sessionType, 0, 100));
        msgService().clearUnreadCount(sessionId, sessionType);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeMsgStatus(statusObserver, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sessionId == null) return;
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeMsgStatus(statusObserver, false);
    }

    private void onMessageClick(IMMessage m) {
        JSONObject attach;
        try {
            attach = m.getAttachStr() == null ? null : new JSONObject(m.getAttachStr());
        } catch (JSONException e) {
            return;
        }
        int type = attach == null ? -1 : attach.optInt("type", -1);
        if (type == 12) { // a goods card (its red_id holds the goods id): the goods detail, the app's route for the kit
            XKitRouter.withKey(ChatConstants.PATH_SHOP_INFO).withContext(this).withParam("id", attach.optLong("red_id")).navigate();
            return;
        }
        if (type < 0 || type > 3) return;
        new GetRedPop(this, m, JSON.parseObject(m.getAttachStr(), RedPacketBean.class), sessionType == SessionTypeEnum.Team ? sessionId : null);
    }

    private boolean inSession(IMMessage m) {
        return sessionId.equals(m.getSessionId()) && sessionType == m.getSessionType();
    }

    private static MsgService msgService() {
        return NIMClient.getService(MsgService.class);
    }
}
