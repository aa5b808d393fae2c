package com.chat.uikit.enity;

/**
 * The user's invite code; invite_status 2 = the code is switched off.
 */
public class VercodeEntity {
    public String invite_code;
    public int invite_status;
}
