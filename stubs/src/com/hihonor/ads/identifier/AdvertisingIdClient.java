package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Honor's OAID client (Honor's repository only; a device service is not rebuilt):
 * the service is not on this device, so asking for the id fails as it does there.
 */
public class AdvertisingIdClient {
    public static final class Info {
        public String id;
        public boolean isLimit;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor identifier service not available");
    }
}
