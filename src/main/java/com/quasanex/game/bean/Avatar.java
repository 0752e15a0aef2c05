/*
 * Wraps a single private avatar string that has no accessor methods.
 */
package com.quasanex.game.bean;

public class Avatar {

    private String avatar;
}
