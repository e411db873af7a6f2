/*
 * Shows the saved favorite texts in a grid with a search box and banner ads, and rebuilds the list
 * whenever a broadcast with the action "action" arrives. onCreate sets the toolbar with an up
 * arrow, then initViews assigns the store, grid and receiver, and loadFavorites binds an adapter
 * over the store's list and starts the top banner; loadFavorites reads fields that initViews
 * assigns, so that order is required. The search listener lowercases each query with the device
 * locale and passes it to the current adapter's filterMessages. The receiver registered in
 * initViews is unregistered in onDestroy.
 */
package org.galvovel.nivermsg.adapters_tipos.texto;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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
import java.util.Locale;

import org.galvovel.nivermsg.R;

import app.adapter.FavoriteAdapter;

import textstore.FavTextStore;
import textstore.TextItem;

public class Activity_fav_text extends AppCompatActivity {


    /**
     * Holds the list bound to the current adapter; loadFavorites and refreshList replace it with
     * the store's list, so the empty list set here and in initViews only lasts until the first
     * load.
     */
    public List<TextItem> items = new ArrayList<>();
    public GridView gridView;
    public FavoriteAdapter adapter;

    public FavTextStore store;
    public Context context;
    public DataHelper dataHelper;

    public LinearLayout adContainer;
    public SearchView searchView;

    /**
     * Rebuilds the grid on each broadcast matching the filter registered in initViews; a receiver
     * registered this way runs on the main thread, so it can touch the grid directly.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshList();
        }
    };

    @Override
    public boolean onSupportNavigateUp() {
        // Hides the soft keyboard, for example one left open by the search view, using the focused
        // view's window token; with no focused view there is nothing to hide.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Returning true reports the up navigation as handled.
        onBackPressed();
        return true;
    }

    public final void loadFavorites() {
        items = store.getFavorites();
        adapter = new FavoriteAdapter(this, items);
       gridView.setAdapter(adapter);
        loadTopAd();
    }

    public final void initViews() {
        context = this.getBaseContext();
        gridView = findViewById(R.id.lv);
        // Registered here and unregistered in onDestroy, so the pair stays balanced only if
        // initViews runs once per creation.
        registerReceiver(refreshReceiver, new IntentFilter("action"));
        store = new FavTextStore(context);
        dataHelper = new DataHelper();
        items = new ArrayList<>();
    }

    /**
     * Adds a standard banner to the ads container and requests an ad; on failure the listener
     * calls loadBottomAd, which appends a larger banner to the same container.
     */
    public final void loadTopAd(){
        adContainer = findViewById(R.id.ads);
        BaseAdView bannerTop = new AdView(context);
        bannerTop.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        bannerTop.setAdSize(AdSize.BANNER);
        adContainer.addView(bannerTop);
        bannerTop.loadAd(new AdRequest.Builder().build());
        bannerTop.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int code) {
                // The error code is not inspected; every failure leads to the larger fallback
                // banner.
                loadBottomAd();
            }
        });
    }

    public final void loadBottomAd(){
        BaseAdView bannerBottom = new AdView(context);
        bannerBottom.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        bannerBottom.setAdSize(AdSize.LARGE_BANNER);
        adContainer.addView(bannerBottom);
        // Centers the banners in the container once the fallback banner is added.
        adContainer.setGravity(Gravity.CENTER);
        bannerBottom.loadAd(new AdRequest.Builder().build());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        // Empties the list the previous adapter still holds, then builds a new adapter over a
        // fresh list from the store.
        items.clear();
        items = store.getFavorites();
        adapter = new FavoriteAdapter(this, items);
        // Clearing the grid's adapter before setting the new one makes the grid rebind to the
        // replacement adapter.
        gridView.setAdapter(null);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_text);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initViews must run before loadFavorites because loadFavorites uses store and gridView.
        initViews();
        loadFavorites();
        // Reports this screen to analytics under a fixed screen name.
        AnalyticsTracker.trackScreenSafe(this, "Favoritos Textos");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Expects menu_main to contain action_search with a SearchView as its action view; the
        // cast depends on that.
        searchView = (SearchView) item.getActionView();
        searchView.setIconified(true);
        SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit( String message){
                // Queries are lowercased with the device locale before filtering; returning true
                // marks the submit as handled.
                String text = message.toLowerCase(Locale.getDefault());
                adapter.filterMessages(text);
                return true;
            }
            @Override
            public boolean onQueryTextChange( String message ){
                String text = message.toLowerCase(Locale.getDefault());
                // Every keystroke shows the raw query as a long toast before filtering the
                // adapter.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                adapter.filterMessages(text);
                return true;
            }
        };
        searchView.setOnQueryTextListener(queryListener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Default handling only; the toolbar's up arrow is served by onSupportNavigateUp.
       return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
