// Stand-in for Google Mobile Ads' BaseAdView (an ad service, not rebuilt here): a banner view
// that, once loaded, shows a grey box with the word "Anúncio" at its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class BaseAdView extends TextView {
    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Delivers a blank ad on the main looper; the listener is the one set by then. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.LTGRAY);
            setTextColor(Color.DKGRAY);
            setText("Anúncio");
            setContentDescription("Anúncio " + adUnitId);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.widthDp * density), widthMeasureSpec),
                resolveSize((int) (adSize.heightDp * density), heightMeasureSpec));
    }
}
