// Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt here); see BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
