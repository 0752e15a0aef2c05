package com.quasanex.game.bean;

/**
 * <p>
 *  一条分割线
 * </p>
 *
 */

public class BoldLineBean {
}
