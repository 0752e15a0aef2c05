/*
 * Accessors a downloadable game record exposes: numeric task id, game type, download URL, download
 * count, and display name, icon and game id.
 */
package com.quasanex.game.down;

public interface BaseGameDownModel {

    void setId(int id);

    int getId();

    void setGameType(String gameIdentification);

    String getGameType();

    String getUrl();

    void setUrl(String downloadUrl);

    void setDowncnt(String downcnt);

    String getGameName();

    String getGameIcon();

    String getGameId();

    String getDowncnt();


}
