/*
 * Red-packet attachment whose data object carries catalog and chartlet strings, alongside the
 * envelope fields kept by CustomAttachment. parseData and packData read and write those two keys.
 * The catalog-and-path constructor sets type 11 and stores the path after
 * FileUtil.getFileNameNoEx.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.model.RedTipsBean;
import com.netease.yunxin.kit.common.utils.file.FileUtil;

import org.json.JSONObject;

public class RedPacketAttachment extends CustomAttachment {
    private final String KEY_CATALOG = "catalog";
    private final String KEY_CHART_LET = "chartlet";

    private String catalog;
    private String chartLet;

    public RedPacketAttachment(int type,String sender_accid) {
        super(type,sender_accid);
    }

    public RedPacketAttachment(int type, String sender_accid,String title ,String red_id) {
        super(type, sender_accid,title,red_id);
    }

    public RedPacketAttachment(RedTipsBean redTipsBean){
        super(redTipsBean);
    }


    public RedPacketAttachment(String catalog, String chartletPath,String sender_accid) {
        this(CustomAttachmentType.RedPacket,sender_accid);
        this.catalog = catalog;
        this.chartLet = FileUtil.getFileNameNoEx(chartletPath);

    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // getString throws on a missing key and the catch swallows it. With {"catalog":"a"},
            // catalog becomes "a" and chartLet keeps its previous value.
            catalog = data.getString(KEY_CATALOG);
            chartLet = data.getString(KEY_CHART_LET);
        } catch (Exception e) {

        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // A null value removes the key, so unset fields are absent from the data object.
            data.put(KEY_CATALOG, catalog);
            data.put(KEY_CHART_LET, chartLet);
        } catch (Exception e) {

        }
        return data;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartLet() {
        return chartLet;
    }
}
