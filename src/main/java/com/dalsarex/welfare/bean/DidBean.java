/*
 * Wraps a single did String, which is null until setDid stores a value.
 */
package com.dalsarex.welfare.bean;

public class DidBean {
    String did;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
