/*
 * Holds a total count and one list of ListBean entries. Each entry describes a game with its id,
 * name, icon, oneword, type list, server name, start time, member count and group string.
 */
package com.quasanex.game.bean;

import java.util.List;

public class PlayListBean {
    /**
     * The total count is stored apart from the list, so it need not equal the number of entries
     * held.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class; it shares several field names with PlayDetailBean, adds gq_id, type and
     * ser_name, and has no game_id.
     */
    public static class ListBean {
        private int gq_id;
        private String gamename;
        private String icon;
        private String oneword;
        /**
         * Null until set; callers must check before joining or iterating.
         */
        private List<String> type;
        private String ser_name;
        /**
         * Kept as a String and not parsed into a time here.
         */
        private String start_time;
        /**
         * Primitive int, 0 when never set, so a missing count and zero look the same.
         */
        private int mem_cnt;
        private String qq_group;

        public int getGq_id() {
            return gq_id;
        }

        public void setGq_id(int gq_id) {
            this.gq_id = gq_id;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getOneword() {
            return oneword;
        }

        public void setOneword(String oneword) {
            this.oneword = oneword;
        }

        public List<String> getType() {
            return type;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        public String getSer_name() {
            return ser_name;
        }

        public void setSer_name(String ser_name) {
            this.ser_name = ser_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getMem_cnt() {
            return mem_cnt;
        }

        public void setMem_cnt(int mem_cnt) {
            this.mem_cnt = mem_cnt;
        }

        public String getQq_group() {
            return qq_group;
        }

        public void setQq_group(String qq_group) {
            this.qq_group = qq_group;
        }
    }
}
