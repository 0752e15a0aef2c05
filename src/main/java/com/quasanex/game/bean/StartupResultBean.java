/*
 * Groups startup data into a user token and three nested parts: update info (status, url and
 * content text), splash info (image, game id, url and an int time) and help info (qq and tel
 * strings). Each nested object is held by reference and starts as null. Callers must null-check
 * getUp_info, getSplash and getHelp before reading their fields. All values are stored and
 * returned unchanged, with no parsing or defaults beyond Java's own.
 */
package com.quasanex.game.bean;

public class StartupResultBean {
    private String user_token;
    private UpdateInfo up_info;
    private SplashInfo splash;
    private HelpInfo help;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public UpdateInfo getUp_info() {
        return up_info;
    }

    public void setUp_info(UpdateInfo up_info) {
        this.up_info = up_info;
    }

    public SplashInfo getSplash() {
        return splash;
    }

    public void setSplash(SplashInfo splash) {
        this.splash = splash;
    }

    public HelpInfo getHelp() {
        return help;
    }

    public void setHelp(HelpInfo help) {
        this.help = help;
    }

    public static class UpdateInfo {
        /**
         * The status is kept as a String, so checks must compare text with equals rather than
         * numbers.
         */
        private String up_status;
        private String url;
        private String content;

        public String getUp_status() {
            return up_status;
        }

        public void setUp_status(String up_status) {
            this.up_status = up_status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class SplashInfo {
        private String img;
        /**
         * The game id is a String here, while ServerBean and SaleGame hold game ids as int, so a
         * parse is needed to match them.
         */
        private String gameId;
        private String url;
        /**
         * Defaults to 0 when never set; this code fixes no unit for it.
         */
        private int time;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    /**
     * 帮助信息
     */
    public static class HelpInfo {
        private String qq;
        private String tel;

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
