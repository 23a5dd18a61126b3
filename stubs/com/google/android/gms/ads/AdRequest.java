// Stand-in for the ad request of Google's mobile ads SDK (see AdView): built as the app builds it,
// it carries nothing, since no ad is loaded.
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        /**
         * Ignores the device id, unlike the real builder, which records a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
