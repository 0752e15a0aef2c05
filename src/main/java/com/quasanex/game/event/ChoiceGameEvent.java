/*
 * Carries a game id and name, both set by the constructor and held in public mutable fields.
 */
package com.quasanex.game.event;

/**
 * 首页精选 事件
 */

public class ChoiceGameEvent {

    public int gameId ;
    public String gameName ;

    public ChoiceGameEvent( int id , String name ){
        gameId = id ;
        gameName = name ;
    }
}
