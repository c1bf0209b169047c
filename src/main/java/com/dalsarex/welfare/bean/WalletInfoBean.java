/*
 * Holds two int amounts (balance and freezebalance), three Strings and a list of nested bankCards
 * records. Each value sits behind a plain setter/getter pair with no checks.
 */
package com.dalsarex.welfare.bean;

import java.util.List;

public class WalletInfoBean {

    private int balance;
    /**
     * setBank_cards keeps the caller's list reference and getBank_cards returns that same object,
     * so a change made through either side shows in the bean. The field is null until set, so
     * callers must check it before iterating.
     */
    private List<bankCards> bank_cards;
    private String id_card;
    private String name;
    private String mobile;
    private int freezebalance;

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
     * Being static and nested, it can be created without any WalletInfoBean instance; its
     * lowercase name is used as is in List<bankCards>.
     */
    public static class bankCards {

        private String bank_mobile;
        private String bank_name;
        private String bank_card_no;
        /**
         * card_type is the only int in a card and starts at 0; the four String fields start as
         * null.
         */
        private int card_type;
        private String link_id;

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
