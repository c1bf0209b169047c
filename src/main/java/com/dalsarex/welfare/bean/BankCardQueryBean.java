/*
 * Holds two string fields with plain accessors; "DEBIT".equals(getCardType()) stays false rather
 * than throwing when cardType is null.
 */
package com.dalsarex.welfare.bean;

/**
 * cardType is "DEBIT" for a debit card.
 */
public class BankCardQueryBean {
    private String cardType;
    private String bankCode;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
