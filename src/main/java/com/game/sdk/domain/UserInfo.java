package com.game.sdk.domain;

/**
 * An account that logged in on this device.
 */
public class UserInfo {
    public String username;
    public String password;
}
