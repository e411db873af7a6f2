// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt here): initialising
// reports one ready adapter, this stand-in itself, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        final AdapterStatus ready = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "stand-in, no ads are fetched";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        final Map<String, AdapterStatus> statusMap =
                Collections.singletonMap(MobileAds.class.getName(), ready);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() -> statusMap));
    }
}
