/*
 * Collects device, app and channel details into three cached snapshot objects at construction. It
 * merges them with request keys into a sorted string map for HTTP calls. getPhoneInfo builds the
 * base map and getEventInfo adds an Event's fields on top. The snapshots stay fixed until
 * updateParams rebuilds them, except is_charge, which updateChargeState changes in place.
 * Location, battery or network changes therefore appear only after updateParams or a charge
 * update.
 */
package com.quasanex.game.http;

import android.content.Context;
import android.location.Location;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.util.Event;
import com.quasanex.game.util.LocationUtil;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.MapUtil;
import com.game.sdk.SdkNativeConstant;
import com.zenrotor.sdkjar.util.HuoPhoneUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 设备、用户信息
 * */

public class PhoneInfoMap {
    /**
     * Field initializers run in declaration order, so context must come first: getGame reads the
     * package name from it, and getDevice uses it for the MAC address and location.
     */
    private Context context = Utils.getApp();
    private Game unionGame = getGame();
    private Agent unionAgent = getAgent();
    private Device unionDevice = getDevice();


    /**
     * Returns the single shared instance, which the JVM creates on first access through the holder
     * class.
     */
    public static PhoneInfoMap getInstance() {
        return PhoneInfoMap.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static PhoneInfoMap instance = new PhoneInfoMap();
    }

    private PhoneInfoMap() {
    }

    /**
     * 动态获取下设备信息
     * */
    public void updateParams(){
        // Refreshes in the same order as the field initializers, with context first, because the
        // two builders below depend on it.
        context = Utils.getApp();
        unionGame = getGame();
        unionAgent = getAgent();
        unionDevice = getDevice();
    }

    /**
     * Builds a fresh Device from the current phone state on every call; nothing is cached inside
     * this method.
     */
    private Device getDevice() {
        Device device = new Device();
        device.device_id = HuoPhoneUtil.getDeviceId();
        device.mac = HuoPhoneUtil.getLocalMac(context);
        device.ip = HuoPhoneUtil.getHostIP();
        device.brand = HuoPhoneUtil.getDeviceManufacturer();
        device.model = HuoPhoneUtil.getDeviceModel();
        device.os = HuoPhoneUtil.getOS();
        device.os_version = HuoPhoneUtil.getOSVersion();
        device.screen = HuoPhoneUtil.getResolution();
        device.net = HuoPhoneUtil.getNetworkType();
        device.imsi = HuoPhoneUtil.getIMSI();
        // Without a location fix, longitude and latitude stay null rather than a number.
        Location location = LocationUtil.getLocation(context);
        if(location != null) {
            device.longitude = "" + location.getLongitude();
            device.latitude = "" + location.getLatitude();
        }

        device.userua= HuoPhoneUtil.getUserUa(HuoApplication.getInstance());
        device.disk_space = HuoPhoneUtil.getDiskState();
        device.open_time = "" + HuoPhoneUtil.getOpenTime();
        // Always starts as not charging ("1"); only updateChargeState sets the real state.
        device.is_charge = "1";
        device.screen_luminance = "" + HuoPhoneUtil.getBrightness();
        // A present SIM maps to "2" and a missing one to "1".
        device.has_sim = HuoPhoneUtil.ishasSimCard()? "2":"1";
        // The encoding is reversed here: a rooted device gives "1" and a normal one "2".
        device.is_break = HuoPhoneUtil.isDeviceRooted()?"1":"2";

        return device;
    }
    /**
     * 设备充电状态更新
     *
     * */
    public void updateChargeState(boolean is_charging){
        // Builds the snapshot first if it is missing, so the charge flag always has an object to
        // land on.
        if(unionDevice == null){
            unionDevice = getDevice();
        }
        // Example: updateChargeState(true) sets "2", and false sets "1", matching the default set
        // in getDevice.
        unionDevice.is_charge = is_charging?"2":"1";
    }

    /**
     * Only sub_ch is set; ch is left null.
     */
    private Agent getAgent() {
        Agent agent = new Agent();
        agent.sub_ch = SdkNativeConstant.HS_AGENT;
        return agent;
    }

    /**
     * sdk_ver is left unset. h_ver holds the same client id that getPhoneInfo also sends as
     * client_id.
     */
    private Game getGame() {
        Game game = new Game();
        game.pkg_name = context.getPackageName();
        //游戏版本
        game.app_ver = HuoPhoneUtil.getGameVersion();
        //h5补丁号
        game.h_ver = getClientId();
        return game;
    }

    /**
     * Builds a new map on each call. The timestamp and token are read fresh, while game, agent and
     * device values come from the cached snapshots.
     */
    public  Map<String ,String> getPhoneInfo(){
        // TreeMap keeps the keys in alphabetical order, for example app_id, client_id, format,
        // token, ts, no matter what order they were put in.
        Map<String ,String> map = new TreeMap<>();
        // The timestamp is in milliseconds since the epoch, taken when the map is built.
        map.put("ts", System.currentTimeMillis() + "");
        map.put("app_id",getAppId());
        map.put("client_id",getClientId());
        map.put("token",LoginControl.getUserToken());
        map.put("format", "json");
        // These fields are merged after the base keys, so a snapshot field with the same name
        // replaces the earlier value.
        map.putAll(MapUtil.format(unionGame));
        map.putAll(MapUtil.format(unionAgent));
        map.putAll(MapUtil.format(unionDevice));

        return map ;
    }

    /**
     * Starts from getPhoneInfo and merges the event's fields last, so event values win on any
     * shared key.
     */
    public Map<String ,String> getEventInfo(Event event){
        Map<String, String> map = getPhoneInfo();
        map.putAll(MapUtil.format(event));
        // 日志中不输出用户token
        Map<String, String> logMap = new TreeMap<>(map);
        // Only the logged copy drops the token. The returned map still contains it.
        logMap.remove("token");
        LogUtils.d( "StringMap:" ,logMap.toString());
        return  map;
    }



    /**
     * These three getters return SDK constants unchanged.
     */
    public String getAppId(){
        return SdkNativeConstant.HS_APPID;
    }

    public  String getClientId(){
        return SdkNativeConstant.HS_CLIENTID;
    }

    public String getClientKey(){
        return SdkNativeConstant.HS_CLIENTKEY;
    }

}
