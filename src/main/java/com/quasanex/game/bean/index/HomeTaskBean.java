/*
 * Declares an empty class that has no fields or methods.
 */
package com.quasanex.game.bean.index;

public class HomeTaskBean {
}
