/*
 * Shows the saved voice favorites in a grid and opens the player for the tapped one. onCreate sets
 * up the toolbar with an up button, then runs initViews before setupList, because setupList reads
 * the repository, context and grid that initViews assigns. setupList loads every stored item into
 * the adapter, wires the tap handler and then requests the top banner. If that banner fails, its
 * listener adds a larger fallback banner to the same container. The tapped item's fields reach the
 * player through the private "msgs" preferences file, not through intent extras.
 */
package org.galvovel.nivermsg.adapters_tipos.audio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.birthday.AnalyticsTracker;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;
import java.util.List;

import org.galvovel.nivermsg.R;

import tracking.Tracker;

import app.adapters.ImageMessageAdapter;

import voicefav.VozItem;
import voicefav.VozRepository;

public class Activity_Fav_voz extends AppCompatActivity {

    public LinearLayout adContainer;

    public GridView gridView;
    public List<VozItem> items;
    public ImageMessageAdapter adapter;

    public VozRepository repository;
    public Tracker tracker;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_voz);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The order matters: setupList uses repository, gridView and context, which stay null
        // until initViews has run.
        initViews();

        setupList();

        AnalyticsTracker.trackScreenSafe(this, "Favoritos Voz");
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The keyboard is hidden through the focused view's window token before going back; with
        // nothing focused there is no token, so this step is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        onBackPressed();
        return true;
    }

    public final void setupList() {
        // Replaces the empty list created in initViews with what the repository returns; the
        // adapter is built on this returned list.
        items = repository.getAll();
        adapter = new ImageMessageAdapter(context, items);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VozItem clickedItem = (VozItem) parent.getItemAtPosition(position);
                String link = clickedItem.getLink();
                String imagem = clickedItem.getImage();
                String titulo = clickedItem.getTitle();
                String voz = clickedItem.getVoice();

                // The item's fields are written to the "msgs" preferences file, and the intent
                // built below carries no extras at all.
                SharedPreferences preferences = context.getSharedPreferences("msgs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                final Handler handler = new Handler();

                Intent intent = new Intent(context, Play_Tele.class);

                editor.putString("link", link);
                editor.putString("imagem", imagem);
                // The same image value is stored under both "imagem" and "imagem2".
                editor.putString("imagem2", imagem);
                editor.putString("titulo", titulo);
                editor.putString("voz", voz);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a reader in this process sees the new values without waiting.
                editor.apply();

                // Abre o player após um pequeno atraso
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler was created on the UI thread, so this runs there about 300
                        // ms after the tap.
                        startActivity(intent);
                    }
                }, 300);
            }
        });

        // The banner request follows the grid setup and happens once for each setupList call.
        loadTopAd();
    }

    public final void initViews() {
        // The base context is shared by the repository, adapter, intents and both ad views.
        context = getBaseContext();
        gridView = findViewById(R.id.lv);
        repository = new VozRepository(context);
        tracker = new Tracker();
        items = new ArrayList<>();
    }

    public final void loadTopAd() {
        // adContainer is assigned only here; loadBottomAd uses it and is called only from the
        // listener below, so the field is already set by then.
        adContainer = findViewById(R.id.ads);
        BaseAdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_FAV_VOZ_TOP_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // The fallback banner is added next to the failed one rather than replacing it, so after a
        // failure the container holds both views.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }
            public void onAdFailedToLoad(int errorCode) {
                // Em caso de falha, carrega o banner alternativo
                loadBottomAd();
            }
        });
    }

    public final void loadBottomAd() {
        BaseAdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_FAV_VOZ_FALLBACK_AD_UNIT_ID");
        adView.setAdSize(AdSize.LARGE_BANNER);
        adContainer.addView(adView);
        // Centering is set only on the fallback path; a lone top banner keeps the container's
        // layout gravity.
        adContainer.setGravity(Gravity.CENTER);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
