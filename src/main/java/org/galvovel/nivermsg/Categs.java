/*
 * Runs the home screen: a list of four content categories, each opening its own activity, plus a
 * navigation drawer for favorites, app info, contact, sharing, a privacy page and more apps.
 * onCreate must call initViews before setupButtonsAndList, because the list, the buttons and the
 * context used by the adapter are only assigned in initViews. SharedPreferences hold the shared
 * state: "pref_IPTV" keeps the prompt counter "aval" and the purchase marker "pursh", and "dia"
 * keeps the last UTC day of the month seen. Each onResume compares that day with today and, when
 * it differs, loads and shows an interstitial. A back press never leaves directly; it opens an
 * exit dialog and then writes the in-memory counter and purchase marker back to "pref_IPTV".
 */
package org.galvovel.nivermsg;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.galvovel.nivermsg.activities.Audios;
import org.galvovel.nivermsg.activities.Imagens;
import org.galvovel.nivermsg.activities.Textos;
import org.galvovel.nivermsg.activities.Videos;
import org.galvovel.nivermsg.adapters_tipos.audio.Activity_Fav_voz;
import org.galvovel.nivermsg.adapters_tipos.imagem.Activity_fav_image;
import org.galvovel.nivermsg.adapters_tipos.texto.Activity_fav_text;
import org.galvovel.nivermsg.adapters_tipos.videos.Activity_fav_vid;
import org.galvovel.nivermsg.util.MaisApps;

import app.adapter.CategoryAdapter;
import ads.BannerAds;
import voicefav.VozRepository;
import imagefav.ImageRepository;
import textstore.FavTextStore;
import videostore.FavVideoStore;
import model.CategoryItem;

/**
 * Also acts as the NavigationView listener, which initViews registers. Its fields are public and
 * shared between methods, and dialog fields are replaced each time their dialog is rebuilt, so a
 * listener always reads the dialog instance most recently created.
 */
