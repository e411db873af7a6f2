package org.galvovel.nivermsg.adapters_tipos.audio;

import android.util.Log;
import android.widget.Toast;

import f.o0_2;

import i9.a_2;
import i9.n_2;

import java.io.File;

public class InterstitialContentCallback extends n_2 {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialContentCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void a() {

            Log.d(loadCallback.playTele.adLogTag, "Ad was clicked.");


    }


    /**
     * Because the ad replaced onBackPressed's exit, the same cleanup happens here: the cached file
     * is deleted, the player is stopped and released, and the activity finishes. A null player
     * only shows a toast.
     */
    @Override
    public void b() {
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
                loadCallback.playTele.finish();
            } else {
                Toast.makeText(loadCallback.activity, "Aguarde a Mensagem carregar para sair", Toast
                        .LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void c(@o0_2 a_2 adError) {
        Log.e(loadCallback.playTele.adLogTag, "Ad failed to show fullscreen content.");
        // Cleared so the next back press skips the ad and exits directly.
        loadCallback.playTele.interstitialAd = null;

    }

    @Override
    public void d() {
        Log.d(loadCallback.playTele.adLogTag, "Ad recorded an impression.");

    }

    @Override
    public void e() {
        Log.d(loadCallback.playTele.adLogTag, "Ad showed fullscreen content.");

    }
}
