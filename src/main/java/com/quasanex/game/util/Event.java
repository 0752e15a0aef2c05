package com.quasanex.game.util;

/**
 * 上报事件，字段以“event-字段名”并入请求公共参数（见 PhoneInfoMap.getEventInfo）
 */
public class Event {
    public String ev; //事件名
    public String ev_time; //事件发生时间戳
}