public class Categs extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public ListView listView;
    public LinearLayout adContainer;
    public Button moreAppsButton;
    public Button audioButton;
    public ArrayList<CategoryItem> items = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public Toolbar toolbar;
    /**
     * Assigned from getBaseContext in initViews and null before then; the favorites stores, the
     * adapter and several toasts use it.
     */
    public Context context;
    /**
     * In-memory mirror of the "aval" counter; showRatingDialog advances it, dialog buttons
     * overwrite it, and saveSettings persists whatever value it holds at that moment.
     */
    public int rating;
    public Dialog ratingDialog;
    public SharedPreferences prefs;
    public TextView okText;
    public TextView laterText;
    public TextView infoText;
    public Dialog helpDialog;
    public String versionName = "";
    public TextView naoText;
    public TextView simText;
    public Dialog exitDialog;
    /**
     * Stays null until showExitDialog reads "pursh". Because onBackPressed shows that dialog
     * before calling saveSettings, it is always filled in by the time it is written back.
     */
    public String purchaseState;
    public RelativeLayout adLayout;
    public TextView maisText;
    public ProgressDialog adLoadingDialog;
    public ProgressBar spinner;
    public AdView bannerView;
    public Dialog infoDialog;
    /**
     * Holds the most recently loaded interstitial, or null when none is loaded or the last one has
     * finished; showInterstitial relies on that null check.
     */
    public InterstitialAd interstitialAd;


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Two independent if-chains follow, so one tap can match both; the drawer is closed at the
        // end whatever item was chosen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        int id = item.getItemId();
        // Each favorites entry builds a fresh store, checks whether it is empty, and either shows
        // an info toast or opens the matching favorites list; nothing is cached between taps.
        if (id == R.id.nav_favoritos_text) {

            if (new FavTextStore(context).getFavorites().size() == 0) {
                MDToast.makeText(context, getResources().getString(R.string.nenhum), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
            } else {
                Intent intent = new Intent(context, Activity_fav_text.class);
                startActivity(intent);
            }
        }
        if (id == R.id.nav_favoritos_aud) {

            if (new VozRepository(context).getAll().size() == 0) {
                MDToast.makeText(context, getResources().getString(R.string.nenhum), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
            } else {
                Intent intent = new Intent(context, Activity_Fav_voz.class);
                startActivity(intent);
            }
        }
        if (id == R.id.nav_favoritos_image) {

            if (new ImageRepository(context).getAll().size() == 0) {
                MDToast.makeText(context, getResources().getString(R.string.nenhum), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
            } else {
                Intent intent = new Intent(context, Activity_fav_image.class);
                startActivity(intent);
            }
        }
        // From here the info, contact and share branches belong to the same else-if chain as the
        // video favorites check, so at most one of these four runs per tap.
        if (id == R.id.nav_favoritos_vid) {

            if (new FavVideoStore(context).getFavorites().size() == 0) {
                MDToast.makeText(context, getResources().getString(R.string.nenhum), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
            } else {
                Intent intent = new Intent(context, Activity_fav_vid.class);
                startActivity(intent);
            }


        } else if (id == R.id.nav_info) {
            showInfoDialog();

        } else if (id == R.id.nav_contat) {
            // The message/rfc822 type plus setPackage restricts handlers to the mail app with that
            // package, with recipient, subject and body filled from fixed values and string
            // resources.
            Intent contato = new Intent(Intent.ACTION_SEND);
            contato.setType("message/rfc822");
            contato.setPackage("com.google.android.gm");
            contato.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{"contact@mail.example"});
            contato.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.contato));
            contato.putExtra(Intent.EXTRA_TEXT,
                    getResources().getString(R.string.digitem));
            // An ActivityNotFoundException here becomes an error toast instead of a crash when no
            // matching mail handler exists.
            try {
                startActivity(Intent.createChooser(contato,
                        getResources().getString(R.string.enviar)));
            } catch (ActivityNotFoundException ex) {
                MDToast
                        .makeText(
                                this,
                                getResources()
                                        .getString(
                                                R.string.ntem),
                                MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR
                        )
                        .show();
            }

        } else if (id == R.id.nav_send) {

            String ola = getResources().getString(R.string.ola);
            String baixe = getResources().getString(R.string.baixe);
            String titulo = getResources().getString(R.string.app_name);
            String compart = getResources().getString(R.string.compu);
            final String appPackageName = getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
            // The shared text is the greeting, the download prompt, a run of escaped characters,
            // the app name and a store details address that ends with this app's package name, so
            // the link follows whatever package the build uses.
            String txt = ola + " " + baixe + " \uD83D\uDC47 \uD83D\uDC47 \uD83D\uDC47\n\n " + titulo + "\nhttps://play.google.com/store/apps/details?id=" + appPackageName;
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.novidade));
            share.putExtra(Intent.EXTRA_TEXT, txt);
            startActivity(Intent.createChooser(share, compart));
        }
        // This chain is evaluated for every tap, independent of the one above; privacy opens an
        // external viewer and "mais" opens the in-app MaisApps screen.
        if (id == R.id.nav_privacy) {
            Intent privacy = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://privacy.example/politica"));
            startActivity(privacy);
        } else if (id == R.id.nav_mais) {
            Intent intent = new Intent(context, MaisApps.class);
            startActivity(intent);
        }
        drawer.closeDrawer(Gravity.START);
        // Returning false tells NavigationView not to show the tapped entry as the selected item.
        return false;
    }

    // "aval" counts launches: at 2 the rating dialog is shown, at 3 the share dialog, 4 means done
    public void showRatingDialog() {

        // The preferences are fetched again here and reused by the button listeners below, which
        // write back to the same "pref_IPTV" file.
        prefs = getSharedPreferences("pref_IPTV", Context.MODE_PRIVATE);

        // Defaults to 0 on the very first launch, when no counter has been stored yet.
        rating = prefs.getInt("aval", 0);
        final String appPackageName = getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
        String aval = getResources().getString(R.string.avaliar);
        // The help dialog's buttons write 3 or 4; since only 0 and 1 are advanced below, a stored
        // 3 keeps showing it on every creation until "OK" or "never" stores 4.
        if (rating == 3) {

            showHelpDialog();
        }

        // "OK" stores 3 so the next creation moves on to the help dialog; "later" only dismisses,
        // leaving 2 in place so this dialog returns next time.
        if (rating == 2) {
            ratingDialog = new Dialog(this);
            ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ratingDialog.setContentView(R.layout.custom_dialog_aval);
            infoText = ratingDialog.findViewById(R.id.txtinfo);
            laterText = ratingDialog.findViewById(R.id.txdepois);

            infoText.setText(aval);
            okText = ratingDialog.findViewById(R.id.txok);
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The market URI opens the store app directly; the flags keep that screen
                        // out of this task's history and open it as a separate document task.
                        Uri uri = Uri.parse("market://details?id=" + appPackageName);
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        // Fallback for devices where nothing handles the market scheme: the same
                        // details page is opened as a web address.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    rating = 3;
                    prefs = getSharedPreferences("pref_IPTV", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("aval", rating);
                    editor.apply();
                    if (ratingDialog.isShowing()) {
                        ratingDialog.dismiss();
                    }
                }
            });

            laterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ratingDialog.isShowing()) {
                        ratingDialog.dismiss();
                    }
                }
            });
            ratingDialog.show();

        }
        // Advancing happens only in memory and reaches storage through saveSettings on a back
        // press. Example: stored 0 becomes 1 and is saved on back; the next creation turns 1 into
        // 2 and saves it; the creation after that reads 2 and shows the rating dialog.
        if (rating == 0) {
            rating = 1;
        } else if (rating == 1) {
            rating = 2;
        }
    }

    /**
     * On API 26 and above the app counts as allowed only if notifications are enabled app-wide and
     * no channel has IMPORTANCE_NONE; older versions use the compat app-wide check alone.
     */
    public final boolean areNotificationsAllowed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //check if notifications are enabled at all
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (!nm.areNotificationsEnabled()) return false;

            //check for notification channels disabled
            List<NotificationChannel> allChannels = nm.getNotificationChannels();
            // A single blocked channel is enough to return false even when the others are enabled;
            // an app with no channels passes this loop.
            for (NotificationChannel c : allChannels)
                if (c.getImportance() == NotificationManager.IMPORTANCE_NONE) return false;

        } else {
            NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
            if (!managerCompat.areNotificationsEnabled()) return false;
        }
        //if we pass the tests, the notifications are allowed
        return true;
    }

    public final void checkDayChanged() {
        // Only the day of the month is stored, as a string, under "dia" in its own preferences
        // file.
        SharedPreferences prf = getSharedPreferences("dia", Context.MODE_PRIVATE);
        // The "000" default never equals a day of the month (1 to 31), so the first run always
        // counts as a new day.
        String dia = prf.getString("dia", "000");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String dt = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // Example: stored "14" and UTC day 15 gives a mismatch, so "15" is written and an
        // interstitial is loaded. Because the month is ignored, stored "5" on the 5th of a later
        // month counts as the same day.
        if (!dia.equals(dt)) {
            SharedPreferences.Editor editor = prf.edit();
            editor.putString("dia", dt);
            editor.apply();
            loadInterstitialAd();
        }
    }

    public final void showInfoDialog() {
        try {
            // On NameNotFoundException the stack trace is printed and versionName keeps its
            // earlier value, the empty string unless a previous call set it.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        infoDialog = new Dialog(this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.custom_dialog_info);
        TextView versionText = infoDialog.findViewById(R.id.tvers);
        String version = getString(R.string.vers);
        // Shows the localized version label followed by a space and the version name.
        versionText.setText(version + " " + versionName);


        TextView okText = infoDialog.findViewById(R.id.txok);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoDialog.isShowing()) {
                    infoDialog.dismiss();
                }

            }
        });


        infoDialog.show();
    }

    /**
     * Offers three choices: "OK" shares the app and stores 4, "later" stores 3 so the dialog
     * appears again at the next creation, and "never" stores 4.
     */
    public void showHelpDialog() {
        helpDialog = new Dialog(this);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpDialog.setContentView(R.layout.custom_dialog_ajuda);

        infoText = helpDialog.findViewById(R.id.txtinfo);
        TextView noText = helpDialog.findViewById(R.id.txnunca);
        laterText = helpDialog.findViewById(R.id.txdepois);

        String ajuda = getResources().getString(R.string.ajude);

        infoText.setText(ajuda);


        okText = helpDialog.findViewById(R.id.txok);


        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ola = getResources().getString(R.string.ola);
                String baixe = getResources().getString(R.string.baixe);
                String titulo = getResources().getString(R.string.app_name);
                String compart = getResources().getString(R.string.compu);

                final String appPackageName = getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object

                // Same share text as the drawer's share entry except for a comma after the
                // greeting, and here the subject is the app name.
                String txt = ola + "," + baixe + " \uD83D\uDC47 \uD83D\uDC47 \uD83D\uDC47\n\n " + titulo + "\nhttps://play.google.com/store/apps/details?id=" + appPackageName;

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                share.putExtra(Intent.EXTRA_SUBJECT, titulo);
                share.putExtra(Intent.EXTRA_TEXT, txt);

                startActivity(Intent.createChooser(share, compart));

                // The final state is stored right after the chooser is opened, whether or not the
                // user actually completes a share.
                rating = 4;
                prefs = getSharedPreferences("pref_IPTV", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("aval", rating);
                editor.apply();

                if (helpDialog.isShowing()) {
                    helpDialog.dismiss();
                }

            }
        });
        laterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helpDialog.isShowing()) {
                    helpDialog.dismiss();
                }
                // Re-storing 3 keeps the counter at the help-dialog stage, so showRatingDialog
                // shows this dialog again on the next creation.
                rating = 3;
                prefs = getSharedPreferences("pref_IPTV", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("aval", rating);
                editor.apply();
            }
        });

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing 4 ends the prompt sequence for good, as "OK" does.
                rating = 4;
                prefs = getSharedPreferences("pref_IPTV", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("aval", rating);
                editor.apply();
                if (helpDialog.isShowing()) {
                    helpDialog.dismiss();
                }
            }
        });


        helpDialog.show();
    }

    public void showExitDialog() {
        // The dialog is rebuilt on every back press, and the fields it assigns are the ones
        // loadBannerAd later uses.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.custom_exit);

        adLayout = exitDialog.findViewById(R.id.llad);

        simText = exitDialog.findViewById(R.id.txsim);
        naoText = exitDialog.findViewById(R.id.txnao);


        spinner = exitDialog.findViewById(R.id.spin_kit);
        maisText = exitDialog.findViewById(R.id.txmais);
        // Opens the more-apps screen without dismissing the exit dialog, so it is still there when
        // the user returns.
        maisText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Categs.this, MaisApps.class);
                startActivity(intent);
            }
        });


        // The spin-kit DoubleBounce animation is the spinner's indeterminate drawable, visible
        // until a banner load succeeds.
        DoubleBounce doubleBounce = new DoubleBounce();
        spinner.setIndeterminateDrawable(doubleBounce);


        // "Yes" dismisses the dialog and finishes the activity, which is the only exit path
        // because onBackPressed does not call the superclass.
        simText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                finish();

            }
        });
        naoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
            }
        });
        // Mode 0 equals MODE_PRIVATE. The banner is requested only while "pursh" is missing or
        // equals "nulos"; any other stored value skips the ad request.
        purchaseState = getSharedPreferences("pref_IPTV", 0).getString("pursh", "nulos");
        if (purchaseState.equals("nulos")) {
            loadBannerAd();
        }

        exitDialog.show();
    }


    /**
     * Does nothing when no interstitial is loaded or the last one was already cleared.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(Categs.this);
        }
    }

    /**
     * Writes both the counter and the purchase marker in one asynchronous apply, overwriting the
     * stored values with whatever the fields hold now.
     */
    public final void saveSettings() {
        prefs = getSharedPreferences("pref_IPTV", 0);
        SharedPreferences.Editor ed1 = prefs.edit();
        ed1.putInt("aval", rating);
        ed1.putString("pursh", purchaseState);
        ed1.apply();
    }

    @Override
    public void onBackPressed() {

        // The superclass is not called, so back never closes the activity directly. The dialog is
        // shown first so purchaseState is loaded before saveSettings writes it.
        showExitDialog();
        saveSettings();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select2);
        // The toolbar must be assigned before initViews, because the drawer toggle created there
        // is bound to it.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initViews();
        setupButtonsAndList();
        try {
            // Runs only when notifications appear blocked. On API 33 and above it asks for
            // POST_NOTIFICATIONS with request code 101 if not granted; on exactly API 26 it shows
            // a toast and opens the app's notification settings; other versions get no prompt.
            if (!areNotificationsAllowed()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                    }
                }
                if (Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
                    Toast.makeText(this, R.string.allow_notify, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Both the "app_package"/"app_uid" extras and EXTRA_APP_PACKAGE are set for
                    // the settings screen.
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                }
            }
        } catch (Exception e) {

        }
        // Any exception thrown by the notification checks above is swallowed, so the banner is
        // still requested into adContainer through the BannerAds helper.
        BannerAds.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", adContainer);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the category rows whenever the screen returns; the null check covers any
        // resume before the adapter exists.
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        try {
            // Can open a loading dialog and request an interstitial; any exception from the
            // preference or ad calls is ignored so resuming continues.
            checkDayChanged();
        } catch (Exception e) {
        }
    }

    public final void setupButtonsAndList() {
        // Runs once per creation, which makes each activity creation one step of the prompt
        // counter.
        showRatingDialog();
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Categs.this, MaisApps.class);
                startActivity(intent);
            }
        });
        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap picks one of the listed package names at random and opens its store
                // page.
                final Random random = new Random();
                String[] apps = new String[]{"com.example.appone"
                        , "com.example.apptwo"
                        , "com.example.appthree"
                };
                // The bound 3 must match the length of apps, or an index goes out of range.
                int posit = random.nextInt(3);
                String url = "https://play.google.com/store/apps/details?id=";
                url += apps[posit];
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        // The image URLs and titles are parallel arrays: entry i of each forms row i, and the loop
        // runs over imageUrls.length, so titles needs at least that many entries.
        String[] imageUrls = new String[]{
                "https://media.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/images.gif"
                , "https://media.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/audios.gif"
                , "https://media.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/videos.gif"
                , "https://media.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/textos.gif"
        };

        String[] titles = new String[]{
                "Imagens de Aniversário"
                , "Áudios de Aniversários"
                , "Vídeos Para Aniversariantes"

                , "Textos Para Aniversariantes"
        };
        for (int i = 0; i < imageUrls.length; i++) {
            CategoryItem item = new CategoryItem(imageUrls[i], titles[i]);
            items.add(item);
        }
        // The adapter gets the base context stored by initViews, so initViews must already have
        // run.
        categoryAdapter = new CategoryAdapter(context, items);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {

                // Positions follow the array order above: 0 images, 1 audios, 2 videos, 3 texts.
                // Reordering the arrays means changing these branches to match.
                if (position == 0) {
                    Intent intent = new Intent(Categs.this, Imagens.class);
                    startActivity(intent);
                    // The static flag is set right after the launch call. Because the click runs
                    // on the main thread, Imagens is created only after this handler returns, and
                    // by then the flag is already true.
                    Imagens.alternate = true;
                } else if (position == 1) {
                    Intent intent = new Intent(Categs.this, Audios.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(Categs.this, Videos.class);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(Categs.this, Textos.class);
                    startActivity(intent);
                }
            }
        });
    }

    public final void initViews() {
        // Everything else in the class that needs a context reads the base context stored here.
        context = getBaseContext();
        listView = findViewById(R.id.lselect);
        adContainer = findViewById(R.id.ads);
        moreAppsButton = findViewById(R.id.btmais);
        audioButton = findViewById(R.id.btaudio);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle uses the toolbar field, which onCreate has assigned already; syncState aligns
        // the drawer indicator with the drawer's current open or closed state.
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_aberto, R.string.drawer_fechado);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // This listener is added alongside the toggle, so both receive drawer events. It hides the
        // ad container while the drawer is open and shows it again once the drawer closes.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    public final void loadBannerAd() {
        // A new AdView is created each time the exit dialog is built and is added to that dialog's
        // ad layout.
        bannerView = new AdView(this);
        bannerView.setAdUnitId("YOUR_EXIT_BANNER_AD_UNIT_ID");
        // MEDIUM_RECTANGLE is the fixed 300x250 dp banner size.
        bannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The view is added before the request is made. The spinner stays visible until the
        // listener's onAdLoaded callback hides it and reveals the ad layout.
        adLayout.addView(bannerView);
        bannerView.loadAd(new AdRequest.Builder().build());
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only a successful load hides the spinner and reveals the layout; on failure the
                // dialog keeps its spinner.
                spinner.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    public final void loadInterstitialAd() {
        // The cancelable loading dialog is shown before the request, and the failure and dismissal
        // paths below dismiss it.
        adLoadingDialog = new ProgressDialog(this);
        adLoadingDialog.setTitle(getResources().getString(R.string.aguarde));
        adLoadingDialog.setMessage("Carregando anúncios...");
        adLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        adLoadingDialog.setCancelable(true);
        adLoadingDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("APPNIVER", loadAdError.toString());
                        // Clearing the field makes showInterstitial a no-op until a later load
                        // succeeds.
                        interstitialAd = null;
                        // Exceptions while dismissing, such as when the activity is already gone,
                        // are ignored so the ad callback cannot crash the app.
                        try {
                            if (adLoadingDialog.isShowing()) {
                                adLoadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The ad is stored and shown at once, so each successful load on a new day
                        // produces exactly one full-screen display.
                        interstitialAd = ad;
                        showInterstitial();
                        Log.i("APPNIVER", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("APPNIVER", "Ad dismissed fullscreen content.");
                                // A dismissed interstitial cannot be shown again, so the field is
                                // cleared and the loading dialog behind it is closed.
                                interstitialAd = null;
                                try {
                                    if (adLoadingDialog.isShowing()) {
                                        adLoadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("APPNIVER", "Ad failed to show fullscreen content.");
                                // When showing fails, the same cleanup runs as on dismissal, so
                                // the loading dialog does not stay on screen.
                                interstitialAd = null;
                                try {
                                    if (adLoadingDialog.isShowing()) {
                                        adLoadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("APPNIVER", "Ad showed fullscreen content.");
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("APPNIVER", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdClicked() {
                                // Called when ad is clicked.
                                Log.d("APPNIVER", "Ad was clicked.");
                            }
                        });
                    }
                });
    }

    /**
     * Scales the red, green and blue channels of an ARGB int by 0.8 and leaves alpha unchanged.
     * Example: 0xFF808080 has red 128, and 128 times 0.8 is 102.4, truncated to 102 (0x66), giving
     * 0xFF666666.
     */
    public static int darkenColor(int color) {
        // Shifts bind tighter than &, so each line is (color >> n) & 0xff; the mask removes the
        // sign bits that >> copies in when alpha is 0x80 or above.
        int alpha = color >> 24 & 0xff;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        // Escurecer a cor (cada canal é reduzido para uma porcentagem da variação no intervalo de 0 a 255)
        float factor = 0.8f;
        // The cast truncates toward zero, so channels only shrink, and a channel of 0 stays 0.
        red = (int) (red * factor);
        green = (int) (green * factor);
        blue = (int) (blue * factor);

        // An alpha of 0x80 or more shifted to the top byte makes the result negative, which is the
        // usual int form of such colors.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

}
