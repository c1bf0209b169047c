/*
 * Carries one optional Integer uid and two optional Boolean flags; because all three are boxed
 * types, any of them can be null.
 */
package com.dalsarex.welfare.bean;

public class ExtendBean {
    private Integer uid;
    private Boolean addVerify;
    private Boolean visCardAdd;

    /**
     * Sets only the two flags and leaves uid null; the no-arg constructor leaves all three null.
     */
    public ExtendBean(Boolean verify, Boolean visCard) {
        this.addVerify = verify;
        this.visCardAdd = visCard;
    }

    public ExtendBean() {
    }

    /**
     * Returns the Boolean as stored, so unboxing it in a condition throws NullPointerException
     * when it was never set.
     */
    public Boolean getAddVerify() {
        return addVerify;
    }

    public void setAddVerify(Boolean addVerify) {
        this.addVerify = addVerify;
    }

    public Boolean getVisCardAdd() {
        return visCardAdd;
    }

    public void setVisCardAdd(Boolean visCardAdd) {
        this.visCardAdd = visCardAdd;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
