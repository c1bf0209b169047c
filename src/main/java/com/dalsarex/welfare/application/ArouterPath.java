/*
 * Holds route path strings, each under /activity/, as constant interface fields.
 */
package com.dalsarex.welfare.application;

public interface ArouterPath {

    String forgetPsw = "/activity/forgetpsw";
    String regist = "/activity/regist";
    String wallet = "/activity/wallet";
    String main = "/activity/main";
    String login = "/activity/login";


}
