/*
 * Wraps a list of banks, each with its code, display name and two flags for the card kinds it
 * accepts, all as plain fields with direct accessors.
 */
package com.dalsarex.welfare.bean;

import java.util.List;

public class BankListResp {
    private List<BankBean> bankList;

    public List<BankBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * supportDebitCard / supportCreditCard are "Y" or "N".
     */
    public static class BankBean {
        private String code;
        private String bankName;
        /**
         * Held as a string, not a boolean, so a test must compare with "Y";
         * "Y".equals(getSupportDebitCard()) gives false for "N", for null and for any other text.
         */
        private String supportDebitCard;
        private String supportCreditCard;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSupportDebitCard() {
            return supportDebitCard;
        }

        public void setSupportDebitCard(String supportDebitCard) {
            this.supportDebitCard = supportDebitCard;
        }

        public String getSupportCreditCard() {
            return supportCreditCard;
        }

        public void setSupportCreditCard(String supportCreditCard) {
            this.supportCreditCard = supportCreditCard;
        }
    }
}
