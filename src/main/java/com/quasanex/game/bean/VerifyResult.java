/*
 * Read-only holder for one verify_token string. With no setter, the value stays null unless it is
 * set by reflection.
 */
package com.quasanex.game.bean;

public class VerifyResult {

    private String verify_token;

    public String getVerify_token() {
        return verify_token;
    }
}
