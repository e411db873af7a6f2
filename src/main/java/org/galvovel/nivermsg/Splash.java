/*
 * Splash screen that shows the app name and version, then opens Categs either after a fixed
 * two-second pause or after an interstitial ad flow, depending on a stored "pursh" preference. In
 * the ad flow, loadInterstitial starts a one-second polling watchdog and an ad load at the same
 * time. A loaded ad is announced in a non-cancelable dialog whose button calls showInterstitial;
 * dismissal or any failure finishes the splash into Categs. The load callbacks, the watchdog and
 * the lifecycle methods share interstitialAd, adsAllow, active and countCall, which together
 * decide whether the ad may still be shown.
 */
package org.galvovel.nivermsg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.birthday.AnalyticsTracker;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import startup.StartupInitializer;


public class Splash extends Activity {
    private InterstitialAd interstitialAd;
    ProgressBar progressBar;
    private Runnable delayRunnable;
    private TextView bibleText, splashText, countText;
    /**
     * Watchdog tick counter that scheduleTimeout raises from 0 to 6, once per second; onStop jumps
     * it to 10 so the watchdog stops reposting.
     */
    public int countCall = 0;
    private String label, versionName, pushState;
    private boolean isPortuguese;
    /**
     * Whether the activity may still show an ad: onStop and onDestroy clear it, and onStart sets
     * it again.
     */
    private boolean active = true;
    /**
     * The watchdog sets this to "não" when no ad has arrived in time, which makes showInterstitial
     * refuse any ad that loads afterwards.
     */
    private String adsAllow = "sim";
    private static final String TAG = "Splash";
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // This must come before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.splash);

