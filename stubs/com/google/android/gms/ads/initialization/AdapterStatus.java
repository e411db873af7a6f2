// Stand-in for Google Mobile Ads' AdapterStatus (an ad service, not rebuilt here).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
