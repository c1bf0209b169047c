/*
 * Turns a message's attachment JSON into an attachment object and builds that JSON for sending.
 * parse reads the envelope keys and creates a RedPacketAttachment only for type 11. It then hands
 * the nested data object to fromJson. Any other type, and any parse error, gives null. packData
 * writes the same envelope keys, or serializes a RedTipsBean whole with fastjson.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.model.RedTipsBean;

import org.json.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_ACCID = "sender_accid";
    private static final String KEY_TITLE = "title";
    private static final String KEY_REDID = "red_id";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        ALog.e("parse",json);
        CustomAttachment attachment = null;
        try {
            JSONObject obj = new JSONObject(json);
            // getInt throws when type is missing or not numeric; the catch below then returns
            // null.
            int type = obj.getInt(KEY_TYPE);
            switch (type) {
                case CustomAttachmentType.RedPacket:
                    attachment = new RedPacketAttachment(type, obj.optString(KEY_ACCID), obj.optString(KEY_TITLE), obj.optString(KEY_REDID)); // 普通个人红包
                    break;
                default:
                    break;
            }
            if (attachment != null) {
                // The envelope's fields go to the constructor above, its "data" object (absent:
                // null, which fromJson ignores) to fromJson.
                attachment.fromJson(obj.optJSONObject(KEY_DATA));
            }
        } catch (Exception e) {
            // Errors are only printed, and attachment stays null or whatever was built before the
            // failure.
            e.printStackTrace();
        }
        return attachment;
    }

    /**
     * A null data object is left out. org.json's put with a null value removes the key, so null
     * envelope strings are left out as well.
     */
    public static String packData(int type, String sender_accid,String title ,String red_id,JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            object.put(KEY_ACCID, sender_accid);
            object.put(KEY_TITLE, title);
            object.put(KEY_REDID, red_id);
            if(data != null){
                object.put(KEY_DATA,data);
            }
        } catch (Exception e) {

        }
        return object.toString();
    }

    /**
     * Emits the bean's own property names through fastjson, with none of the envelope keys above.
     */
    public static String packData(RedTipsBean redTipsBean) {
        return JSON.toJSONString(redTipsBean);
    }


}
