/*
 * Wraps a page of server entries as a count plus a list of ListBean items. Each item carries game
 * fields, an int classification, server text and a long start time. The count is stored apart from
 * the list and nothing ties the two together, so it may differ from list.size(). Iterate the list
 * itself, which stays null until setList runs.
 */
package com.quasanex.game.bean;

import java.util.List;

public class ServerBean {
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
     * One server entry. Its game_id is an int, like SaleGame's id, but RebateListBean keeps
     * game_id as a String, so matching the two needs a conversion.
     */
    public static class ListBean {
        private int game_id;
        private String gamename;
        private String icon;
        /**
         * A raw int code, 0 when unset; this class gives its values no meaning.
         */
        private int classify;
        private String ser_name;
        private String ser_desc;
        /**
         * A long that defaults to 0; its unit is not fixed by this code.
         */
        private long start_time;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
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

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public String getSer_name() {
            return ser_name;
        }

        public void setSer_name(String ser_name) {
            this.ser_name = ser_name;
        }

        public String getSer_desc() {
            return ser_desc;
        }

        public void setSer_desc(String ser_desc) {
            this.ser_desc = ser_desc;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }
}
