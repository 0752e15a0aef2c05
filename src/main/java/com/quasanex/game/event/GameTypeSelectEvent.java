/*
 * Carries a game type id as a string, with a string constant SUSPEND for comparing against it.
 */
package com.quasanex.game.event;

public class GameTypeSelectEvent {
    public String typeid ;
    public static final  String SUSPEND = "-1";

    public GameTypeSelectEvent( String typeid ){
        this.typeid = typeid ;

    }


}
