/* Stand-in for ShareSDK's PlatformDb (ShareSDK is not served): a platform's sign-in record; no platform signs in here, so it holds only the platform's name. */
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String get(String key) {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public long getExpiresTime() {
        return 0;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
