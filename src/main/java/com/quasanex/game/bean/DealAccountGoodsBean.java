/*
 * Data holder for one listed goods item: ids, title, game and role names, server info, a price, a
 * description, a list of image strings and three int fields (status, is_like and is_mine). Every
 * member is a plain getter or setter with no validation.
 */
package com.quasanex.game.bean;

import java.util.List;

public class DealAccountGoodsBean {
    private String goods_id;
    private String title;
    private String game_id;
    private String gamename;
    /**
     * An int here, while GameSubAccountBean keeps mg_mem_id as a String, so comparing the two
     * needs a conversion.
     */
    private int mg_mem_id;
    private String role_name;
    private String server_id;
    private String server_name;
    /**
     * Price is a String, so arithmetic or numeric sorting on it needs parsing first.
     */
    private String price;
    private String description;
    /**
     * Null until set; callers must check before iterating.
     */
    private List<String> image;
    /**
     * status, is_like and is_mine are primitive ints that read 0 when never set.
     */
    private int status;
    private int is_like;
    private int is_mine;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public int getMg_mem_id() {
        return mg_mem_id;
    }

    public void setMg_mem_id(int mg_mem_id) {
        this.mg_mem_id = mg_mem_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }
}
