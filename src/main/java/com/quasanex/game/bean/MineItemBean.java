/*
 * Describes one list row with public fields: an icon resource id, a title, an optional type and an
 * optional desc. Nothing notifies on change, and a constructor that omits type or desc leaves it
 * at 0 or null.
 */
package com.quasanex.game.bean;

public class MineItemBean {
    public int resId;
    public String title;
    public String desc;
    public int type;

    public MineItemBean(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }
    public MineItemBean(int resId, String title, int type) {
        this.resId = resId;
        this.title = title;
        this.type = type;
    }
    public MineItemBean(int resId, String title,int type,String desc) {
        this.resId = resId;
        this.title = title;
        this.type = type;
        this.desc= desc;
    }
}
