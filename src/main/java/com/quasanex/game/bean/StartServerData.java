/*
 * Groups server-opening data into three buckets, today, will and opened. Each bucket is a DataBean
 * holding a count and a list of ServerBean.ListBean entries. The outer getters and setters pass
 * DataBean references through unchanged, so any bucket can be null.
 */
package com.quasanex.game.bean;

import java.util.List;

/**
 * 开服动态数据
 */
public class StartServerData {

    /**
     * 今日开服数据
     */
    private DataBean today;
    /**
     * 即将开服数据
     */
    private DataBean will;
    /**
     * 已经开服数据
     */
    private DataBean opened;

    public DataBean getToday() {
        return today;
    }

    public void setToday(DataBean today) {
        this.today = today;
    }

    public DataBean getWill() {
        return will;
    }

    public void setWill(DataBean will) {
        this.will = will;
    }

    public DataBean getOpened() {
        return opened;
    }

    public void setOpened(DataBean opened) {
        this.opened = opened;
    }

    /**
     * count is stored apart from list, so it need not equal list.size(); nothing in this class
     * keeps the two in step, and either may be unset.
     */
    public static class DataBean {

        private int count;
        private List<ServerBean.ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ServerBean.ListBean> getList() {
            return list;
        }

        public void setList(List<ServerBean.ListBean> list) {
            this.list = list;
        }

    }
}
