/*
 * Holds a title and content string as public fields with no accessors.
 */
package com.quasanex.game.bean.shop;

public class ExchangeRule {

    public String title;
    public String content;

}
