/*
 * Shows a one-column grid of video entries fetched as JSON over Volley, lets the user drill into
 * an entry's own JSON list, and plays a chosen video in LocalPlayerActivity. loadMainVideos and
 * loadCategoryVideos each clear their backing list, swap the grid's adapter and click listener,
 * queue a request (retried once on error), then fill the list and notify the adapter. The static
 * viewMode (0 main, 1 category) and currentUrl decide what back, the back FAB and swipe-to-refresh
 * reload. Scrolling slides the two FABs in and out, and a banner ad falls back to a larger one if
 * loading fails.
 */
package org.galvovel.nivermsg.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import grid.GridItem;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import videostore.FavVideoStore;
import media.MediaItem;
import app.adapter.MessageAdapter;
import model.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.videos.Activity_fav_vid;
import org.galvovel.nivermsg.adapters_tipos.videos.player.LocalPlayerActivity;
import org.galvovel.nivermsg.util.AppController;

public class Videos extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance: holds the last clicked item's URL, and in
     * category mode it is reset to the category's URL so a refresh reloads that category.
     */
    public static String currentUrl;
    public static String currentTitle;
    /**
     * 0 while the main list is shown and 1 while a category list is shown; set at the end of each
     * load method and read by back, refresh and the item click handlers.
     */
    public static int viewMode;
    /**
     * True from onCreate until onDestroy; nothing in this class reads it.
     */
    public static boolean isActive;
    /**
     * 1 when the FABs are shown and 0 when they are hidden; it starts at 0, so the first showFabs
     * call animates them in.
     */
    public static int fabsVisible;
    public static final String TAG = Videos.class.getSimpleName();
    /**
     * Backing list for videoAdapter; it is cleared on each main load and filled from the response.
     */
    public List<model.VideoItem> videoItems = new ArrayList<model.VideoItem>();
    /**
     * Backing list for categoryAdapter; it is cleared on each category load and shuffled after
     * parsing.
     */
    public List<model.VideoItem> categoryItems = new ArrayList<model.VideoItem>();
    public List<GridItem> gridItems;
    public FavVideoStore favoritesStore;
    public InterstitialAd interstitialAd;
    public String categoryImageUrl, currentImage, currentName;
    /**
     * Last scroll position noted by the grid's scroll listener; it stops the FABs from being
     * hidden again on each scroll event while the list stays at the bottom.
     */
    public int lastScrollPos;
    public ProgressDialog progressDialog;
    public MessageAdapter messageAdapter;
    public GridView mainGrid, categoryGrid;
    public Handler handler;
    public Thread thread;
    public RelativeLayout mainLayout;
    public com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton categoryFab;
    public FloatingActionButton fab;
    public SwipeRefreshLayout swipeRefresh;
    public Menu optionsMenu;
    public Context context;
    public com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton
            favoritesFab;
    public LinearLayout adContainer;
    public adapters.VideoAdapter categoryAdapter;
    public adapters.VideoAdapter videoAdapter;

    /**
     * Limpar títulos.
     *
     * @param title Título para limpar
     * @return Título limpo
     */
    public static String cleanTitle(String title) {
        // Each key is a regular expression, not plain text, which is why dot and parentheses are
        // escaped.
        Map<String, String> replaces = new HashMap<String, String>();
        replaces.put("mp4", "");
        replaces.put("x264", "");
        replaces.put("ff", "");
        replaces.put("mm", "");
        replaces.put("wmv", "");
        replaces.put("\\.", " ");
        replaces.put("1", "");
        replaces.put("2", "");
        replaces.put("3", "");
        replaces.put("4", "");
        replaces.put("5", "");
        replaces.put("6", "");
        replaces.put("7", "");
        replaces.put("8", "");
        replaces.put("9", "");
        replaces.put("0", "");
        replaces.put("Mp", " ");
        replaces.put("&", "");
        replaces.put("_", " ");
        replaces.put("%", " ");
        replaces.put("Wmv", " ");
        replaces.put("\\(", "");
        replaces.put("\\)", "");
        replaces.put("-f ", "- F ");
        replaces.put("-m ", "- M ");
        replaces.put("-fem", "");
        replaces.put("- -", "-");
        replaces.put("  ", " ");
        replaces.put("-", " - ");
        replaces.put("mae", "mãe");
        replaces.put("--", "-");
        replaces.put("maes", "mães");
        replaces.put("artista", "");
        replaces.put("trilha", "");

        // Replacements run one after another in HashMap iteration order, which Java does not
        // define, so overlapping keys such as "-", "--" and "- -" affect one another in that
        // order. For example "Feliz_Aniversario" matches only "_" and becomes "Feliz Aniversario".
        for (Map.Entry<String, String> entry : replaces.entrySet()) {
            title = title.replaceAll(entry.getKey(), entry.getValue());
        }

        return title;
    }

    /**
     * Encoded address of the main list; decodeBaseUrl turns it back into a URL on every main load
     * and retry.
     */
    public String baseUrl = "=42bzpmLz9WZklmVwITJlRGMyUycuV2ZhNnbl10Lu92cq9ycvVGZpZ1LwIDMyM3bpJXYzJXZ2lmbB9SbvNmL09GczBHch5iNxMDN0ETLkFGZv9GZtUGbiFmZmF2Lt92YuMXawFWZsd2bvdmLldWYy9Gdz9yL6MHc0RHa";
    /**
     * Opens the favorites screen only when the store holds at least one entry; an empty store
     * gives an info toast instead.
     */
    private void onFavoritesClick(View view) {
        if (favoritesStore.getFavorites().size() == 0) {
            MDToast.makeText(context, getResources()
                    .getString(R.string.nenhum), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        } else {
            openFavorites();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Hides the soft keyboard first, if a view has focus, so it does not stay open after
        // navigating back.
        View view = this.getCurrentFocus();
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Routes the toolbar's up arrow through onBackPressed, so in category mode it returns to
        // the main list rather than closing the activity.
        onBackPressed();

        return true;
    }

    /**
     * Reverses the input, Base64-decodes it and reads the bytes as UTF-8. For example "=IWY"
     * reverses to "YWI=", which decodes to "ab".
     */
    public final String decodeBaseUrl(final String inputString) {
        String reverse = new StringBuilder(inputString).reverse().toString();

        byte[] valueDecoded = Base64.decode(reverse, Base64.DEFAULT);

        String toReturn = new String(valueDecoded, StandardCharsets.UTF_8);

        // Swaps one host suffix for another in the decoded address; the item click handlers apply
        // the same swap to clicked URLs.
        if (toReturn.contains("mobile.tk")) {
            return toReturn.replaceAll("mobile\\.tk", "mobile.xyz");
        } else {
            return toReturn;
        }
    }

    /**
     * Slides both FABs down over 100 ms, but only if they are marked visible, so repeat calls do
     * nothing until showFabs runs again.
     */
    public void hideFabs() {
        if (fabsVisible == 1) {
            final Techniques technique = Techniques.SlideOutDown;

            YoYo.with(technique).duration(100L).playOn(categoryFab);

            YoYo.with(technique).duration(100L).playOn(favoritesFab);

            fabsVisible = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // In category mode back reloads the main list and hides the back FAB instead of leaving;
        // only in main mode does the activity close.
        if (viewMode == 1) {
            loadMainVideos();
            categoryFab.setVisibility(View.GONE);
            viewMode = 0;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imagens);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Views must be bound before setupListeners runs, because it attaches listeners to them
        // and starts the first main load right away.
        initViews();
        setupListeners();

        isActive = true;
    }

    //--------------------------------------------------------------------------
    //                              Menu
    //--------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The shared menu layout has a search action that is hidden on this screen.
        menu.findItem(R.id.action_search).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Mudar cor
        broadcastColor();

        // Título
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Vídeos");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Runs on every resume, so each return to this screen is tracked again, as is the colour
        // broadcast above.
        app.birthday.AnalyticsTracker.trackScreenSafe(this, "Mensagens de Vídeos");
    }

    //--------------------------------------------------------------------------
    //                                 Metodos
    //--------------------------------------------------------------------------

    public final void setupListeners() {
        // Hides the FABs when the last row reaches the bottom and shows them again as soon as it
        // leaves.
        mainGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem,
                                 final int visibleItemCount, final int totalItemCount) {
                // Example: first visible 5 plus 4 visible gives 9; with 9 items in total the list
                // is at the bottom.
                final int lastItem = firstVisibleItem + visibleItemCount;
                if (lastItem == totalItemCount) {
                    // Hides only when the bottom position changes; lastScrollPos then holds 9, so
                    // later scroll events at the bottom are skipped.
                    if (lastScrollPos != lastItem) {
                        Log.d("Lasti", "Last");
                        lastScrollPos = lastItem;
                        hideFabs();
                    }
                } else {
                    // Away from the bottom the first visible index is stored, so returning to the
                    // bottom differs from it and hides the FABs again.
                    lastScrollPos = firstVisibleItem;
                    showFabs();
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads whichever list is on screen. In category mode it uses the
                // static currentUrl, which holds the category's URL.
                if (viewMode == 0) {
                    loadMainVideos();
                } else if (viewMode == 1) {
                    loadCategoryVideos(currentUrl);
                }
            }
        });

        // First load of the main list, started as soon as the listeners are set.
        loadMainVideos();

        // The back FAB does the same as back in category mode: reload the main list, hide itself
        // and set main mode.
        categoryFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                loadMainVideos();
                categoryFab.setVisibility(View.GONE);
                viewMode = 0;
            }
        });
        favoritesFab.setOnClickListener(view -> onFavoritesClick(view));
        // Banner loading starts after the first list request is queued.
        loadBannerAd();
    }

    public final void initViews() {
        // Uses the base context; the player is later launched from it, which is why that intent
        // adds FLAG_ACTIVITY_NEW_TASK.
        context = getBaseContext();
        adContainer = findViewById(R.id.ads);
        // Both adapters wrap their lists directly, so the load methods change the lists and then
        // call notifyDataSetChanged.
        videoAdapter = new adapters.VideoAdapter(context, videoItems);
        categoryAdapter = new adapters.VideoAdapter(context, categoryItems);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        mainLayout = findViewById(R.id.relgeral);
        mainGrid = findViewById(R.id.gv);
        categoryGrid = findViewById(R.id.listcateg);
        categoryFab = findViewById(R.id.fabcateg);
        categoryFab.setFabText("Voltar");
        categoryFab.setFabIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        categoryFab.setFabIconPosition(1);
        categoryFab.setElevation(3f);
        favoritesFab = findViewById(R.id.fabfav);
        favoritesFab.setFabText("Favoritos");
        favoritesFab.setFabIcon(getResources().getDrawable(R.drawable.ic_favorite_white_24));
        favoritesFab.setFabIconPosition(2);
        favoritesFab.setElevation(3f);

        // Favorites store used by the favorites FAB to decide whether there is anything to open.
        favoritesStore = new FavVideoStore(context);
    }

    /**
     * Método que carrega dados da categoria (Parâmetro) e provê uma lista de vídeos
     *
     * @param currentUrl URL da lista de vídeos da categoria
     */
    public void loadCategoryVideos(final String currentUrl) {
        // Replaces the grid's click handler on each category load, so clicks now refer to category
        // entries.
        mainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, final View v, final int position,
                                    final long id) {

                final VideoItem item = (VideoItem) parent.getItemAtPosition(position);

                // The clicked entry's URL overwrites the static field for the time being; the
                // parameter currentUrl, not this field, still names the category.
                Videos.currentUrl = item.getUrl();

                try {
                    // The swap is inside a try, so a null URL is ignored here and the click goes
                    // on.
                    if (Videos.currentUrl.contains("mobile.tk")) {
                        Videos.currentUrl = Videos.currentUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                    }
                } catch (Exception ignored) {
                }

                Videos.currentTitle = item.getTitle();
                categoryImageUrl = "https://cdn.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/imagecateg.webp";
                currentImage = item.getImage();
                currentName = item.getName();

                final String currentDescription = item.getDescription();

                // loadCategoryVideos sets viewMode to 1 before any click can happen, so clicks
                // normally take this branch and play the video.
                if (viewMode == 1) {
                    String name = "";

                    try {
                        // Takes the text after the last slash and URL-decodes it;
                        // "a/b/Feliz%20Dia.mp4" gives "Feliz Dia.mp4", which cleanTitle then
                        // tidies. On an encoding error name stays empty.
                        name =
                                URLDecoder.decode(
                                        Videos.currentUrl.substring(Videos.currentUrl.lastIndexOf('/') + 1), "UTF-8"
                                );
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    currentName = cleanTitle(name);

                    // Packs the clicked video for the player: the URL from the click, the cleaned
                    // name and the description, with a fixed category image.
                    final MediaItem mediaItem = new MediaItem();
                    mediaItem.videoUrl = Videos.currentUrl;
                    // The category's address goes back, so a refresh reloads the category.
                    Videos.currentUrl = currentUrl;
                    mediaItem.title = currentName;
                    mediaItem.subtitle = currentDescription;
                    mediaItem.studio = "";
                    mediaItem.addImage(categoryImageUrl);
                    mediaItem.addImage(categoryImageUrl);
                    mediaItem.category = "";
                    mediaItem.contentType = "mp4";
                    mediaItem.duration = -1;

                    // Starts from the base context rather than the activity, so the new-task flag
                    // below is needed for the launch.
                    final Intent i =
                            new Intent(Videos.this.context, LocalPlayerActivity.class);

                    i.putExtra("media", mediaItem.toBundle());
                    i.putExtra("shouldStart", false);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Videos.this.context.startActivity(i);
                } else {
                    try {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle(currentName);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    loadCategoryVideos(currentUrl);
                }

            }
        });

        // Clears old entries before the request so results from an earlier category are not mixed
        // in.
        categoryItems.clear();

        // Setting null first and then the category adapter makes the grid rebind its rows from the
        // cleared list.
        mainGrid.setAdapter(null);
        mainGrid.setAdapter(categoryAdapter);

        final float density = getResources().getDisplayMetrics().density;
        final int screenWidth =
                getWindowManager().getDefaultDisplay().getWidth();

        // Both lists use a single column.
        mainGrid.setNumColumns(1);

        // show swipe refresh indicator before making http request
        swipeRefresh.setRefreshing(true);

        // Making json array request
        final JsonArrayRequest req = new JsonArrayRequest(currentUrl,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(final JSONArray response) {
                        Log.d(TAG, response.toString());
                        // Keeps the spinner showing while the response is parsed; it is turned off
                        // only after the adapter is notified.
                        swipeRefresh.setRefreshing(true);
                        // Parsing json
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                final JSONObject obj = response.getJSONObject(i);

                                final VideoItem item = new VideoItem();

                                // A missing "titlelink" throws JSONException, which skips only
                                // that entry; the rest of the array still loads.
                                String title = obj.getString("titlelink");

                                try {
                                    // Shows the decoded last path segment as the title, while link
                                    // keeps the full address.
                                    title = URLDecoder.decode(title.substring(title.lastIndexOf('/') + 1), "UTF-8");
                                } catch (final UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                                item.title = title;
                                item.image = "";
                                item.link = obj.getString("titlelink");

                                categoryItems.add(item);
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Category entries appear in random order on each load or refresh.
                        java.util.Collections.shuffle(categoryItems);
                        categoryAdapter.notifyDataSetChanged();

                        swipeRefresh.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                // On the first failure the spinner stops and the same request is queued once more
                // with the same parsing; a second failure only logs and stops the spinner.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                swipeRefresh.setRefreshing(false);

                final JsonArrayRequest req =
                        new JsonArrayRequest(currentUrl,
                                new Response.Listener<JSONArray>() {

                                    @Override
                                    public void onResponse(final JSONArray response) {
                                        Log.d(TAG, response.toString());
                                        swipeRefresh.setRefreshing(true);
                                        // Parsing json
                                        for (int i = 0; i < response.length(); i++) {
                                            try {

                                                final JSONObject obj = response.getJSONObject(i);

                                                final VideoItem item = new VideoItem();

                                                String title = obj.getString("titlelink");

                                                try {
                                                    title =
                                                            URLDecoder.decode(
                                                                    title.substring(title.lastIndexOf('/') + 1), "UTF-8"
                                                            );
                                                } catch (final UnsupportedEncodingException e) {
                                                    e.printStackTrace();
                                                }

                                                item.title = title;
                                                item.image = "";
                                                item.link = obj.getString("titlelink");

                                                categoryItems.add(item);
                                            } catch (final JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        java.util.Collections.shuffle(categoryItems);
                                        categoryAdapter.notifyDataSetChanged();

                                        swipeRefresh.setRefreshing(false);
                                    }
                                }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(final VolleyError error) {
                                VolleyLog.d(TAG, "Error: " + error.getMessage());
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                        );

                // Queues the retry; its error listener queues no further request, so there are at
                // most two attempts.
                AppController.getInstance().addToRequestQueue(req);
            }
        }
        );

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);

        // Category mode and the back FAB are set as soon as the request is queued, before any
        // response arrives.
        viewMode = 1;
        categoryFab.setVisibility(View.VISIBLE);

        Log.e("linkvid", currentUrl);
    }

    /**
     * Método para carregar os vídeos unicos.
     */
    public void loadMainVideos() {
        // Main-mode click: the item's URL has "embed" replaced by "download", gets the host swap,
        // becomes the toolbar title's source and is opened as a category list.
        mainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, final View v, final int position,
                                    final long id) {

                final VideoItem item = (VideoItem) parent.getItemAtPosition(position);

                // Manipular string que vem do item
                Videos.currentUrl = item.getUrl().replaceAll("embed", "download");

                try {
                    if (Videos.currentUrl.contains("mobile.tk")) {
                        Videos.currentUrl = Videos.currentUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                    }
                } catch (Exception ignored) {
                }

                // These fields keep the clicked entry; categoryImageUrl is later overwritten with
                // a fixed image when a video in the category is played.
                Videos.currentTitle = item.getTitle();

                categoryImageUrl = item.getImage();
                currentImage = item.getImage();
                currentName = item.getName();

                try {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(currentName);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // Passes the rewritten URL; it is both the category request's address and what
                // refresh reloads while in category mode.
                loadCategoryVideos(Videos.currentUrl);

            }
        });

        // Cleared before the request so a refresh does not append a second copy of the list.
        videoItems.clear();

        mainGrid.setAdapter(null);
        mainGrid.setAdapter(videoAdapter);

        final float density = getResources().getDisplayMetrics().density;
        final int screenWidth =
                getWindowManager().getDefaultDisplay().getWidth();

        mainGrid.setNumColumns(1);

        // show swipe refresh indicator before making http request
        swipeRefresh.setRefreshing(true);

        // Making json array request
        final JsonArrayRequest req = new JsonArrayRequest(decodeBaseUrl(baseUrl),
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(final JSONArray response) {
                        Log.d(TAG, response.toString());
                        swipeRefresh.setRefreshing(true);

                        // Parsing json
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                final JSONObject obj = response.getJSONObject(i);

                                final VideoItem item = new VideoItem();

                                // Each main entry needs "titulo", "imagem" and "link"; if any is
                                // missing, that entry is skipped by the catch.
                                item.title = obj.getString("titulo");
                                item.image = obj.getString("imagem");
                                item.link = obj.getString("link");

                                videoItems.add(item);
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Main entries keep the server's order, unlike category entries, which are
                        // shuffled.
                        videoAdapter.notifyDataSetChanged();

                        swipeRefresh.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                swipeRefresh.setRefreshing(false);

                // Same single retry as the category load, built from a fresh decode of baseUrl.
                final JsonArrayRequest req =
                        new JsonArrayRequest(decodeBaseUrl(baseUrl),
                                new Response.Listener<JSONArray>() {

                                    @Override
                                    public void onResponse(final JSONArray response) {
                                        Log.d(TAG, response.toString());
                                        swipeRefresh.setRefreshing(true);

                                        // Parsing json
                                        for (int i = 0; i < response.length(); i++) {
                                            try {

                                                final JSONObject obj = response.getJSONObject(i);

                                                final VideoItem item = new VideoItem();

                                                item.title = obj.getString("titulo");
                                                item.image = obj.getString("imagem");
                                                item.link = obj.getString("link");

                                                videoItems.add(item);
                                            } catch (final JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        videoAdapter.notifyDataSetChanged();

                                        swipeRefresh.setRefreshing(false);
                                    }
                                }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(final VolleyError error) {
                                VolleyLog.d(TAG, "Error: " + error.getMessage());
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                        );

                AppController.getInstance().addToRequestQueue(req);
            }
        }
        );

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req);

        // Main mode is set right after queueing, so back and refresh act on the main list even
        // while it loads.
        viewMode = 0;
    }

    public final void loadBannerAd() {
        /* Banner Ad */
        BaseAdView adView = new AdView(context);
        // Placeholder unit ID as written; the banner is added to the ad container before loading.
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd is called; a failure reported to it adds the
        // footer ad.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // Falha no banner: carrega o anúncio de rodapé
            @Override
            public void onAdFailedToLoad(final int errorCode) {
                // The failed banner view stays in the container, so the footer ad is added next to
                // it.
                loadFooterAd();
            }
        });
    }

    public final void loadFooterAd() {
        /* Footer Ad */
        final BaseAdView adView = new AdView(context);
        // Larger ad size, centred in the same container as the banner.
        adView.setAdUnitId("YOUR_FOOTER_AD_UNIT_ID");
        adView.setAdSize(AdSize.LARGE_BANNER);

        adContainer.addView(adView);
        adContainer.setGravity(Gravity.CENTER);

        adView.loadAd(new AdRequest.Builder().build());
    }

    public final void openFavorites() {
        // Uses the activity's own startActivity, so no new-task flag is needed here.
        startActivity(new Intent(context, Activity_fav_vid.class));
    }

    public final void broadcastColor() {
        // Sends the screen colour as the int extra "cor" of a broadcast with action "cor", for any
        // registered receiver to use.
        final int color = getResources()
                .getColor(R.color.roxo);
        final Intent in = new Intent("cor");
        in.putExtra("cor", color);
        context.sendBroadcast(in);
    }

    public void showFabs() {
        // Slides both FABs up over 100 ms, but only if they are marked hidden, so it pairs with
        // hideFabs without replaying.
        if (fabsVisible == 0) {
            final Techniques technique = Techniques.SlideInUp;

            YoYo.with(technique).duration(100L).playOn(categoryFab);

            YoYo.with(technique).duration(100L).playOn(favoritesFab);

            fabsVisible = 1;
        }
    }

    public void saveFavorite(final String name, final String description, final String link) {
        // Favorites are kept as files under the app's cache directory, in a fixed subfolder that
        // is created when missing.
        final File nfolder = new File(context.getCacheDir().getPath() + "/ImagensBomDTNS/Fav");
        final String adf = getResources().getString(R.string.adfavo);

        if (!nfolder.exists()) {
            nfolder.mkdirs();
        }

        // The file name is the given name, so saving the same name again overwrites the earlier
        // entry.
        final File favfile =
                new File(context
                        .getCacheDir().getPath() + "/ImagensBomDTNS/Fav/", name);

        try {
            // Writes the description, a newline, then the link, so the file holds exactly these
            // two lines.
            final FileWriter writer = new FileWriter(favfile);
            writer.append(description)
                    .append("\n")
                    .append(link);
            writer.flush();
            writer.close();

            Toast.makeText(context, adf, Toast.LENGTH_SHORT).show();
        } catch (final IOException e) {
            e.printStackTrace();
            // On a write failure the exception message is shown to the user instead of the success
            // text.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
