package com.netease.yunxin.kit.chatkit.ui.utils;

/**
 * Hands the Base64 face image of the last liveness check to the real-name screen.
 */
public class SignData {
    public static String signData;
}
