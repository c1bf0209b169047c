package com.netease.yunxin.kit.teamkit.ui;

import java.util.List;

/**
 * Reply of group/statuslist: the group's members with their grab permission. Not generic, so
 * fastjson builds UserBean items rather than JSONObjects.
 */
public class RespBean {

    private int code;
    private List<SerUserBean.UserBean> data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(List<SerUserBean.UserBean> data) {
        this.data = data;
    }

    public List<SerUserBean.UserBean> getData() {
        return data;
    }
}
