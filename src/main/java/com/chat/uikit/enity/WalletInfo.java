package com.chat.uikit.enity;

/**
 * The user's wallet: balance, and whether a pay password is set (pay_pwd empty = none yet).
 */
public class WalletInfo {
    public double remain_money;
    public String pay_pwd;
}
