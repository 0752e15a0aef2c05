/*
 * Holds one message record (id, title, content, game_id, readed, type, create_time) as an
 * observable bean for Android data binding. Every getter is @Bindable. Every setter stores its
 * value and then calls notifyPropertyChanged with a fixed field id, so bound views refresh. The
 * full constructor assigns all fields directly and notifies no one.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MessageBean extends BaseObservable{

    private String id;
    private String title;
    private String content;
    private String game_id;
    /**
     * readed is kept as an int, and the bean puts no range or meaning on its values.
     */
    private int readed;
    private String type;
    /**
     * create_time is a long, and this class fixes no unit for it.
     */
    private long create_time;

    public MessageBean() {
    }

    /**
     * Sets every field without calling notifyPropertyChanged, so it fits a bean that is built
     * before any view is bound to it.
     */
    public MessageBean(String id, String title, String content, String game_id, int readed, String type, long create_time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.game_id = game_id;
        this.readed = readed;
        this.type = type;
        this.create_time = create_time;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getGame_id() {
        return game_id;
    }

    @Bindable
    public int getReaded() {
        return readed;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public long getCreate_time() {
        return create_time;
    }

    public void setId(String id) {
        this.id = id;
        // Each setter assigns first and notifies second, so a listener that reads the getter
        // during the callback already sees the new value.
        notifyPropertyChanged(25);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(59);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(6);
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
        notifyPropertyChanged(16);
    }

    public void setReaded(int readed) {
        this.readed = readed;
        notifyPropertyChanged(41);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(62);
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(8);
    }
}
