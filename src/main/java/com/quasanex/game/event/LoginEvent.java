/*
 * Carries one boolean login state, set once by the constructor.
 */
package com.quasanex.game.event;

/**
 * 登录事件
 */

public class LoginEvent {

    public boolean isLogin ;

    public LoginEvent(boolean isLogin ){
        this.isLogin = isLogin ;
    }

}
