/*
 * Holds string keys; SP_USERINFO and SP_DID name entries in SharedPreferenceUtil.
 */
package com.dalsarex.welfare.application;

public interface Constance {

    String SP_TK = "tk";
    String SP_USERINFO = "userinfo";
    String SP_ALL_USER = "alluser";
    String SP_DID = "did";
    String NOT_RING = "not_ring";

}
