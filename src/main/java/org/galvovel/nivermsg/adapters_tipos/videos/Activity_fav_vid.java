/*
 * Shows the saved favorite videos in a grid, with banner ads, and opens a tapped video in the
 * local player. onCreate sets the toolbar with an up arrow, then initViews assigns the store and
 * grid, and loadFavorites binds an adapter, installs the click handler and starts the top banner;
 * loadFavorites reads fields that initViews assigns. A tap turns the chosen VideoItem into a
 * MediaItem, packs it into a Bundle and starts LocalPlayerActivity. If the top banner fails to
 * load, a larger banner is added to the same container.
 */
package org.galvovel.nivermsg.adapters_tipos.videos;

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

import helper.DataHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.videos.player.LocalPlayerActivity;

import videoadapter.FavVideoAdapter;

import videostore.FavVideoStore;
import videostore.VideoItem;

public class Activity_fav_vid extends AppCompatActivity {

    public FavVideoStore store;
    public DataHelper dataHelper;

    public Context context;
    public List<VideoItem> items;
    public FavVideoAdapter adapter;

    public GridView gridView;
    public LinearLayout adContainer;


    /**
     * Reads the item through the grid's adapter by position, so it always matches what is shown;
     * only title, video URL and image URL come from the item, and the other fields get fixed
     * values.
     */
    private void openVideo(AdapterView<?> parent, View v, int position, long id) {
        VideoItem item = (VideoItem) parent.getItemAtPosition(position);
        String title = item.getTitle();
        String videoUrl = item.getVideoUrl();
        String imageUrl = item.getImageUrl();
        // Cria o objeto MediaItem
        MediaItem mediaItem = new MediaItem();
        mediaItem.title = title;
        mediaItem.videoUrl = videoUrl;
        mediaItem.subtitle = "Mensagem";
        mediaItem.description = "";
        mediaItem.addImage(imageUrl);
        mediaItem.addImage(imageUrl);
        mediaItem.notes = "";
        mediaItem.contentType = "mp4";
        mediaItem.duration = -1;
        // Intent para LocalPlayerActivity
        Intent mediaIntent = new Intent(context, LocalPlayerActivity.class);
        // The media item travels as a Bundle under the "media" key, with "shouldStart" passed as
        // false.
        mediaIntent.putExtra("media", mediaItem.toBundle());
        mediaIntent.putExtra("shouldStart", false);
        // The launch goes through the base context rather than the activity, and starting an
        // activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        mediaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mediaIntent);
    }



    @Override
    public boolean onSupportNavigateUp() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        onBackPressed();
        return true;
    }

    public final void loadFavorites() {
        items = store.getFavorites();
        adapter = new FavVideoAdapter(context, items);
        gridView.setAdapter(adapter);

        // Taps are routed to openVideo, which looks items up through this adapter.
        gridView.setOnItemClickListener(this::openVideo);
          loadTopAd();
    }

    public final void initViews() {
        // The base context is used for the store, adapter, ads and launching the player.
        context = this.getBaseContext();
        gridView = findViewById(R.id.lv);
        store = new FavVideoStore(context);
        dataHelper = new DataHelper();
        items = new ArrayList<>();
    }

    /**
     * Adds a standard banner and requests an ad; any load failure makes the listener call
     * loadBottomAd.
     */
    public final void loadTopAd(){
        adContainer = findViewById(R.id.ads);
        BaseAdView bannerTop = new AdView(context);
        bannerTop.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        bannerTop.setAdSize(AdSize.BANNER);
        adContainer.addView(bannerTop);
        bannerTop.loadAd(new AdRequest.Builder().build());
        bannerTop.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int code) {
                loadBottomAd();
            }
        });
    }

    public final void loadBottomAd(){
        BaseAdView bannerBottom = new AdView(context);
        bannerBottom.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        bannerBottom.setAdSize(AdSize.LARGE_BANNER);
        adContainer.addView(bannerBottom);
        // Centers the banners in the container once the fallback banner is added.
        adContainer.setGravity(Gravity.CENTER);
        bannerBottom.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_vid);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initViews must run before loadFavorites because loadFavorites uses store, context and
        // gridView.
        initViews();
        loadFavorites();
        // Reports this screen to analytics under a fixed screen name.
        AnalyticsTracker.trackScreenSafe(this, "Favoritos V\u00eddeos");
    }
}
