/*
 * Carries a single public like count with no accessor methods.
 */
package com.quasanex.game.bean;

public class LikeResult {
    public int like_cnt;
}
