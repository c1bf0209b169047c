/*
 * Plain mutable record of one bill entry with nine private fields. Each field has a setter that
 * stores its argument without checks and a getter that returns it; there is no other logic or
 * shared state.
 */
package com.dalsarex.welfare.bean;

public class BillBean {

     private String reason;
     private int tradeType;
     /**
      * money, like the other int fields, starts at 0 on a new instance, so a getter cannot tell an
      * unset value from an explicit 0; the String fields start as null, and time is kept as given
      * without being parsed.
      */
     private int money;
     private String tradeNo;
     private String remark;
     private int payType;
     private int status;
     private String time;
     private int inOut;

     public void setReason(String reason) {
          this.reason = reason;
     }
     public String getReason() {
          return reason;
     }

     public void setTradeType(int tradeType) {
          this.tradeType = tradeType;
     }
     public int getTradeType() {
          return tradeType;
     }

     public void setMoney(int money) {
          this.money = money;
     }
     public int getMoney() {
          return money;
     }

     public void setTradeNo(String tradeNo) {
          this.tradeNo = tradeNo;
     }
     public String getTradeNo() {
          return tradeNo;
     }

     public void setRemark(String remark) {
          this.remark = remark;
     }
     public String getRemark() {
          return remark;
     }

     public void setPayType(int payType) {
          this.payType = payType;
     }
     public int getPayType() {
          return payType;
     }

     public void setStatus(int status) {
          this.status = status;
     }
     public int getStatus() {
          return status;
     }

     public void setTime(String time) {
          this.time = time;
     }
     public String getTime() {
          return time;
     }

     public void setInOut(int inOut) {
          this.inOut = inOut;
     }
     public int getInOut() {
          return inOut;
     }

}
