/*
 * Creates a standard-size banner for the given ad unit and adds it to the container before
 * requesting an ad, so the banner occupies its slot while the ad loads.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner ad into a screen's ad container.
 */
public class BannerAds {

    public static void loadBanner(Activity activity, String adUnitId, LinearLayout container) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(adUnitId);
        banner.setAdSize(AdSize.BANNER);
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
