/*
 * Wraps a single captcha String, read and written only through its getter and setter.
 */
package com.dalsarex.welfare.bean;

public class ImgSignBean {
    String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
