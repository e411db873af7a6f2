package org.galvovel.nivermsg.adapters_tipos.audio;

import android.app.Activity;
import android.util.Log;

import f.o0_2;

import i9.o_2;

import t9.a_2;
import t9.b_2;

public class InterstitialLoadCallback extends b_2 {
    public final Play_Tele playTele;
    public final Activity activity;



    /**
     * Keeps the ad where onBackPressed checks it, and registers the callback that performs the
     * exit cleanup after dismissal.
     */
    @Override
    public void b(@o0_2 a_2 ad) {
        playTele.interstitialAd = ad;
        Log.i(playTele.adLogTag, "onAdLoaded");
        playTele.interstitialAd.f(new InterstitialContentCallback(this));
    }

    @Override
    public void a( @o0_2 o_2 loadAdError) {
        Log.d(playTele.adLogTag, loadAdError.toString());
        playTele.interstitialAd = null;

    }

    public InterstitialLoadCallback(Play_Tele playTele, Activity activity) {
        this.playTele = playTele;
        this.activity = activity;
    }
}
