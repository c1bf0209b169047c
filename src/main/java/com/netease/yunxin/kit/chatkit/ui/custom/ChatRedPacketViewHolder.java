/*
 * Renders custom chat messages whose attachment text is JSON carrying a numeric type. Depending on
 * that type it shows a packet bubble with a title and amount, a line naming who received whose
 * packet, a user's avatar and name, a titled image, or an unknown-message placeholder. bindData
 * parses the attachment text once to read the type, then re-parses the same text into the bean
 * that branch needs and shows only that part of the inflated layout. Holders are recycled, so each
 * bind resets visibility and the amount label's layout rules, and the async user fetch checks the
 * bound message before writing. After the branch, a transferred attachment status switches the
 * bubble background.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageUtil;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageRedpacketViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedPacketBean;
import com.netease.yunxin.kit.chatkit.ui.model.RedTipsBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ChatRedPacketViewHolder extends ChatBaseMessageViewHolder {
    private static final String TAG = "ChatRedPacketViewHolder";
    /**
     * Set in addContainer and used by every bind, so addContainer must have run before bindData.
     */
    private ChatMessageRedpacketViewBinding binding;

    public ChatRedPacketViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        // Inflates the packet layout with attachToParent true, which adds it into the base
        // holder's container.
        binding = ChatMessageRedpacketViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), getContainer(), true);

    }

    /**
     * Rounds a decimal string half-up to two places: "12.345" gives "12.35" and "3" gives "3.00".
     * Text that is not a number throws NumberFormatException.
     */
    public static String format1(String s) {
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toString();
    }

    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean preMessage) {
        super.bindData(currentMessage, preMessage);
        // Stored in the field so the user-info callback below can tell whether this holder has
        // since been bound to another message.
        this.currentMessage = currentMessage;

        String data = currentMessage.getMessageData().getMessage().getAttachStr();
        ALog.e("bindData"+data);
        // This parse only supplies the type and the packet fields; the branches below re-parse the
        // same text into their own beans.
        RedPacketBean redPacketBean = JSON.parseObject(data, RedPacketBean.class);
        // When fastjson yields no bean, the placeholder is shown and the bind ends before the
        // reset below.
        if (redPacketBean == null) {
            binding.unKnow.setVisibility(View.VISIBLE);
            binding.messageUnKnow.setText("未知消息类型");
            binding.getRedTips.setVisibility(View.GONE);
            binding.bg.setVisibility(View.GONE);
            binding.userinfo.setVisibility(View.GONE);
            binding.shopinfo.setVisibility(View.GONE);
            return;
        }else {
            ALog.e("bindData",redPacketBean.toString()) ;
        }
        // A recycled holder may have shown another kind of message: each bind starts from the
        // layout's own state, the packet's bubble shown and every other part hidden.
        binding.bg.setVisibility(View.VISIBLE);
        binding.bg.setBackground(parent.getContext().getDrawable(R.drawable.bg_redpackrt_1));
        for (View v : new View[]{binding.belone, binding.beloneMoney, binding.moneyTv, binding.getRedTips,
                binding.redlastTv, binding.userinfo, binding.shopinfo, binding.unKnow}) {
            v.setVisibility(View.GONE);
        }
        // Types 10, 11, 12 and 15 get their own layouts. Any other value, 0 to 3 included, is
        // drawn as a packet bubble.
        if (redPacketBean.getType() == 10) {
            RedTipsBean redTipsBean = JSON.parseObject(data, RedTipsBean.class);
            // Both accounts come from the received-notice bean, the second parse of the same text.
            NimUserInfo receiverInfo = NIMClient.getService(UserService.class).getUserInfo(redTipsBean.getGeter_accid());
            NimUserInfo senderInfo = NIMClient.getService(UserService.class).getUserInfo(redTipsBean.getSender_accid());
            NimUserInfo selfInfo=XKitImClient.getUserInfo();
            // If either lookup returns null, the bind stops right after the reset, leaving only
            // the bubble visible.
            if (receiverInfo ==null || senderInfo==null){
                return;
            }
            binding.bg.setVisibility(View.GONE);
            // The local user is labelled 你 in either position. When both accounts are the local
            // user, the text switches to a separate wording below.
            String g_name = receiverInfo.getAccount().equals(selfInfo.getAccount())?"你":receiverInfo.getName();
            String s_name = senderInfo.getAccount().equals(selfInfo.getAccount())?"你":senderInfo.getName();
            String textString = g_name+" 领取了 "+s_name+" 的";

            if(g_name.equals("你") && s_name.equals("你")){
                textString = "你领取了你自己的";
            }

            // The extra line appears only when the notice marks the packet done and the local user
            // sent it.
            if (redTipsBean.getIs_done() && s_name.equals("你")){
                binding.redlastTv.setVisibility(View.VISIBLE);
            }

            binding.messageText.setText(textString);
            //领取者和发送者都不是自己时不显示提示
            if(!selfInfo.getAccount().equals(receiverInfo.getAccount()) && !selfInfo.getAccount().equals(senderInfo.getAccount() )){
                return;
            }
            binding.getRedTips.setVisibility(View.VISIBLE);

        } else if(redPacketBean.getType() == 11){
            UserMpBean userMpBean = JSON.parseObject(data, UserMpBean.class);

            binding.bg.setVisibility(View.GONE);
            binding.getRedTips.setVisibility(View.GONE);
            binding.userinfo.setVisibility(View.VISIBLE);
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(userMpBean.getSender_accid());
            // A sender with no user info is fetched by account. The card fills in on success and
            // is left untouched on failure or exception.
            if(userInfo == null){
                List<String> resultAccount = new ArrayList<>();
                resultAccount.add(userMpBean.getSender_accid());
                NIMClient.getService(UserService.class).fetchUserInfo(resultAccount).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        // The fetch asked for a single account, so the first entry is that
                        // account; none comes for an unknown one. A holder bound since to
                        // another message keeps that one's card.
                        if (param.isEmpty() || ChatRedPacketViewHolder.this.currentMessage != currentMessage) {
                            return;
                        }
                        NimUserInfo userInfoResult = param.get(0);
                        binding.avaterIv.setData(userInfoResult.getAvatar(),userInfoResult.getName());
                        binding.userName.setText(userInfoResult.getName());
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });

                return;
            }else{
                binding.avaterIv.setData(userInfo.getAvatar(),userInfo.getName());
                binding.userName.setText(userInfo.getName());
            }

            // Both user-card paths return here and skip the background step at the end, whose
            // bubble is hidden for this type anyway.
            return;
        } else if(redPacketBean.getType() == 12){
            binding.bg.setVisibility(View.GONE);
            binding.getRedTips.setVisibility(View.GONE);
            binding.shopinfo.setVisibility(View.VISIBLE);
            ShopMpBean shopMpBean = JSON.parseObject(data, ShopMpBean.class);
            // The image source is the value of the sender_accid field, passed straight to Glide.
            binding.shopName.setText(shopMpBean.getTitle());
            Glide
                    .with(parent.getContext())
                    .load(shopMpBean.getSender_accid())
                    .into(binding.shopIv);
        } else if(redPacketBean.getType() == 15){
            // 未知消息类型
            binding.unKnow.setVisibility(View.VISIBLE);
            binding.messageUnKnow.setText("未知消息类型");
            binding.getRedTips.setVisibility(View.GONE);
            binding.bg.setVisibility(View.GONE);
            binding.userinfo.setVisibility(View.GONE);
            binding.shopinfo.setVisibility(View.GONE);
        } else {

            // A full- or half-width exclamation mark anywhere in the title drops the title's last
            // character, so "Good luck!" shows as "Good luck".
            if (!TextUtils.isEmpty(redPacketBean.getTitle())
                    && (redPacketBean.getTitle().contains("！") || redPacketBean.getTitle().contains("!"))) {
                String newtitle = redPacketBean.getTitle();
                binding.title.setText(newtitle.substring(0, newtitle.length() - 1));
            } else {
                binding.title.setText(redPacketBean.getTitle());
            }

            binding.time.setText(MessageUtil.LongTime2String(currentMessage.getMessageData().getMessage().getTime()));

            ALog.i("Type",String.valueOf(redPacketBean.getType()));
            String msgTitle = "";
            if(redPacketBean.getType() == 0){
                binding.moneyTv.setVisibility(View.VISIBLE);
                ALog.i("money",String.valueOf(redPacketBean.getMoney()));
                // Money is kept in hundredths. 1234 becomes 12.34 and then "12.34"; 100 becomes 1
                // and then "1.00". Dividing by 100 always terminates, so this divide without a
                // scale does not throw.
                String myFloat = format1(String.valueOf(new BigDecimal(redPacketBean.getMoney()).divide(new BigDecimal("100"))));
                binding.moneyTv.setText( "¥" + myFloat + "元");
                // Type 0 hangs the amount under the title, 50 px down.
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams)binding.moneyTv.getLayoutParams();
                params1.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // a type 1 packet bound here before
                params1.bottomMargin = 0;
                params1.addRule(RelativeLayout.BELOW, R.id.title);
                params1.topMargin=50;
            }
            if(redPacketBean.getType() == 1){
                binding.moneyTv.setVisibility(View.VISIBLE);
                ALog.i("money",String.valueOf(redPacketBean.getMoney()));
                String myFloat = format1(String.valueOf(new BigDecimal(redPacketBean.getMoney()).divide(new BigDecimal("100"))));
                binding.moneyTv.setText("¥" + myFloat + "元");
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams)binding.moneyTv.getLayoutParams();
                params1.removeRule(RelativeLayout.BELOW); // a type 0 packet bound here before
                params1.topMargin = 0;
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Type 1 pins the amount to the bubble's bottom: 120 px up once the attachment is
                // transferred, 70 px otherwise.
                if(currentMessage.getMessageData().getMessage().getAttachStatus() != AttachStatusEnum.transferred) {
                    params1.bottomMargin = 70;
                }else{
                    params1.bottomMargin = 120;
                }
                binding.moneyTv.setLayoutParams(params1);
                msgTitle = "拼手气红包";
            }

            if(redPacketBean.getType() == 2){
                binding.bg.setBackground(parent.getContext().getDrawable(R.drawable.bg_redpackrt_1));
                binding.belone.setVisibility(View.VISIBLE);
                String accid = redPacketBean.getTaccid();
                // The name line is written only when a target account is set and its info lookup
                // returns non-null.
                if(accid != null ){
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(accid);
                    if(userInfo != null){
                        binding.belone.setText("给"+userInfo.getName()+"的专属红包");
                    }

                }
                binding.beloneMoney.setVisibility(View.VISIBLE);
                ALog.i("money",String.valueOf(redPacketBean.getMoney()));
                String myFloat = format1(String.valueOf(new BigDecimal(redPacketBean.getMoney()).divide(new BigDecimal("100"))));
                binding.beloneMoney.setText("¥" + myFloat + "元");
                msgTitle = "专属红包";
            }

            if(redPacketBean.getType() == 3){
                msgTitle = "普通红包";
            }
            // Type 0 and any other value that set no label above fall back to 个人红包.
            if(msgTitle ==""){
                msgTitle = "个人红包";
            }
            binding.type.setText(msgTitle);
        }

        // For every type that reaches this point, a transferred attachment swaps the background to
        // bg_redpackrt_2, except type 2, which keeps bg_redpackrt_1.
        if(currentMessage.getMessageData().getMessage().getAttachStatus() == AttachStatusEnum.transferred) {
            if(redPacketBean.getType() == 2){
                binding.bg.setBackground(parent.getContext().getDrawable(R.drawable.bg_redpackrt_1));
            }else{
                binding.bg.setBackground(parent.getContext().getDrawable(R.drawable.bg_redpackrt_2));
            }
        }
        RedPacketAttachment attachment = (RedPacketAttachment) currentMessage.getMessageData().getMessage().getAttachment();

    }
}