        // build dynamic version
        final Resources resources = getResources();
        String appName = resources.getString(R.string.app_name);
        bibleText = findViewById(R.id.tvbible);
        progressBar = findViewById(R.id.progressBar3);
        countText = findViewById(R.id.tvcount);
        // If the package lookup fails, versionName stays null and the splash text shows "ver:
        // null".
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        splashText = findViewById(R.id.tvsplash);
        splashText.setText(appName + "® Desde 2020" + "\nver: " + versionName);
        AnalyticsTracker.trackScreenSafe(this, "Splash");
        Locale deviceLocale = Locale.getDefault();
        isPortuguese = deviceLocale.getLanguage().equals("pt");
        // The default "nulos" marks that no value is stored, and only then does the ad flow run;
        // any stored value skips ads and opens Categs after 2000 ms.
        SharedPreferences pref_ativo = getSharedPreferences("pref_IPTV", MODE_PRIVATE);
        pushState= pref_ativo.getString("pursh", "nulos");
        if (pushState.equals("nulos")) {
            loadInterstitial();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(Splash.this, Categs.class);
                    startActivity(i);
                    finish();
                }
            }, 2000);
        }
        try {
            // Initialization here only logs each adapter's description and latency, and any
            // exception it throws is swallowed so the splash keeps going.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);

                        String logMessage = String.format("Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency());
                        Log.d("MyApp", logMessage);
                    }
                }
            });
        }catch (Exception ignored){
        }
        saveCurrentDay();
        StartupInitializer.init(this);
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                // getString returns null for extras that are not strings, so those are logged as
                // "null".
                String value = getIntent().getExtras().getString(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }
    }

    /**
     * Keeps only the day of the month, so the same day number in a different month counts as
     * unchanged.
     */
    private void saveCurrentDay() {
        SharedPreferences prefs = getSharedPreferences("dia",
                MODE_PRIVATE);
        // The default "000" matches no day from 1 to 31, so the first run always writes; on the
        // 5th, a stored "4" becomes "5", while a stored "5" is left alone.
        String strdayTxt = prefs.getString("dia", "000");

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String txtSaveDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

        if (!strdayTxt.equals(txtSaveDay)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("dia", txtSaveDay);
            editor.apply();
        }
    }

    public void showInterstitial() {
        // Show the ad only if it is loaded, ads are allowed and the activity is still active.
        if (interstitialAd != null && adsAllow.equals("sim") && active) {
            interstitialAd.show(this);
        }
    }

    private void loadInterstitial() {
        // The watchdog starts before the load, so a load that never calls back still ends in
        // Categs after about seven seconds.
        scheduleTimeout();
        final AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        interstitialAd = null;
                        // A failed load goes straight to Categs without waiting for the watchdog.
                        Intent intent = new Intent(Splash.this, Categs.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        progressBar.setVisibility(View.GONE);
                        // If the dialog cannot be shown, the ad is abandoned and the splash moves
                        // on, since the dialog's button is what calls showInterstitial in this
                        // flow.
                        try {
                            showAdLoadedDialog(getBaseContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent(Splash.this, Categs.class);
                            startActivity(intent);
                            finish();
                        }
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached after the dialog appears but before the ad can
                        // show, because showing waits for the user to tap "Continuar".
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                interstitialAd = null;
                                // Dismissal is the normal end of the ad flow: the splash hands
                                // over to Categs and finishes itself.
                                Intent intent = new Intent(Splash.this, Categs.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                interstitialAd = null;
                                // With no ad to close, the splash goes on to Categs here.
                                Intent intent = new Intent(Splash.this, Categs.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onAdClicked() {
                                // Called when the ad is clicked.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                    }
                });

    }

    /**
     * Counts down on countText once per second for four seconds, then asks showInterstitial to
     * display the ad.
     */
    private void startCountdown(Context context) {

        // A one-element array is used because the anonymous timer may only capture effectively
        // final locals, yet the count has to change on each tick.
        final int[] counter = {3};

        // Create a CountDownTimer to run for 4 seconds
        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The counter drops before it is displayed as counter + 1, so ticks that leave it
                // at 2, 1 and 0 show 3, 2 and 1.
                counter[0]--;
                // Update the TextView with the current count
                countText.setText(String.format("%s%s %s", context.getResources().getString(R.string.carre), context.getResources().getString(R.string.anuncio), String.valueOf((counter[0] + 1))));
            }

            @Override
            public void onFinish() {
                // Update the TextView when the countdown is complete
                countText.setText(getString(R.string.abrind_ads));
                // This passes through the same guard as the dialog button, so with no loaded ad or
                // a stopped activity nothing appears here.
                showInterstitial();
            }
        };
        // Start the countdown
        countDownTimer.start();
    }

    /**
     * The dialog is non-cancelable, so the back key and outside taps cannot close it; "Continuar"
     * is its only exit and calls the guarded showInterstitial.
     */
    private void showAdLoadedDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Anúncio carregado")
                .setMessage("Carregamos um anúncio que possa ser do seu interesse, quando você clicar em 'Continuar' Ele será exibido")
                .setCancelable(false)
                .setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Ação a ser executada quando o usuário clicar em "Continuar"
                        // Aqui você pode chamar o anúncio
                        showInterstitial();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Polls every second through a Handler on the calling thread's looper, reposting itself
     * through the delayRunnable field. Runs at roughly 1 to 6 seconds raise countCall from 0 to 6;
     * the run at about 7 seconds sees 6, opens Categs if no ad has loaded, and stops reposting
     * either way.
     */
    void scheduleTimeout() {
        Handler handler = new Handler();
        // Define the time interval in milliseconds
        final int delayMillis = 1000;
        delayRunnable = new Runnable() {
            @Override
            public void run() {
                if (countCall == 6) {
                    if (interstitialAd == null) {
                        // Blocking ads here keeps an ad that finishes loading after the timeout
                        // from being shown over Categs.
                        adsAllow = "não";
                        Intent intent = new Intent(Splash.this, Categs.class);
                        startActivity(intent);
                        finish();
                    }
                } else if (countCall < 6) {
                    countCall++;
                    handler.postDelayed(delayRunnable, delayMillis);
                }
            }
        };
        handler.postDelayed(delayRunnable, delayMillis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops a callback that arrives after destruction from showing the ad.
        active = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back from a stop, the splash is active again, so "Continuar" can show the ad.
        active = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pushing countCall past 6 ends the watchdog at its next run, so a stopped splash is not
        // sent to Categs by the timeout; clearing active holds the ad back until onStart.
        countCall = 10;
        active = false;
    }

}
