/*
 * Base for custom attachments. It holds either the envelope fields (type, sender, title, red id)
 * or a RedTipsBean. toJson sends the bean's JSON when one is set, otherwise the envelope plus the
 * subclass's packData object. fromJson passes a non-null data object to the subclass's parseData.
 * The constructor chosen decides which form is sent.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.RedTipsBean;

import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {
    protected int type;
    protected String sender_accid;
    protected String title;
    protected String red_id;
    protected RedTipsBean redTipsBean;
    public CustomAttachment(int type, String sender_accid,String title,String red_id) {
        this.type = type;
        this.sender_accid = sender_accid;
        this.title = title;
        this.red_id = red_id;
    }

    /**
     * Leaves every envelope field unset; toJson then emits only the bean.
     */
    public CustomAttachment(RedTipsBean redTipsBean){
        this.redTipsBean = redTipsBean;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    /**
     * Leaves title and red_id null, so the sent envelope omits both keys.
     */
    CustomAttachment(int type, String sender_accid) {
        this.type = type;
        this.sender_accid = sender_accid;
    }

    /**
     * 解析附加消息
     *
     * @param data 附加消息的json数据
     */
    public void fromJson(JSONObject data) {
        // Subclasses never see null in parseData.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // A set bean takes precedence over the envelope fields.
        if(redTipsBean !=null){
            return CustomAttachParser.packData(redTipsBean);
        }
        return CustomAttachParser.packData(type, sender_accid,title,red_id, packData());
    }

    public int getType() {
        return type;
    }

    /**
     * 解析附加消息
     *
     * @param data 附加消息的json数据
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 封装附加消息
     *
     * @return json数据
     */
    protected abstract JSONObject packData();
}
