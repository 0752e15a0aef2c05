/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.quasanex.game.bean;

public class LogoutResultBean {
}
