package com.quasanex.game.http;

/**
 * APP设备HashMap生成内部数据格式
 *
 */
public class Device {

    public String device_id; //是|设备id串
    public String mac; //Wifi mac地址
    public String ip; //IP地址
    public String brand; //是|品牌，ANY表示默认
    public String model; //是|设备型号，ANY表示默认
    public String os; //是|系统标识，android|ios
    public String os_version; //是|系统版本号
    public String screen; //是|分辨率
    public String net; //是|网络环境，wifi|3g|cmnet|cmwap等
    public String imsi; //是|IMSI串, imsi=0补0
    public String longitude; // 是|经度 默认 0
    public String latitude; //是|纬度 默认 0
    public String userua;
    public String disk_space;// 可用存储空间
    public String open_time;// 开机时间
    public String is_charge;// 是否正在充电
    public String screen_luminance;// 屏幕亮度
    public String is_break;// 是否破解过设备
    public String has_sim;// 是否有sim卡
}
