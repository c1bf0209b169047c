/*
 * Mutable holder for eleven user fields (Strings, ints and one Boolean), with a setter and a
 * getter for each and a toString that prints them all. The accessors do no checking or conversion.
 */
package com.dalsarex.welfare.bean;

public class UserInfo {

    private  String uid;
    private String exuid;
    private String phone;
    private  String nickname;
    /**
     * balance and freezebalance are separate ints; nothing here keeps them consistent with each
     * other, and both start at 0.
     */
    private int balance;
    private String accid;
    private String token;
    private String tk;
    private int freezebalance;
    private int flag;
    /**
     * wallet is a boxed Boolean, so it is null until set, and unboxing it before then throws
     * NullPointerException.
     */
    private Boolean wallet;

    public String getExuid() {
        return exuid;
    }

    public void setExuid(String exuid) {
        this.exuid = exuid;
    }

    public int getFreezebalance() {
        return freezebalance;
    }

    public void setFreezebalance(int freezebalance) {
        this.freezebalance = freezebalance;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Boolean getWallet() {
        return wallet;
    }

    public void setWallet(Boolean wallet) {
        this.wallet = wallet;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getUid() {
        return uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getNickname() {
        return nickname;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
    public int getBalance() {
        return balance;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }
    public String getAccid() {
        return accid;
    }

    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }
    public String getTk() {
        return tk;
    }

    /**
     * Concatenates all eleven fields in declaration order. String fields are wrapped in single
     * quotes while ints and wallet are not, so an unset uid prints as uid='null'. The full token
     * and tk values appear in the result.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", exuid='" + exuid + '\'' +
                ", phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", balance=" + balance +
                ", accid='" + accid + '\'' +
                ", token='" + token + '\'' +
                ", tk='" + tk + '\'' +
                ", freezebalance=" + freezebalance +
                ", flag=" + flag +
                ", wallet=" + wallet +
                '}';
    }
}
