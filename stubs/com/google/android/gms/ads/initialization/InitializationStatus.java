// Stand-in for Google Mobile Ads' InitializationStatus (an ad service, not rebuilt here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
