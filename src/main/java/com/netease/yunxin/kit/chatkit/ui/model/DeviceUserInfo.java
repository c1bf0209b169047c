package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * The sender's "userinfo" JSON as handed to SendRedPaActivity. Nothing reads its fields yet, so
 * none are mapped; fastjson skips the unknown keys.
 */
public class DeviceUserInfo {
}
