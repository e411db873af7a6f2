/*
 * Shows a two-level image catalogue in a GridView and opens single images in the EvoPlay activity.
 * loadHome fetches the category list from a URL it decodes from reversed Base64. A tap on a
 * category calls loadMenu, which shows either image items (stream "play") in a grid or more
 * categories in one column. A tap on an image calls openImage, which branches on the static
 * currentType. Each load clears and refills the shared items list, and viewMode makes Back return
 * home instead of closing. Scroll position slides the two floating buttons out and back in, and
 * animState keeps each animation from repeating.
 */
package org.galvovel.nivermsg.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.valdesekamdem.library.mdtoast.MDToast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.imagem.Activity_fav_image;
import org.galvovel.nivermsg.adapters_tipos.imagem.EvoPlay;
import org.galvovel.nivermsg.util.AppController;

import adapters.ImageGridAdapter;
import adapters.VideoAdapter;

import app.birthday.AnalyticsTracker;

import imagefav.ImageRepository;

import model.VideoItem;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class Imagens extends AppCompatActivity {
    /**
     * Log tag used by the JSON request in openImage.
     */
    public static final String TAG = Imagens.class.getSimpleName();
    public String[] names;
    LinearLayout adContainer;
    Context context;
    GridView gridView;
    ImageGridAdapter imageGridAdapter;
    VideoAdapter categoryAdapter;
    /**
     * Handed to both adapters in initViews and to the fresh VideoAdapter in loadHome; every load
     * clears it before refilling, so it only ever holds the current level's items.
     */
    List<VideoItem> items = new ArrayList<>();
    ImageRepository favoriteStore;
    FloatingActionButton backButton, favoritesButton;
    SwipeRefreshLayout swipeRefresh;
    String selectedImageUrl;
    String selectedImage;
    String selectedCategory;
    /**
     * Set by the item click listeners just before openImage or loadMenu runs; openImage branches
     * on currentType and its "menu" branch fetches currentUrl.
     */
    public static String currentUrl, currentType;
    /**
     * animState is 1 while the buttons are slid in and 0 after they slide out; viewMode is 1 below
     * the home list, which makes Back and Up reload home.
     */
    public static int animState, viewMode = 0, counter = 0;
    /**
     * Last scroll position seen, so reaching the end of the list slides the buttons out once
     * rather than on every onScroll call.
     */
    private int lastScrollPos = 0;
    Menu optionsMenu;
    public static boolean alternate = false;
    RelativeLayout mainLayout;
    /**
     * Reversed Base64 text; decodeReversedBase64 turns it into the home list URL on each loadHome
     * call.
     */
    String encodedLink = "whGcuQVQDNXZzFmcm9FcwF2LTB1TUNVRTFkUG9Cdl5mLz1CcwF2LvoDc0RHa";
    /**
     * Recomputed on every openImage call with a "play" type, so it never carries over from a
     * previous image.
     */
    boolean isGif = false;

    @Override
    public boolean onSupportNavigateUp() {
        // Hides the soft keyboard before leaving; any failure there is printed and navigation
        // still goes ahead.
        View v = getCurrentFocus();
        if(v != null){
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Up goes through onBackPressed, so from a category it reloads home instead of finishing
        // the activity.
        onBackPressed();
        return true;
    }

    private void openFavorites() {
        startActivity(new Intent(context, Activity_fav_image.class));
    }
    /**
     * Normalises a file-like title into display text by applying regex replacements to it one
     * after another.
     */
    public static String cleanTitle (String title) {
        // LinkedHashMap keeps insertion order, which the loop below depends on; a plain HashMap
        // would apply the rules in hash order.
        HashMap<String, String> charToReplace = new LinkedHashMap<>();
        charToReplace.put("mp3", "");
        charToReplace.put("wmv", "");
        charToReplace.put("\\.", " ");
        charToReplace.put("1", "");
        charToReplace.put("2", "");
        charToReplace.put("3", "");
        charToReplace.put("4", "");
        charToReplace.put("5", "");
        charToReplace.put("6", "");
        charToReplace.put("7", "");
        charToReplace.put("8", "");
        charToReplace.put("9", "");
        charToReplace.put("0", "");
        // replaceAll is case-sensitive, so "Mp3" skips the "mp3" rule: "Parabens.Mp3" becomes
        // "Parabens Mp3", then "Parabens Mp" once the digit is gone, then "Parabens  ".
        charToReplace.put("Mp", " ");
        charToReplace.put("Wmv", " ");
        charToReplace.put("\\(", "");
        charToReplace.put("\\)", "");
        // Appends a space after every occurrence, so "masculinofeliz" becomes "masculino feliz".
        charToReplace.put("masculino", "masculino ");
        // The rules run in the order they are put, so "mp3" goes before "3" and
        // "Feliz.Aniversario(2).mp3" ends as "Feliz Aniversario ". Keys are regular expressions,
        // which is why dot and parentheses are escaped.
        for (Map.Entry<String, String> entry : charToReplace.entrySet()) {
            title = title.replaceAll(entry.getKey(), entry.getValue());
        }
        return title;
    }

    /**
     * Acts on the static currentType rather than on the argument: "play" opens the viewer, "menu"
     * loads another list from currentUrl, and any other value does nothing.
     */
    private void openImage(String image) {
        Log.e("loadid", "abrir img: ");
        Log.e("streami", image);
        if (currentType.equals("play")) {
            // Substring test, so "a.gif?x=1" counts as a gif, while ".GIF" does not.
            if (image.contains(".gif")) {
                isGif = true;
            } else {
                isGif = false;
            }
            // The same URL goes under all three image extras; "titulo" carries "gif" or an empty
            // string so the viewer can tell animated images apart.
            Intent intent = new Intent(context, EvoPlay.class);
            intent.putExtra("link", image);
            intent.putExtra("imagem", image);
            intent.putExtra("imagem2", image);
            if (isGif) {
                intent.putExtra("titulo", "gif");
            } else {
                intent.putExtra("titulo", "");
            }
            startActivity(intent);
        } else if (currentType.equals("menu")) {
            // Replaces the grid's previous listener; a tap in the list loaded below updates the
            // static fields from the tapped item and calls openImage again, so a "play" item opens
            // the viewer.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VideoItem item = (VideoItem) parent.getItemAtPosition(position);

                    // Here the next URL comes from the item's image, whereas the home and menu
                    // listeners take the item's link.
                    currentUrl = item.getImage();
                    currentType = item.getStream();
                    selectedImageUrl = item.getImage();

                    // Goes back to the one-column category layout before the nested openImage
                    // call.
                    gridView.setAdapter(categoryAdapter);
                    final float scale = getResources().getDisplayMetrics().density;
                    int width = getWindowManager().getDefaultDisplay().getWidth() ;
                    gridView.setNumColumns(1);

                    selectedCategory = item.getTitle();
                    // If there is no action bar, the caught NullPointerException skips only the
                    // title, and the tap still reaches openImage.
                    try {
                        if (getWindowManager() != null) {
                            getSupportActionBar().setTitle(selectedCategory);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    openImage(selectedImageUrl);
                }
            });

            // Empties the list and detaches the adapter first, so old items are not shown while
            // the request is pending.
            items.clear();
            gridView.setAdapter(null);
            swipeRefresh.setRefreshing(true);

            // JsonArrayRequest needs a top-level JSON array; any other body, or a network failure,
            // goes to the error listener, which only stops the spinner.
            JsonArrayRequest jsonReq = new JsonArrayRequest(currentUrl, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.d(TAG, response.toString());
                    swipeRefresh.setRefreshing(true);
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            // Each object must have titulo, image, link_img, stream and status; a
                            // missing key throws JSONException and skips only that entry.
                            JSONObject o = response.getJSONObject(i);
                            VideoItem item = new VideoItem();
                            item.setTitle(o.getString("titulo"));
                            item.setThumbnail(o.getString("image"));
                            item.setLink(o.getString("link_img"));
                            item.setStream(o.getString("stream"));
                            String status = o.getString("status");
                            // Only status "1" is shown; an entry with, for example, "0" is parsed
                            // but left out.
                            if (status.equals("1")) {
                                items.add(item);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    imageGridAdapter.notifyDataSetChanged();
                    swipeRefresh.setRefreshing(false);
                    gridView.setAdapter(categoryAdapter);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d(TAG, "Error: " + error.getMessage());
                    swipeRefresh.setRefreshing(false);
                }
            });

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonReq);
            // Marks the view as below home, so Back or the back button reloads the category list.
            viewMode = 1;
            backButton.setVisibility(View.VISIBLE);
        }
    }

    // Decodes a Base64 string that is stored in reverse order
    public String decodeReversedBase64(String s) {
        // Undoes the reversal before decoding: stored "=kGa" is reversed to "aGk=", which decodes
        // to "hi".
        String reversed = new StringBuilder(s).reverse().toString();
        byte[] originalData = android.util.Base64.decode(reversed, android.util.Base64.DEFAULT);
        return new String(originalData, StandardCharsets.UTF_8);
    }

    /**
     * The animState guard stops repeated scroll callbacks from replaying the slide-out animation.
     */
    public void slideOutButtons() {
        if (animState == 1) {
            YoYo.with(Techniques.SlideOutDown).duration(100L).playOn(backButton);

            YoYo.with(Techniques.SlideOutDown).duration(100L).playOn(favoritesButton);
            animState = 0;
        }
    }

    private void setupListeners() {
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last item is visible when first plus visible equals total, for example 7 + 3
                // == 10. With an empty grid 0 + 0 == 0 gives position 0, which equals the starting
                // lastScrollPos, so nothing slides.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    int position = firstVisibleItem + visibleItemCount;
                    // Slides out only when the end position changes, so repeated callbacks at
                    // position 10 run once.
                    if (lastScrollPos != position) {
                        Log.d("Lasti", "Last");
                        lastScrollPos = position;
                        slideOutButtons();
                    }
                } else {
                    // Away from the end, the buttons slide back in; slideInButtons ignores the
                    // call while they are already shown.
                    lastScrollPos = firstVisibleItem;
                    slideInButtons();
                }
            }
        });

        // Pull-to-refresh only dismisses the spinner; it does not reload any list.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });
        // The first home request starts here during onCreate, after initViews has found the grid
        // and the refresh layout it uses.
        loadHome();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the viewMode 1 branch of onBackPressed.
                loadHome();
                backButton.setVisibility(View.GONE);
                viewMode = 0;
            }
        });
        loadBannerAd();
    }

    private void initViews() {
        // This context is used for the adapters, requests, toasts, ads and the started activities.
        context = getBaseContext();
        adContainer = findViewById(R.id.ads);
        // Only the favorites button reads this store, and only to check whether it is empty.
        favoriteStore = new ImageRepository(context);
        categoryAdapter = new VideoAdapter(context, items);
        imageGridAdapter = new ImageGridAdapter(context, items);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        mainLayout = findViewById(R.id.relgeral);
        gridView = findViewById(R.id.gv);
        // Back button; setupListeners attaches its click handler, and it is shown once a level
        // below home is open.
        backButton = findViewById(R.id.fabcateg);
        backButton.setFabText("Voltar");
        backButton.setFabIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        backButton.setFabIconPosition(1);
        backButton.setElevation(3);

        favoritesButton = findViewById(R.id.fabfav);
        favoritesButton.setFabText("Favoritos");
        favoritesButton.setFabIcon(getResources().getDrawable(R.drawable.ic_favorite_white_24));
        favoritesButton.setFabIconPosition(2);
        favoritesButton.setElevation(3);

        favoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored favorites, a short info toast appears instead of an empty
                // favorites screen.
                if (favoriteStore.getAll().size() == 0) {
                    MDToast.makeText(context, getResources().getString(R.string.nenhum), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
                } else {
                    openFavorites();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // viewMode 1 means a category or image list is showing; otherwise Back behaves normally
        // and leaves the activity.
        if (viewMode == 1) {
            loadHome();
            backButton.setVisibility(View.GONE);
            viewMode = 0;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViewById, and initViews must run before
        // setupListeners, whose listeners and loadHome use the views found there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagens);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initViews();
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The shared main menu has a search item, which this screen hides.
        menu.findItem(R.id.action_search).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the color broadcast repeats each time the screen returns.
        broadcastColor();
        try {
            if (getSupportActionBar() != null) {
                // Both branches set the same title, so any category title set by a tap is replaced
                // on resume.
                if (alternate) {
                    getSupportActionBar().setTitle("Imagens");
                } else {
                    getSupportActionBar().setTitle("Imagens");
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Records a screen view on every resume.
        AnalyticsTracker.trackScreenSafe(Imagens.this, "Mensagens de Imagens");
    }

    /**
     * Loads one category level from url. Image entries ("play") end up in a grid, and other
     * entries in a one-column list.
     */
    void loadMenu(String url) {
        Log.e("loadid", "lendo menu: ");
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VideoItem item = (VideoItem) parent.getItemAtPosition(position);
                // Regex replace of every "embed" in the link, for example "x/embed/5" becomes
                // "x/download/5".
                currentUrl = item.getLink().replaceAll("embed", "download");
                currentType = item.getStream();
                selectedImageUrl = item.getImage();
                selectedImage = item.getImage();
                selectedCategory = item.getTitle();
                try {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(selectedCategory);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Argument is the item's image; openImage still branches on the currentType set
                // just above.
                openImage(selectedImageUrl);
            }
        });

        items.clear();
        swipeRefresh.setRefreshing(true);

        StringRequest menuReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String sResponse = response;
                // Removes an opening such as {"fraseCAT":[ so the body starts with the array
                // bracket and can be parsed as a JSONArray.
                sResponse = sResponse.replaceAll("\\{\"fraseCAT\":\\[", "[");
                sResponse = sResponse.replaceAll("\\{\"fraseIMG\":\\[", "[");
                // A body that is just the word null means nothing to show; the spinner stops and
                // the list stays empty.
                if (sResponse.trim().equals("null")) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    Log.e("sresponse", sResponse);
                    swipeRefresh.setRefreshing(true);
                    try {
                        JSONArray imagensArray = new JSONArray(sResponse);
                        boolean isImage = false;
                        for (int i = 0; i < imagensArray.length(); i++) {
                            try {
                                JSONObject o = imagensArray.getJSONObject(i);
                                VideoItem item = new VideoItem();
                                String stream = o.getString("stream");
                                Log.e("streamtipo", stream);
                                // "play" entries are images, titled from "cat" and linking to
                                // their own image. Other entries are subcategories, titled from
                                // "titulo".
                                if (stream.equals("play")) {
                                    isImage = true;
                                    item.setTitle(o.getString("cat"));
                                    item.setThumbnail(o.getString("image"));
                                    item.setLink(o.getString("image"));
                                    item.setStream(o.getString("stream"));
                                    String status = o.getString("status");
                                    if (status.equals("1")) {
                                        items.add(item);
                                    }
                                } else {
                                    isImage = false;
                                    item.setTitle(o.getString("titulo"));
                                    item.setThumbnail(o.getString("image"));
                                    // Adds a query parameter to the link, for example "l.php?id=4"
                                    // becomes "l.php?id=4&tipo=t".
                                    item.setLink(o.getString("link_img") + "&tipo=t");
                                    item.setStream(o.getString("stream"));
                                    String status = o.getString("status");
                                    if (status.equals("1")) {
                                        items.add(item);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The adapter is chosen after every item, by the last stream type read
                            if (isImage) {
                                // Image lists use the grid adapter and show the back button;
                                // otherwise the one-column category adapter is set. An entry that
                                // fails to parse keeps the previous isImage, so [play, menu] ends
                                // on categoryAdapter.
                                gridView.setAdapter(null);
                                swipeRefresh.setRefreshing(false);
                                gridView.setAdapter(imageGridAdapter);
                                backButton.setVisibility(View.VISIBLE);
                            } else {
                                gridView.setAdapter(null);
                                gridView.setAdapter(categoryAdapter);
                                gridView.setNumColumns(1);
                            }
                        }
                        // Stops the spinner after the loop; an empty array sets no adapter, so the
                        // grid stays as it was before the request.
                        swipeRefresh.setRefreshing(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error);
                swipeRefresh.setRefreshing(false);
            }
        });
        // A new request queue is created on every call.
        Volley.newRequestQueue(context).add(menuReq);
        // Reset here; the click listener in loadHome sets viewMode back to 1 after this method
        // returns.
        viewMode = 0;
    }

    /**
     * Loads the top-level category list from the decoded URL and installs a listener that opens a
     * tapped category with loadMenu.
     */
    void loadHome() {
        Log.e("loadid", "load1: ");
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VideoItem item = (VideoItem) parent.getItemAtPosition(position);
                currentUrl = item.getLink().replaceAll("embed", "download");
                currentType = item.getStream();
                selectedImageUrl = item.getImage();
                selectedImage = item.getImage();
                selectedCategory = item.getTitle();
                try {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(selectedCategory);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Loads the category link after the "embed" to "download" rewrite above.
                loadMenu(currentUrl);
                Log.e("imageurl", currentUrl);
                // Must follow loadMenu, which ends by setting viewMode to 0; in the other order
                // Back would close the screen from a category.
                viewMode = 1;
            }
        });

        items.clear();
        gridView.setAdapter(null);
        final float scale = getResources().getDisplayMetrics().density;
        int width = getWindowManager().getDefaultDisplay().getWidth() ;
        gridView.setNumColumns(1);
        swipeRefresh.setRefreshing(true);

        Log.e("link111", decodeReversedBase64(encodedLink));

        // The URL is decoded again here rather than reused from the log line above.
        StringRequest homeReq = new StringRequest(Request.Method.GET, decodeReversedBase64(encodedLink), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String sResponse = response;
                sResponse = sResponse.replaceAll("\\{\"fraseCAT\":\\[", "[");
                sResponse = sResponse.replaceAll("\\{\"fraseIMG\":\\[", "[");

                if (sResponse.trim().equals("null")) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    Log.e("sresponse", sResponse);
                    swipeRefresh.setRefreshing(true);
                    try {
                        JSONArray imagensArray = new JSONArray(sResponse);
                        for (int i = 0; i < imagensArray.length(); i++) {
                            try {
                                JSONObject o = imagensArray.getJSONObject(i);
                                VideoItem item = new VideoItem();
                                item.setTitle(o.getString("titulo"));
                                // Every home item gets this same fixed thumbnail, and the entry's
                                // "image" field is not read.
                                item.setThumbnail("https://media.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/imagecateg.webp");
                                item.setLink(o.getString("link_img") + "&tipo=t");
                                item.setStream(o.getString("stream"));
                                String status = o.getString("status");
                                if (status.equals("1")) {
                                    items.add(item);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Creating the adapter here gives the home list a fresh adapter after any
                        // category visit.
                        categoryAdapter = new VideoAdapter(context, items);
                        gridView.setAdapter(categoryAdapter);
                        swipeRefresh.setRefreshing(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error);
                swipeRefresh.setRefreshing(false);
            }
        });
        // Another new queue per call, as in loadMenu.
        Volley.newRequestQueue(context).add(homeReq);
        viewMode = 0;
    }

    /**
     * Adds a standard banner to the ads container; if it fails to load, the listener tries a
     * second ad unit.
     */
    private void loadBannerAd() {
        BaseAdView bannerAd = new AdView(context);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.BANNER);
        adContainer.addView(bannerAd);
        bannerAd.loadAd(new AdRequest.Builder().build());
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is not inspected; any failure adds a second, larger banner next
                // to the first view, which stays in the container.
                loadSecondBannerAd();
            }
        });
    }

    /**
     * Fallback banner with no listener, so a second failure adds nothing further.
     */
    private void loadSecondBannerAd() {
        BaseAdView bannerAd = new AdView(context);
        bannerAd.setAdUnitId("YOUR_SECOND_BANNER_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.LARGE_BANNER);
        adContainer.addView(bannerAd);
        // Centres the container's content, so the fallback banner sits in the middle.
        adContainer.setGravity(Gravity.CENTER);
        bannerAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sends an implicit broadcast with action "cor" carrying the "azul" color resource as an int
     * extra under "cor"; any receiver registered for that action gets it.
     */
    private void broadcastColor() {
        int color = getResources().getColor(R.color.azul);
        Intent colorBroadcast = new Intent("cor");
        colorBroadcast.putExtra("cor", color);
        context.sendBroadcast(colorBroadcast);
    }

    /**
     * Mirror of slideOutButtons; the animState guard keeps the slide-in from replaying while the
     * buttons are already shown.
     */
    public void slideInButtons() {
        if (animState == 0) {
            YoYo.with(Techniques.SlideInUp).duration(100L).playOn(backButton);

            YoYo.with(Techniques.SlideInUp).duration(100L).playOn(favoritesButton);
            animState = 1;
        }
    }
    /**
     * Stores a favorite as a text file in a folder under the app cache dir; its body is the
     * content, a newline, then the origin.
     */
    void saveFavorite(String filename, String filecontent, String origin) {
        File dir = new File(context.getCacheDir().getPath() + "/ImagensBomDTNS/Fav");
        String info = getResources().getString(R.string.adfavo);
        // mkdirs creates any missing parent folders too; its result is not checked, and a failure
        // shows up as an IOException below.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File f = new File(context.getCacheDir().getPath() + "/ImagensBomDTNS/Fav/", filename);
        try {
            // FileWriter(File) truncates an existing file, so saving under an existing filename
            // replaces that favorite; text uses the platform default charset.
            FileWriter fileWriter = new FileWriter(f);
            fileWriter.append(filecontent).append("\n").append(origin);
            fileWriter.flush();
            fileWriter.close();
            // Success shows the "adfavo" string; a failure shows the exception message in the
            // catch.
            Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
