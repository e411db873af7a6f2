/*
 * Receives the result of the interstitial request made by the player activity. A loaded ad is
 * stored in the activity's interstitialAd field, which onBackPressed checks. A failed load logs
 * the error and clears that field.
 */
package org.galvovel.nivermsg.adapters_tipos.audio;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Play_Tele playTele;
    public final Activity activity;



    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        playTele.interstitialAd = ad;
        Log.i(playTele.adLogTag, "onAdLoaded");
        // The content callback keeps this object, so it can reach the same activity and Activity
        // when the ad is dismissed.
        playTele.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad( @NonNull LoadAdError loadAdError) {
        Log.d(playTele.adLogTag, loadAdError.toString());
        playTele.interstitialAd = null;

    }

    public InterstitialLoadCallback(Play_Tele playTele, Activity activity) {
        this.playTele = playTele;
        this.activity = activity;
    }
}
