/*
 * Shows the saved image favorites in a grid whose column count follows the screen width, and opens
 * a viewer for the tapped image. onCreate sets up the toolbar, then runs initViews before
 * setupList, because setupList uses the repository, context and grid that initViews creates.
 * setupList fills the adapter from the repository, starts EvoPlay with the image's link as the
 * "link" extra on a tap, and then requests the top banner. A failed top banner triggers a larger,
 * centered fallback banner in the same container.
 */
package org.galvovel.nivermsg.adapters_tipos.imagem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import imageadapter.ImageGridAdapter;

import imagefav.ImageItem;
import imagefav.ImageRepository;

import java.util.ArrayList;
import java.util.List;

import org.galvovel.nivermsg.R;

import tracking.Tracker;

public class Activity_fav_image extends AppCompatActivity {

    public LinearLayout adContainer;

    public GridView gridView;
    public List<ImageItem> items = new ArrayList<>();
    public ImageGridAdapter adapter;

    public ImageRepository repository;
    public Tracker tracker;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_image);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Must precede setupList, which dereferences repository, gridView and context.
        initViews();

        setupList();

        AnalyticsTracker.trackScreenSafe(this, "Favoritos Imagens");
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The keyboard is hidden through the focused view's window token before going back; with
        // no focused view the step is skipped.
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
        // Overwrites both the initial list from the field and the one from initViews with the
        // repository's list, which the adapter then shows.
        items = repository.getAll();
        adapter = new ImageGridAdapter(context, items);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem imageItem = (ImageItem) parent.getItemAtPosition(position);
                String imageUrl = imageItem.getLink();
                // Unlike the voice favorites, the link travels as an intent extra, and the viewer
                // opens at once with no delay.
                Intent intent = new Intent(context, EvoPlay.class);
                intent.putExtra("link", imageUrl);
                startActivity(intent);
            }
        });

        // The banner is requested once per setupList call, after the grid is ready.
        loadTopAd();
    }

    public final void initViews() {
        context = getBaseContext();
        gridView = findViewById(R.id.lv);

        // Número de colunas conforme a largura da tela (150dp por imagem)
        float width_image = 150 * getResources().getDisplayMetrics().density;
        // density converts 150 dp to pixels, and the integer cast truncates: at density 2.0 one
        // image is 300 px, so a 1080 px wide display gives 1080 / 300 = 3.6, or 3 columns.
        int columnas = (int) (getWindowManager().getDefaultDisplay().getWidth() / width_image);
        gridView.setNumColumns(columnas);

        repository = new ImageRepository(context);
        tracker = new Tracker();
        items = new ArrayList<>();
    }

    public final void loadTopAd() {
        // adContainer is assigned only here; loadBottomAd depends on it and is reached only
        // through this banner's listener.
        adContainer = findViewById(R.id.ads);
        BaseAdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_FAV_IMAGE_TOP_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // On failure the fallback is added beside the first banner, not in its place.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Em caso de falha, carrega o banner alternativo
                loadBottomAd();
            }
        });
    }

    public final void loadBottomAd() {
        BaseAdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_FAV_IMAGE_FALLBACK_AD_UNIT_ID");
        adView.setAdSize(AdSize.LARGE_BANNER);
        adContainer.addView(adView);
        // Gravity is centered only when the fallback banner is shown.
        adContainer.setGravity(Gravity.CENTER);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
