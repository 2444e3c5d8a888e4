package com.lb.util;

public final class R {
    private R() {

    }
    public static final class drawable {
        public static final int icon = com.lb.ykzyonline.R.mipmap.icon;

        public static final int ic_default_head = com.lb.ykzyonline.R.drawable.ic_default_head;

        private drawable() {

        }

        public static final int ic_home_error = com.lb.ykzyonline.R.drawable.ic_home_error;

    }

    public static final class string {

        public static final int wx_appid = com.lb.ykzyonline.R.string.wx_appid;

        public static final int wx_appsecret = com.lb.ykzyonline.R.string.wx_appsecret;

        public static final int qq_appsecret = com.lb.ykzyonline.R.string.qq_appsecret;

        public static final int qq_appid = com.lb.ykzyonline.R.string.qq_appid;

        public static final int bugly = com.lb.ykzyonline.R.string.bugly;

        public static final int umeng = com.lb.ykzyonline.R.string.umeng;

        private string() {
        }


    }
}
