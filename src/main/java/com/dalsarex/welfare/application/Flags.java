/*
 * Integer flags, each a distinct power of two, so they can be OR-combined into one mask.
 */
package com.dalsarex.welfare.application;

public class Flags {
    public static final int WalletLock = 1;
    public static final int PhoneSerach = 2;
    public static final int UidSerach = 4;
}
