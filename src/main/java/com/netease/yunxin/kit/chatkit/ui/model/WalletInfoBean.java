/*
 * Wallet data returned inside a RespBean, which InputPswPop parses with fastjson before reading
 * only the balance. Fields are bound by the snake_case setter names, and each list entry is a
 * bankCards object. No validation happens here, so missing keys leave nulls or zeros.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import java.util.List;

public class WalletInfoBean {

    private String id_card;
    private String name;
    private String mobile;
    /**
     * An int; InputPswPop passes it through Uitls.int2Double before showing it as the available
     * balance.
     */
    private int balance;
    /**
     * Kept apart from balance, and nothing here adds or subtracts the two.
     */
    private int freezebalance;
    /**
     * Null when the response has no such key; an empty list and a missing list are therefore
     * different states.
     */
    private List<bankCards> bank_cards;

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }

    public void setBank_cards(List<bankCards> bank_cards) {
        this.bank_cards = bank_cards;
    }

    public List<bankCards> getBank_cards() {
        return bank_cards;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_card() {
        return id_card;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public int getFreezebalance() {
        return freezebalance;
    }

    public void setFreezebalance(int freezebalance) {
        this.freezebalance = freezebalance;
    }

    /**
     * Static, so entries can be created without a WalletInfoBean instance, which lets the JSON
     * mapper build list elements on their own.
     */
    public static class bankCards {

        private String link_id;
        private String bank_name;
        private String bank_card_no;
        /**
         * Plain int code; no meaning for its values is defined here.
         */
        private int card_type;
        private String bank_mobile;

        public void setBank_mobile(String bank_mobile) {
            this.bank_mobile = bank_mobile;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public int getCard_type() {
            return card_type;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getLink_id() {
            return link_id;
        }
    }
}
