/*
 * Handles the events of an interstitial ad while it is on screen, acting on the player activity
 * reached through the stored load callback. Click, impression and show events only write a log
 * line under the activity's ad tag. A failed show drops the activity's ad reference. A dismissal
 * drops it too and deletes the cached mp3. It then either stops and releases the player and
 * finishes the activity or, when no player exists, asks the user to wait.
 */
package org.galvovel.nivermsg.adapters_tipos.audio;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;

public class InterstitialContentCallback extends FullScreenContentCallback {
    /**
     * Gives access to the player activity and to the Activity used for the toast; the constructor
     * sets it once.
     */
    public final InterstitialLoadCallback loadCallback;

    public InterstitialContentCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void onAdClicked() {

            Log.d(loadCallback.playTele.adLogTag, "Ad was clicked.");


    }


    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(loadCallback.playTele.adLogTag, "Ad dismissed fullscreen content.");
        // Set the ad reference to null so you don't show the ad a second time.
        loadCallback.playTele.interstitialAd = null;
        try {
            loadCallback.playTele.audioFile = new File(loadCallback.playTele.getCacheDir().getPath()+"/Televid/"+"Telemensagem_Para_Voce.mp3");
            if (loadCallback.playTele.audioFile.exists()) {
                loadCallback.playTele.audioFile.delete();
            }
            if(loadCallback.playTele.mediaPlayer != null) {
                loadCallback.playTele.mediaPlayer.pause();
                loadCallback.playTele.mediaPlayer.stop();
                loadCallback.playTele.mediaPlayer.release();
                // In the shown code the ad is only shown from onBackPressed, which skips its own
                // exit when it does so, so the activity is closed here instead.
                loadCallback.playTele.finish();
            } else {
                Toast.makeText(loadCallback.activity, "Aguarde a Mensagem carregar para sair", Toast
                        .LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // An exception from the file or player calls is only printed, and the activity stays
            // open.
            e.printStackTrace();
        }



    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.e(loadCallback.playTele.adLogTag, "Ad failed to show fullscreen content.");
        loadCallback.playTele.interstitialAd = null;

    }

    @Override
    public void onAdImpression() {
        Log.d(loadCallback.playTele.adLogTag, "Ad recorded an impression.");

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(loadCallback.playTele.adLogTag, "Ad showed fullscreen content.");

    }
}
