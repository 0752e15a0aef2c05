/*
 * Holds the record of one game download task: its integer key, the game's identity and display
 * fields, the download URL, the local file path and a Wi-Fi-only flag, exposed through plain
 * getters and setters, several of which fulfil BaseGameDownModel. AppInstallReceiver matches an
 * installed or removed app to a task by packageName and deletes the file at path, so both must be
 * filled in for that cleanup to find and remove the package file.
 */
package com.quasanex.game.down;

/**
 * 下载任务
 */
public class TasksManagerModel implements BaseGameDownModel {
    /**
     * Integer task key, settable through the interface; it is separate from gameId, which is a
     * string.
     */
    private int id;
    private String gameId;
    private String gameName;
    private String gameIcon;
    private String gameType;
    private String gameSize;
    private String packageName;
    private String url;
    private String path;
    /**
     * Kept as a String rather than a number, so the count is stored and returned exactly as given.
     */
    private String downcnt;
    /**
     * An int flag rather than a boolean; this class puts no range on its values.
     */
    private int onlyWifi;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    @Override
    public String getGameType() {
        return gameType;
    }

    @Override
    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameSize() {
        return gameSize;
    }

    public void setGameSize(String gameSize) {
        this.gameSize = gameSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String getDowncnt() {
        return downcnt;
    }

    @Override
    public void setDowncnt(String downcnt) {
        this.downcnt = downcnt;
    }

    public int getOnlyWifi() {
        return onlyWifi;
    }

    public void setOnlyWifi(int onlyWifi) {
        this.onlyWifi = onlyWifi;
    }
}
