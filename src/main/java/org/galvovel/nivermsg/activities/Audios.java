/*
 * Runs a two-level browser of audio messages. A root list is fetched as JSON into audioItems and
 * shown by listAdapter, optional sub-menus load into categoryGrid, and per-voice message lists
 * load into voiceItems and are shown by gridAdapter. A click on a list entry either opens a bottom
 * sheet to choose a female or male voice, which leads to loadVoiceMessages, or fetches a nested
 * list. Mutable fields such as viewMode, navState, returnFlag, audioUrl, title and voiceGender
 * carry the current position between click handlers, network callbacks and back navigation.
 * onCreate must run initViews before setupListeners, because setupListeners issues the first load.
 */
package org.galvovel.nivermsg.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.CategoryAdapter;
import app.adapters.Item;
import app.adapters.MessageAdapter;

import app.birthday.AnalyticsTracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.valdesekamdem.library.mdtoast.MDToast;


import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.AudioItem;

import voicefav.VozRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.nivermsg.adapters_tipos.audio.Activity_Fav_voz;
import org.galvovel.nivermsg.adapters_tipos.audio.Play_Tele;
import org.galvovel.nivermsg.util.AppController;

/**
 * Extends AppCompatActivity so that the toolbar installed in onCreate becomes the support action
 * bar. Nearly every handler sets that bar's title. getSupportActionBar can return null, which is
 * why each setTitle call sits behind a null check.
 */
public class Audios extends AppCompatActivity {

    public static final String TAG = Audios.class.getSimpleName();
    /**
     * Static, so one value is shared by every instance of this activity in the process. 0 means
     * the two floating buttons were last slid out, 1 means they were slid in. showFabs and
     * hideFabs test it so that each slide animation plays only when the state actually changes.
     */
    public static int fabShown = 0;
    /**
     * Assigned from getBaseContext in initViews and then used for preferences, adapters, intents,
     * toasts and the ad views. It is null until initViews runs.
     */
    public Context context;
    public LinearLayout adContainer;
    /**
     * Rows shown by gridAdapter in the message list. loadVoiceMessages clears and refills this
     * same list, and initViews and loadVoiceMessages build gridAdapter over it.
     */
    public ArrayList<Item> voiceItems = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Rows shown by listAdapter, in both the root list and a sub-menu. Every loader clears this
     * list before it sends a request and appends parsed entries in the response callback, then
     * calls notifyDataSetChanged on listAdapter.
     */
    public List<AudioItem> audioItems = new ArrayList<>();
    public Button femaleVoiceButton;
    public Button maleVoiceButton;
    /**
     * Set when a "menu" entry is opened so that navigateBack can refetch that sub-menu from
     * menuUrl and restore its title from menuTitle.
     */
    public String menuUrl;
    /**
     * Read by filterList, by the swipe refresh and by back navigation. It is 0 while a category
     * list is shown and is set to 1 inside the loadVoiceMessages response. filterList also treats
     * 3 like 0, and swipe refresh acts only on 0 and 1.
     */
    public int viewMode = 0;
    public GridView gridView;
    public GridView categoryGrid;
    /**
     * Message strings parsed from the most recent voice response. The array is replaced wholesale
     * for each JSON object that is handled.
     */
    public String[] mensagens;
    /**
     * URL of the last clicked entry after the host rewrite. While viewMode is 1, a swipe refresh
     * calls loadVoiceMessages with this value again.
     */
    public String audioUrl;
    /**
     * Decides what a click does. "play" opens the voice sheet, "menu" fetches a nested list, and
     * any other value only fades the main layout.
     */
    public String action;
    /**
     * imageUrl is rewritten to the new host as soon as an entry is clicked. imageUrl2 keeps the
     * raw image of a top-level click and is rewritten only when a message is opened.
     */
    public String imageUrl;
    public String imageUrl2;
    public String pendingMessage;
    public LinearLayout femaleVoiceRow;
    public LinearLayout maleVoiceRow;
    public String title;
    public String genero;
    public Menu optionsMenu;
    public String menuTitle;
    public String lista_audios;
    /**
     * Set to "um" in initViews and after navigateBack leaves a sub-menu. It becomes "menu" once an
     * entry inside a sub-menu has been clicked, and that value steers onBackPressed and the back
     * button into navigateBack.
     */
    public String navState;
    public int pendingCount = 0;
    public CategoryAdapter listAdapter;
    public MessageAdapter gridAdapter;
    public FloatingActionButton backFab;
    public FloatingActionButton favFab;
    public RelativeLayout mainLayout;
    public RelativeLayout bottomBar;
    public RelativeLayout categoryLayout;
    public int savedMode = 0;
    /**
     * Holds the sheet built by the latest showVoiceSheet call, so the voice handlers can dismiss
     * it.
     */
    public BottomSheetDialog voiceSheet;
    /**
     * Holds the same encoded text as encodedUrl, so the retry made when the root request fails
     * goes to the same address. Both values pass through decodeUrl before use.
     */
    public String encodedFallbackUrl = "=42bzpmLzFWay92ZlRXYDJXZ2lmbB9ycuV2ZhNnbl1EMyUybpJXYzJXZ2lmbB9SbvNmL09GczBHch5iNxMDN0ETLkFGZv9GZtUGbiFmZmF2Lt92YuMXawFWZsd2bvdmLldWYy9Gdz9yL6MHc0RHa";
    public String encodedUrl = "=42bzpmLzFWay92ZlRXYDJXZ2lmbB9ycuV2ZhNnbl1EMyUybpJXYzJXZ2lmbB9SbvNmL09GczBHch5iNxMDN0ETLkFGZv9GZtUGbiFmZmF2Lt92YuMXawFWZsd2bvdmLldWYy9Gdz9yL6MHc0RHa";

    /**
     * Only getAll().size() is consulted here, to decide whether the favourites screen may open.
     */
    public VozRepository favoriteStore;
    public TextView titleView;
    public ProgressBar loadingBar;
    public SearchView searchView;
    /**
     * Set to "feminino" or "masculino" before loadVoiceMessages sends its request. The response
     * reads it to pick the JSON array, and the message click stores it under "voz".
     */
    public String voiceGender;
    public ProgressDialog progressDialog;
    /**
     * returnFlag is 1 once an entry inside a sub-menu has been clicked. The bottomBar click and
     * navigateBack then reshow categoryLayout, detach gridView's adapter and reset the flag to 0.
     */
    public int resetFlag = 0;
    public int returnFlag = 0;
    /**
     * Remembers the last scroll position, so the hide animation in the scroll listener fires once
     * per arrival at the end of the list and not on every scroll callback.
     */
    public int lastScrollPosition;

    /**
     * Strips file suffixes, digits and markers from a file-derived title and patches some words.
     * Each key is a regular expression given to replaceAll, so "\\." matches a literal dot and
     * "\\(" a literal parenthesis. Rules run in HashMap iteration order rather than the order they
     * are listed, and each rule sees the output of the rules that ran before it. An input of
     * "bolo_(1)" becomes "bolo " because the underscore turns into a space and the parentheses and
     * digit are removed.
     */
    public static String normalizeTitle(String original) {
        HashMap<String, String> replacements = new HashMap<>();
        replacements.put("aniv ersario", "aniversário ");
        replacements.put("aniv ersário", "aniversário ");
        replacements.put("mp3", "");
        replacements.put("ff", "");
        replacements.put("mm", "");
        replacements.put("wmv", "");
        replacements.put("\\.", " ");
        replacements.put("1", "");
        replacements.put("2", "");
        replacements.put("3", "");
        replacements.put("4", "");
        replacements.put("5", "");
        replacements.put("6", "");
        replacements.put("7", "");
        replacements.put("8", "");
        replacements.put("9", "");
        replacements.put("0", "");
        replacements.put("Mp", " ");
        replacements.put("&", "");
        replacements.put("_", " ");
        replacements.put("%", " ");
        replacements.put("Wmv", " ");
        replacements.put("\\(", "");
        replacements.put("\\)", "");
        replacements.put("-f ", "- F ");
        replacements.put("-m ", "- M ");
        replacements.put("-fem", "");
        replacements.put("- -", "-");
        replacements.put("  ", " ");
        replacements.put("-", " - ");
        replacements.put("anos", "");
        replacements.put("femin", "");
        replacements.put("ina ", " ");
        replacements.put("masc", "");
        replacements.put("ulino", "");
        replacements.put("feminino", " ");
        replacements.put(" S ", "");
        replacements.put("mae", "mãe");
        replacements.put("--", "-");
        replacements.put("maes", "mães");
        replacements.put("aniv", "aniv ");
        replacements.put("artista", "");
        replacements.put("trilha", "");
        // Each pass replaces every match of one pattern in the whole string, so a later pattern
        // can match text that an earlier replacement produced.
        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            original = original.replaceAll(entry.getKey(), entry.getValue());
        }
        return original;
    }

    /**
     * Bound to favFab in setupListeners. It shows an info toast when the repository is empty and
     * otherwise opens the favourites screen.
     */
    private void onFavoritesClicked(View view) {
        if (favoriteStore.getAll().size() == 0) {
            MDToast.makeText(context, getResources().getString(org.galvovel.nivermsg.R.string.nenhum),
                    MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        } else {
            openFavorites();
        }
    }

    /**
     * Click handler for the root list, installed by loadCategories. It copies the clicked
     * AudioItem into the shared fields, then branches on the "ads" preference and on action,
     * either opening the voice sheet or loading a sub-menu into categoryGrid.
     */
    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        AudioItem item = (AudioItem) parent.getItemAtPosition(position);
        // The "embed" to "download" swap happens only for root entries. Sub-menu clicks use the
        // item URL as given apart from the host rewrite.
        audioUrl = item.getUrl().replaceAll("embed", "download");
        // replaceAll takes a regex, so the dot in the host pattern is escaped. Without the escape,
        // the dot would match any character.
        if (audioUrl.contains("mobile.tk")) {
            audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
        }
        action = item.getAction();
        imageUrl = item.getImage();
        if (imageUrl.contains("mobile.tk")) {
            imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
        }
        // Takes the unrewritten image, which is stored later as "imagem2" when a message is
        // opened.
        imageUrl2 = item.getImage();
        title = item.getTitle();
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Both voice buttons are hidden on every click. The voice choice is offered in the bottom
        // sheet instead.
        femaleVoiceButton.setVisibility(View.INVISIBLE);
        maleVoiceButton.setVisibility(View.INVISIBLE);
        // Records the clicked image under "imagem" in the "genero" preferences. A null image
        // leaves the previous value in place.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "genero", Context.MODE_PRIVATE).edit();
        if (imageUrl != null) {
            editor.putString("imagem", imageUrl);
        }
        editor.apply();
        // Three branches follow: the "ads" value "2", any other non-null value, and no value at
        // all. They run the same flow, and the "2" branch differs only in setting categoryGrid to
        // one column before the request rather than inside the response.
        SharedPreferences sp = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
        String as = sp.getString("ads", null);
        if (as != null) {
            if (as.equals("2")) {
                // The main layout fades out on every click, whatever action the item carries.
                YoYo.with(Techniques.FadeOut).duration(700).playOn(mainLayout);
                if (action.equals("play")) {
                    showVoiceSheet(context, audioUrl, title);
                } else if (action.equals("menu")) {
                    backFab.setVisibility(View.VISIBLE);
                    // Saved so that navigateBack can reload this sub-menu after the user opens one
                    // of its entries.
                    menuUrl = audioUrl;
                    menuTitle = title;
                    float scale = getResources().getDisplayMetrics().density;
                    int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                    categoryGrid.setNumColumns(1);
                    // Sub-menu click handler. It sets returnFlag to 1 and navState to "menu",
                    // which later lets back navigation return here. Only "play" entries act; an
                    // entry with any other action just updates the title.
                    categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            AudioItem selectedItem = (AudioItem) parent.getItemAtPosition(position);
                            audioUrl = selectedItem.getUrl();
                            if (audioUrl.contains("mobile.tk")) {
                                audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                            }
                            action = selectedItem.getAction();
                            imageUrl = selectedItem.getImage();
                            if (imageUrl.contains("mobile.tk")) {
                                imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                            }
                            returnFlag = 1;
                            navState = "menu";
                            title = selectedItem.getTitle();
                            try {
                                if (getSupportActionBar() != null) {
                                    getSupportActionBar().setTitle(title);
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            femaleVoiceButton.setVisibility(View.INVISIBLE);
                            maleVoiceButton.setVisibility(View.INVISIBLE);
                            if (action.equals("play")) {
                                showVoiceSheet(context, audioUrl, title);
                            }
                        }
                    });
                    // Empties the shared list and reattaches listAdapter to categoryGrid, so the
                    // sub-menu fills the same adapter. gridView loses its adapter so the root list
                    // is no longer shown underneath.
                    audioItems.clear();
                    categoryGrid.setAdapter(null);
                    categoryGrid.setAdapter(listAdapter);
                    gridView.setAdapter(null);
                    swipeRefresh.setRefreshing(true);
                    // Each array element becomes an AudioItem from its "titulo", "link", "gênero"
                    // and "stream" fields. getString throws JSONException when a key is missing,
                    // and the catch sits inside the loop, so only that element is skipped. For
                    // example, three elements where the second lacks "stream" yield two rows.
                    JsonArrayRequest req = new JsonArrayRequest(audioUrl, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.d(TAG, response.toString());
                            swipeRefresh.setRefreshing(true);
                            for (int i = 0; i < response.length(); i++) {
                                try {
                                    JSONObject obj = response.getJSONObject(i);
                                    AudioItem item = new AudioItem();
                                    item.title = obj.getString("titulo");
                                    item.link = obj.getString("link");
                                    item.genre = obj.getString("gênero");
                                    item.stream = obj.getString("stream");
                                    audioItems.add(item);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // categoryLayout is made visible before the fade-in so the animation
                            // has something to show.
                            categoryLayout.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                            // The notify runs 200 ms later on the Handler's looper, after the
                            // fade-in has begun.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listAdapter.notifyDataSetChanged();
                                }
                            }, 200);
                            swipeRefresh.setRefreshing(false);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError e) {
                            VolleyLog.d(TAG, "Error: " + e.getMessage());
                            swipeRefresh.setRefreshing(false);
                        }
                    });
                    AppController.getInstance().addToRequestQueue(req);
                }
            } else {
                // Same flow as the "2" branch, except that the single-column setting is applied
                // after the data arrives.
                YoYo.with(Techniques.FadeOut).duration(700).playOn(mainLayout);
                if (action.equals("play")) {
                    showVoiceSheet(context, audioUrl, title);
                } else if (action.equals("menu")) {
                    backFab.setVisibility(View.VISIBLE);
                    menuUrl = audioUrl;
                    menuTitle = title;
                    categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            AudioItem selectedItem = (AudioItem) parent.getItemAtPosition(position);
                            audioUrl = selectedItem.getUrl();
                            if (audioUrl.contains("mobile.tk")) {
                                audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                            }
                            action = selectedItem.getAction();
                            imageUrl = selectedItem.getImage();
                            if (imageUrl.contains("mobile.tk")) {
                                imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                            }
                            returnFlag = 1;
                            navState = "menu";
                            title = selectedItem.getTitle();
                            try {
                                if (getSupportActionBar() != null) {
                                    getSupportActionBar().setTitle(title);
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            femaleVoiceButton.setVisibility(View.INVISIBLE);
                            maleVoiceButton.setVisibility(View.INVISIBLE);
                            if (action.equals("play")) {
                                showVoiceSheet(context, audioUrl, title);
                            }
                        }
                    });
                    audioItems.clear();
                    categoryGrid.setAdapter(null);
                    categoryGrid.setAdapter(listAdapter);
                    gridView.setAdapter(null);
                    swipeRefresh.setRefreshing(true);
                    JsonArrayRequest req = new JsonArrayRequest(audioUrl, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.d(TAG, response.toString());
                            swipeRefresh.setRefreshing(true);
                            for (int i = 0; i < response.length(); i++) {
                                try {
                                    JSONObject obj = response.getJSONObject(i);
                                    AudioItem item = new AudioItem();
                                    item.title = obj.getString("titulo");
                                    item.link = obj.getString("link");
                                    item.genre = obj.getString("gênero");
                                    item.stream = obj.getString("stream");
                                    audioItems.add(item);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            categoryLayout.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listAdapter.notifyDataSetChanged();
                                }
                            }, 200);
                            swipeRefresh.setRefreshing(false);
                            // The column setting sits in a try block, so an exception here is
                            // printed and the rows already added stay in the list.
                            try {
                                float density = getResources().getDisplayMetrics().density;
                                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                categoryGrid.setNumColumns(1);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            VolleyLog.d(TAG, "Error: " + error.getMessage());
                            swipeRefresh.setRefreshing(false);
                        }
                    });
                    AppController.getInstance().addToRequestQueue(req);
                }
            }
        } else {
            // Taken when no "ads" value has been stored yet; the behaviour matches the non-"2"
            // branch.
            YoYo.with(Techniques.FadeOut).duration(700).playOn(mainLayout);
            if (action.equals("play")) {
                showVoiceSheet(context, audioUrl, title);
            } else if (action.equals("menu")) {
                backFab.setVisibility(View.VISIBLE);
                menuUrl = audioUrl;
                menuTitle = title;
                categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AudioItem selectedItem = (AudioItem) parent.getItemAtPosition(position);
                        audioUrl = selectedItem.getUrl();
                        if (audioUrl.contains("mobile.tk")) {
                            audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                        }
                        action = selectedItem.getAction();
                        imageUrl = selectedItem.getImage();
                        if (imageUrl.contains("mobile.tk")) {
                            imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                        }
                        returnFlag = 1;
                        navState = "menu";
                        title = selectedItem.getTitle();
                        try {
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setTitle(title);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        femaleVoiceButton.setVisibility(View.INVISIBLE);
                        maleVoiceButton.setVisibility(View.INVISIBLE);
                        if (action.equals("play")) {
                            showVoiceSheet(context, audioUrl, title);
                        }
                    }
                });
                audioItems.clear();
                categoryGrid.setAdapter(null);
                categoryGrid.setAdapter(listAdapter);
                gridView.setAdapter(null);
                swipeRefresh.setRefreshing(true);
                JsonArrayRequest req = new JsonArrayRequest(audioUrl, new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());
                        swipeRefresh.setRefreshing(true);
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject obj = response.getJSONObject(i);
                                AudioItem item = new AudioItem();
                                item.title = obj.getString("titulo");
                                item.link = obj.getString("link");
                                item.genre = obj.getString("gênero");
                                item.stream = obj.getString("stream");
                                audioItems.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        categoryLayout.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listAdapter.notifyDataSetChanged();
                            }
                        }, 200);
                        swipeRefresh.setRefreshing(false);
                        try {
                            float density = getResources().getDisplayMetrics().density;
                            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                            categoryGrid.setNumColumns(1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        VolleyLog.d(TAG, "Error: " + e.getMessage());
                        swipeRefresh.setRefreshing(false);
                    }
                });
                AppController.getInstance().addToRequestQueue(req);
            }
        }
    }

    /**
     * Called from the female row of the voice sheet. It closes the sheet, sets voiceGender to
     * "feminino" before the request so that the response picks the "mensFem" array, and shows the
     * gender after the entry title.
     */
    private void onFemaleVoiceClicked(String url, String title, View view) {
        if (voiceSheet.isShowing()) {
            voiceSheet.dismiss();
        }
        voiceGender = "feminino";
        loadVoiceMessages(url);
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title + " - " + voiceGender);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Male counterpart of the female handler. It dismisses the sheet after starting the load,
     * which does not change the result because the response arrives asynchronously.
     */
    private void onMaleVoiceClicked(String url, String title, View view) {
        voiceGender = "masculino";
        loadVoiceMessages(url);
        if (voiceSheet.isShowing()) {
            voiceSheet.dismiss();
        }
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title + " - " + voiceGender);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the message list for one entry. The response selects the message array that matches
     * voiceGender, rebuilds voiceItems and gridAdapter, and attaches gridAdapter to gridView 500
     * ms later. The long-click and click listeners for the messages are installed only once a
     * response has arrived. backFab is shown at once, before the request completes.
     */
    public void loadVoiceMessages(String url) {
        if (categoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut).duration(700).playOn(categoryLayout);
            // 701 ms is just past the 700 ms fade, so categoryLayout is removed from layout only
            // after the animation has finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    categoryLayout.setVisibility(View.GONE);
                }
            }, 701);
        }
        JsonArrayRequest req = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(TAG, response.toString());
                // The spinner is switched on when the response arrives and switched off inside the
                // loop body, once for each object handled.
                swipeRefresh.setRefreshing(true);
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject obj = response.getJSONObject(i);
                        AudioItem item = new AudioItem();
                        item.title = obj.getString("titulo");
                        // For the female voice it stores the label "Voz Feminina" under "genero"
                        // and reads "mensFem". Each element is cast to String, so the array must
                        // hold strings.
                        if (voiceGender.equals("feminino")) {
                            SharedPreferences.Editor editor = getApplicationContext()
                                    .getSharedPreferences("genero", Context.MODE_PRIVATE)
                                    .edit();
                            editor.putString("genero", "Voz Feminina");
                            editor.apply();
                            JSONArray arr = obj.getJSONArray("mensFem");
                            ArrayList<String> items = new ArrayList<>();
                            for (int j = 0; j < arr.length(); j++) {
                                items.add((String) arr.get(j));
                            }
                            mensagens = items.toArray(new String[0]);
                            // These UI changes depend on optionsMenu, which is null until
                            // onCreateOptionsMenu has run.
                            viewMode = 1;
                            favFab.setVisibility(View.VISIBLE);
                            optionsMenu.findItem(org.galvovel.nivermsg.R.id.action_search)
                                    .setVisible(true);
                        }
                        // Male counterpart of the female branch, using "mensMasc" and the label
                        // "Voz Masculina".
                        if (voiceGender.equals("masculino")) {
                            SharedPreferences.Editor editor = context
                                    .getSharedPreferences("genero", Context.MODE_PRIVATE)
                                    .edit();
                            editor.putString("genero", "Voz Masculina");
                            editor.apply();
                            JSONArray arr = obj.getJSONArray("mensMasc");
                            ArrayList<String> items = new ArrayList<>();
                            for (int j = 0; j < arr.length(); j++) {
                                items.add((String) arr.get(j));
                            }
                            mensagens = items.toArray(new String[0]);
                            viewMode = 1;
                            favFab.setVisibility(View.VISIBLE);
                            optionsMenu.findItem(org.galvovel.nivermsg.R.id.action_search)
                                    .setVisible(true);
                        }
                        // voiceItems is cleared for every object, so only the last object's
                        // messages survive. A response of two objects holding 3 and 5 messages
                        // leaves 5 rows.
                        voiceItems.clear();
                        for (String s : mensagens) {
                            voiceItems.add(new Item(s));
                        }
                        // gridAdapter is rebuilt here but attached to gridView only by the delayed
                        // task below. With an empty response this line never runs and gridAdapter
                        // keeps its previous value, the empty one of initViews at first.
                        gridAdapter = new MessageAdapter(context, voiceItems);
                        swipeRefresh.setRefreshing(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The adapter is detached and reattached 500 ms later, and gridView is set to one
                // column.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gridView.setAdapter(null);
                        listAdapter.notifyDataSetChanged();
                        gridView.setAdapter(gridAdapter);
                        gridAdapter.notifyDataSetChanged();
                        gridView.setNumColumns(1);
                    }
                }, 500);
                // A long press opens a dialog whose single option builds a share text around the
                // current title and sends it through the system share chooser.
                gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        String adicionarFav = getResources().getString(org.galvovel.nivermsg.R.string.adfav);
                        String opcoes = getResources().getString(org.galvovel.nivermsg.R.string.opcoes);
                        String compartilhar = getResources().getString(org.galvovel.nivermsg.R.string.compartap);
                        String ola = getResources().getString(org.galvovel.nivermsg.R.string.ola);
                        String baixe = getResources().getString(org.galvovel.nivermsg.R.string.baixe);
                        String appName = getResources().getString(org.galvovel.nivermsg.R.string.app_name);
                        String ouca = getResources().getString(org.galvovel.nivermsg.R.string.ouca);
                        String compu = getResources().getString(org.galvovel.nivermsg.R.string.compu);
                        // The list holds a single entry, so index 0 is the only choice the dialog
                        // can report.
                        CharSequence itens[] = new CharSequence[]{compartilhar};
                        AlertDialog.Builder builder = new AlertDialog.Builder(Audios.this);
                        builder.setTitle(opcoes);
                        builder.setItems(itens, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                if (item == 0) {
                                    String appPackageName = context.getPackageName();
                                    // The text is the greeting resource, the title between pairs
                                    // of single quotes, the download prompt with three emoji, and
                                    // then the app name followed by a store address that ends in
                                    // this package's name.
                                    String shareBody = new StringBuilder().append(ola).append("''")
                                                    .append(title).append("''").append(baixe)
                                                    .append(" \uD83D\uDC47 \uD83D\uDC47 \uD83D\uDC47\n\n ")
                                            .append(appName)
                                            .append("\nhttps://play.google.com/store/apps/details?id=")
                                            .append(appPackageName).toString();
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("text/plain");
                                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ouca);
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                    startActivity(Intent.createChooser(sharingIntent, compu));
                                }
                            }
                        });
                        builder.show();
                        return true;
                    }
                });
                // Opening a message stores its link, images, cleaned title and voice in the "msgs"
                // preferences and then starts Play_Tele. The intent carries no extras, so the
                // preferences are the only channel for this data.
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Item selectedItem = (Item) parent.getItemAtPosition(position);
                        String itemName = selectedItem.getName();
                        String gender = voiceGender;
                        SharedPreferences.Editor editor = context.getSharedPreferences("msgs", Context.MODE_PRIVATE)
                                .edit();
                        Handler handler = new Handler();
                        Intent intent = new Intent(context, Play_Tele.class);
                        try {
                            // Each host rewrite sits in its own try block with an empty catch, so
                            // a null URL simply skips the rewrite and the next step still runs.
                            if (itemName.contains("mobile.tk")) {
                                itemName = itemName.replaceAll("mobile\\.tk", "mobile.xyz");
                            }
                        } catch (Exception ex) {
                        }
                        try {
                            if (imageUrl.contains("mobile.tk")) {
                                imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                            }
                        } catch (Exception ex) {
                        }
                        try {
                            if (imageUrl2.contains("mobile.tk")) {
                                imageUrl2 = imageUrl2.replaceAll("mobile\\.tk", "mobile.xyz");
                            }
                        } catch (Exception ex) {
                        }
                        try {
                            // The title becomes the URL-decoded last path segment. For
                            // ".../ola%20mundo.mp3" the segment is "ola%20mundo.mp3", which
                            // decodes to "ola mundo.mp3". With no slash, lastIndexOf returns -1
                            // and the whole name is used.
                            title = URLDecoder.decode(itemName.substring(itemName.lastIndexOf('/') + 1), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The title is lowercased, loses its first hyphen and is normalised. Only
                        // when that result ends in a hyphen is it kept, minus the hyphen;
                        // otherwise title stays as the decoded name. The stored "titulo" is
                        // normalised once more on the next lines.
                        String processedTitle = normalizeTitle(title.toLowerCase().replaceFirst("-", ""));
                        if (processedTitle.endsWith("-")) {
                            title = processedTitle.substring(0, processedTitle.length() - 1);
                        }
                        editor.putString("link", itemName);
                        editor.putString("imagem", imageUrl);
                        editor.putString("imagem2", imageUrl2);
                        editor.putString("titulo", normalizeTitle(title));
                        editor.putString("voz", gender);
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background, so the activity started below reads the new values.
                        editor.apply();
                        // Play_Tele starts 300 ms after the click, using the intent built at the
                        // top of this handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(intent);
                            }
                        }, 300);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // On failure the spinner stops and the previous message list and listeners remain
                // in place.
                VolleyLog.d(TAG, "Error: " + e.getMessage());
                swipeRefresh.setRefreshing(false);
            }
        });
        AppController.getInstance().addToRequestQueue(req);
        backFab.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the root list into gridView. It hides categoryLayout, routes clicks to onItemClicked,
     * clears the shared list and fetches the decoded primary address; if that request fails it
     * fetches the fallback address once. viewMode is set to 0 immediately, not when the data
     * arrives.
     */
    public void loadCategories() {
        if (categoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut).duration(700).playOn(categoryLayout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    categoryLayout.setVisibility(View.GONE);
                }
            }, 701);
        }
        // This replaces any click listener installed by navigateBack or loadVoiceMessages, so root
        // clicks go through onItemClicked again.
        gridView.setOnItemClickListener((parent, view, position, id) ->
                onItemClicked(parent, view, position, id));
        audioItems.clear();
        gridView.setAdapter(null);
        gridView.setAdapter(listAdapter);
        swipeRefresh.setRefreshing(true);
        JsonArrayRequest req = new JsonArrayRequest(decodeUrl(encodedUrl), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(TAG, response.toString());
                swipeRefresh.setRefreshing(true);
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject obj = response.getJSONObject(i);
                        AudioItem item = new AudioItem();
                        item.title = obj.getString("titulo");
                        // Every root entry gets the same fixed category image; the JSON image
                        // field is not read here.
                        item.image = "https://cdn.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/audios.webp";
                        item.link = obj.getString("link");
                        item.genre = obj.getString("gênero");
                        item.stream = obj.getString("stream");
                        audioItems.add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The notify comes after the whole loop, so the list redraws once per response.
                listAdapter.notifyDataSetChanged();
                swipeRefresh.setRefreshing(false);
                try {
                    float density = getResources().getDisplayMetrics().density;
                    int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                    gridView.setNumColumns(1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                swipeRefresh.setRefreshing(false);
                // Exactly one retry is made. If the fallback also fails, only the spinner is
                // stopped and the list stays empty.
                JsonArrayRequest req = new JsonArrayRequest(decodeUrl
                        (encodedFallbackUrl),
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                Log.d(TAG, response.toString());
                                swipeRefresh.setRefreshing(true);
                                for (int i = 0; i < response.length(); i++) {
                                    try {
                                        JSONObject obj = response.getJSONObject(i);
                                        AudioItem item = new AudioItem();
                                        item.title = obj.getString("titulo");
                                        item.image = "https://cdn.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/audios.webp";
                                        item.link = obj.getString("link");
                                        item.genre = obj.getString("gênero");
                                        item.stream = obj.getString("stream");
                                        audioItems.add(item);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                listAdapter.notifyDataSetChanged();
                                swipeRefresh.setRefreshing(false);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        swipeRefresh.setRefreshing(false);
                    }
                }
                );
                AppController.getInstance().addToRequestQueue(req);
            }
        });
        AppController.getInstance().addToRequestQueue(req);
        viewMode = 0;
        // A sub-menu state keeps the back button visible even on the root list; otherwise it is
        // hidden.
        if (navState.equals("menu")) {
            backFab.setVisibility(View.VISIBLE);
        } else {
            backFab.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a standard banner to adContainer and starts loading it. adContainer must already be
     * found, which initViews does before calling this method.
     */
    public final void loadBannerAd() {
        BaseAdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // Falls back to a second banner when the first one fails to load
            public void onAdFailedToLoad(int errorCode) {
                buildSecondaryAd();
            }
        });
    }

    /**
     * Adds a larger banner to the same container and centres the container's children. The first
     * banner view is not removed, so the container then holds both views.
     */
    public final void buildSecondaryAd() {
        BaseAdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_SECONDARY_AD_UNIT_ID");
        adView.setAdSize(AdSize.LARGE_BANNER);
        adContainer.addView(adView);
        adContainer.setGravity(Gravity.CENTER);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens the favourites activity with a plain intent and passes no extras.
     */
    public final void openFavorites() {
        startActivity(new Intent(context, Activity_Fav_voz.class));
    }

    /**
     * Broadcasts the colour resource value as an int under the "cor" extra of an intent whose
     * action is also "cor". It runs on every resume.
     */
    public final void sendColorBroadcast() {
        int color = getResources().getColor(org.galvovel.nivermsg.R.color.laranja);
        Intent intent = new Intent("cor");
        intent.putExtra("cor", color);
        context.sendBroadcast(intent);
    }

    /**
     * Builds a new bottom sheet on each call and keeps it in voiceSheet. Its two rows call the
     * voice handlers with the url and title captured for this call, so a sheet opened earlier
     * cannot leak another entry's URL. The context parameter is not read.
     */
    @SuppressLint("InflateParams")
    public void showVoiceSheet(Context context, String url, String title) {
        voiceSheet = new BottomSheetDialog(this, 0);
        voiceSheet.setContentView(org.galvovel.nivermsg.R.layout.fragment_bottom_sheet_dialog);
        femaleVoiceRow = voiceSheet.findViewById(org.galvovel.nivermsg.R.id.txvozfem);
        maleVoiceRow = voiceSheet.findViewById(org.galvovel.nivermsg.R.id.txvozmasc);

        if (femaleVoiceRow != null) {
            femaleVoiceRow.setOnClickListener(view -> onFemaleVoiceClicked(url, title, view));
        }

        maleVoiceRow.setOnClickListener(view -> onMaleVoiceClicked(url, title, view));
        voiceSheet.show();
    }

    public void showFabs() {
        if (fabShown == 0) {
            Techniques animType = Techniques.SlideInUp;
            YoYo.with(animType).duration(100).playOn(backFab);
            YoYo.with(animType).duration(100).playOn(favFab);
            fabShown = 1;
        }
    }

    /**
     * Writes one favourite as a text file under the cache directory's "Televid/Fav" folder,
     * creating the folders when missing. The file body has four lines: url, title, image and
     * gender. For example, the arguments ("u", "t", "i", "f") produce "u\nt\ni\nf". On IOException
     * the exception message is shown as a toast instead of the confirmation.
     */
    public void saveFavorite(String url, String title, String image, String gender) {
        File rootFile = new File(context.getCacheDir().getPath() + "/Televid/Fav");
        String adicionadoFav = getResources().getString(org.galvovel.nivermsg.R.string.adfavo);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        // The file name is the url and the title joined by a newline.
        File currentFile = new File(
                context.getCacheDir().getPath() + "/Televid/Fav/",
                url + "\n" + title);
        try {
            Writer output = new FileWriter(currentFile);
            output.append(url).append("\n").append(title).append
                    ("\n").append
                    (image).append("\n").append(gender);
            output.flush();
            output.close();
            // The confirmation toast appends the added-to-favourites resource text to the title.
            Toast.makeText(context, title + adicionadoFav, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        View view = this.getCurrentFocus();
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onBackPressed();
        return true;
    }

    /**
     * From a sub-menu, or a list reached through one, navigateBack steps back one level. From the
     * message list (viewMode 1), back returns to the categories instead of leaving the activity.
     */
    @Override
    public void onBackPressed() {
        if (categoryLayout.getVisibility() == View.VISIBLE || navState.equals("menu")) {
            navigateBack();
        } else if (viewMode == 1) {
            // loadCategories already resets viewMode and the back button; the lines after it
            // repeat those settings and put back the root title.
            loadCategories();
            backFab.setVisibility(View.GONE);
            viewMode = 0;
            try {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Áudios");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            // Reached only from the root list with no sub-menu state, so the activity closes.
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            if (viewMode == 0) {
                float scale = getResources().getDisplayMetrics().density;
                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                categoryGrid.setNumColumns(1);
                gridView.setNumColumns(1);
            }
        } else if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            if (viewMode == 0) {
                float scale = getResources().getDisplayMetrics().density;
                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                categoryGrid.setNumColumns(1);
                gridView.setNumColumns(1);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(org.galvovel.nivermsg.R.layout.activity_audios);
        setSupportActionBar(findViewById(org.galvovel.nivermsg.R.id.toolbar));
        // Shows the up arrow, which onSupportNavigateUp routes into the back logic.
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
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(org.galvovel.nivermsg.R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(org.galvovel.nivermsg.R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setIconified(true);
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                String filtro = s.toLowerCase(Locale.getDefault());
                filterList(filtro);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting also echoes the query in a long toast before filtering.
                Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                String filtro = s.toLowerCase(Locale.getDefault());
                filterList(filtro);
                return true;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);
        menu.findItem(org.galvovel.nivermsg.R.id.action_search).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendColorBroadcast();
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Áudios");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackScreenSafe(this, "Mensagens de Áudio");
    }

    /**
     * Sends the lowercased query to the adapter on screen: listAdapter for viewMode 0 or 3,
     * gridAdapter for viewMode 1. Any other mode ignores the query.
     */
    public void filterList(String query) {
        Log.e("page", String.valueOf(viewMode));
        if (viewMode == 0) {
            listAdapter.filter(query);
        }
        if (viewMode == 1) {
            gridAdapter.filter(query);
        }
        if (viewMode == 3) {
            listAdapter.filter(query);
        }
    }

    // Stored URLs are Base64 encoded and reversed
    public final String decodeUrl(String encoded) {
        // Reversing the stored text gives ordinary Base64, which is then decoded as UTF-8. For
        // example, "=IWY" reverses to "YWI=", which decodes to "ab".
        String reversed = new StringBuilder(encoded).reverse().toString();
        byte[] data = Base64.decode(reversed, Base64.DEFAULT);
        String decoded = new String(data, StandardCharsets.UTF_8);
        // The decoded address gets the same host rewrite as the item URLs.
        return decoded.contains("mobile.tk") ? decoded.replaceAll("mobile\\.tk", "mobile.xyz") : decoded;
    }

    /**
     * Steps back one level, checking states in a fixed order: an open bottom bar, a visible
     * category layout, a sub-menu state, then the message list. Only the first state that matches
     * is handled, so a visible bottom bar always closes first, before any list is reloaded.
     */
    public final void navigateBack() {
        // With the bottom bar open, it is hidden. If a sub-menu entry had been opened,
        // categoryLayout is shown again and gridView is emptied.
        if (bottomBar.getVisibility() == View.VISIBLE) {
            if (returnFlag == 1) {
                if (categoryLayout.getVisibility() == View.GONE) {
                    categoryLayout.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                }
                gridView.setAdapter(null);
                returnFlag = 0;
            }
            bottomBar.setVisibility(View.GONE);
        } else if (categoryLayout.getVisibility() == View.VISIBLE) {
            // With the category layout showing, the root list is reloaded and the title becomes
            // "Categorias".
            loadCategories();
            try {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Categorias");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (navState.equals("menu")) {
            // Leaving the sub-menu state: navState returns to "um" and the sub-menu saved in
            // menuUrl is fetched again into categoryGrid under its saved title.
            navState = "um";
            try {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(menuTitle);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            audioItems.clear();
            categoryGrid.setAdapter(null);
            swipeRefresh.setRefreshing(true);
            categoryGrid.setAdapter(listAdapter);
            gridView.setAdapter(null);
            // Unlike onItemClicked, this response makes categoryLayout visible after starting the
            // fade-in, and nothing changes the column count.
            JsonArrayRequest req = new JsonArrayRequest(menuUrl, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.d(TAG, response.toString());
                    swipeRefresh.setRefreshing(true);
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            JSONObject obj = response.getJSONObject(i);
                            AudioItem item = new AudioItem();
                            item.title = obj.getString("titulo");
                            item.link = obj.getString("link");
                            item.genre = obj.getString("gênero");
                            item.stream = obj.getString("stream");
                            audioItems.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                    swipeRefresh.setRefreshing(false);
                    YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                    categoryLayout.setVisibility(View.VISIBLE);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    VolleyLog.d(TAG, "Error: " + e.getMessage());
                    swipeRefresh.setRefreshing(false);
                }
            });
            AppController.getInstance().addToRequestQueue(req);
        } else if (viewMode == 1) {
            // From the message list, it returns to the root list with a freshly built listAdapter
            // over the same audioItems list.
            viewMode = 0;
            try {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Categorias");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (resetFlag == 1) {
                resetFlag = 0;
            }
            audioItems.clear();
            listAdapter = new CategoryAdapter(context, audioItems);
            if (categoryLayout.getVisibility() == View.VISIBLE) {
                YoYo.with(Techniques.FadeOut).duration(700).playOn(categoryLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        categoryLayout.setVisibility(View.GONE);
                    }
                }, 701);
            }
            // Installs a root-list click handler that mirrors onItemClicked. Clicks are acted on
            // only when viewMode is not 1; in viewMode 1 a click reshows categoryLayout if it is
            // gone.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (viewMode != 1) {
                        AudioItem selectedItem = (AudioItem) parent.getItemAtPosition(position);
                        // Same "embed" to "download" swap and host rewrite as onItemClicked.
                        audioUrl = selectedItem.getUrl().replaceAll("embed", "download");
                        if (audioUrl.contains("mobile.tk")) {
                            audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                        }
                        action = selectedItem.getAction();
                        imageUrl = selectedItem.getImage();
                        if (imageUrl.contains("mobile.tk")) {
                            imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                        }
                        imageUrl2 = selectedItem.getImage();
                        title = selectedItem.getTitle();
                        try {
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setTitle(title);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        femaleVoiceButton.setVisibility(View.INVISIBLE);
                        maleVoiceButton.setVisibility(View.INVISIBLE);
                        SharedPreferences.Editor editor = context.getSharedPreferences(
                                "genero", Context.MODE_PRIVATE).edit();
                        if (imageUrl != null) {
                            editor.putString("imagem", imageUrl);
                        }
                        editor.apply();
                        // Same three-way branch on the "ads" preference as in onItemClicked. Here
                        // each branch adds categoryLayout's fade-in to the success path and the
                        // one-column setting to the error path.
                        SharedPreferences sp = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
                        String as = sp.getString("ads", null);
                        if (as != null) {
                            if (as.equals("2")) {
                                YoYo.with(Techniques.FadeOut).duration(700).playOn(mainLayout);
                                if (action.equals("play")) {
                                    showVoiceSheet(context, audioUrl, title);
                                } else if (action.equals("menu")) {
                                    backFab.setVisibility(View.VISIBLE);
                                    menuUrl = audioUrl;
                                    menuTitle = title;
                                    float scale = getResources().getDisplayMetrics().density;
                                    int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                    categoryGrid.setNumColumns(1);
                                    categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            AudioItem item = (AudioItem) parent.getItemAtPosition(position);
                                            audioUrl = item.getUrl();
                                            if (audioUrl.contains("mobile.tk")) {
                                                audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                                            }
                                            action = item.getAction();
                                            imageUrl = item.getImage();
                                            if (imageUrl.contains("mobile.tk")) {
                                                imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                                            }
                                            returnFlag = 1;
                                            navState = "menu";
                                            title = item.getTitle();
                                            try {
                                                if (getSupportActionBar() != null) {
                                                    getSupportActionBar().setTitle(title);
                                                }
                                            } catch (NullPointerException e) {
                                                e.printStackTrace();
                                            }
                                            femaleVoiceButton.setVisibility(View.INVISIBLE);
                                            maleVoiceButton.setVisibility(View.INVISIBLE);
                                            if (action.equals("play")) {
                                                showVoiceSheet(context, audioUrl, title);
                                            }
                                        }
                                    });
                                    audioItems.clear();
                                    categoryGrid.setAdapter(null);
                                    swipeRefresh.setRefreshing(true);
                                    categoryGrid.setAdapter(listAdapter);
                                    gridView.setAdapter(null);
                                    JsonArrayRequest req = new JsonArrayRequest(audioUrl, new Response.Listener<JSONArray>() {
                                        @Override
                                        public void onResponse(JSONArray response) {
                                            Log.d(TAG, response.toString());
                                            swipeRefresh.setRefreshing(true);
                                            for (int i = 0; i < response.length(); i++) {
                                                try {
                                                    JSONObject obj = response.getJSONObject(i);
                                                    AudioItem item = new AudioItem();
                                                    item.title = obj.getString("titulo");
                                                    item.link = obj.getString("link");
                                                    item.genre = obj.getString("gênero");
                                                    item.stream = obj.getString("stream");
                                                    audioItems.add(item);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            listAdapter.notifyDataSetChanged();
                                            swipeRefresh.setRefreshing(false);
                                            YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                                            categoryLayout.setVisibility(View.VISIBLE);
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            VolleyLog.d(TAG, "Error: " + error.getMessage());
                                            swipeRefresh.setRefreshing(false);
                                            try {
                                                float density = getResources().getDisplayMetrics().density;
                                                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                                categoryGrid.setNumColumns(1);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });
                                    AppController.getInstance().addToRequestQueue(req);
                                }
                            } else {
                                YoYo.with(Techniques.FadeOut).duration(700).playOn(mainLayout);
                                if (action.equals("play")) {
                                    showVoiceSheet(context, audioUrl, title);
                                } else if (action.equals("menu")) {
                                    backFab.setVisibility(View.VISIBLE);
                                    menuUrl = audioUrl;
                                    menuTitle = title;
                                    categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            AudioItem item = (AudioItem) parent.getItemAtPosition(position);
                                            audioUrl = item.getUrl();
                                            if (audioUrl.contains("mobile.tk")) {
                                                audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                                            }
                                            action = item.getAction();
                                            imageUrl = item.getImage();
                                            if (imageUrl.contains("mobile.tk")) {
                                                imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                                            }
                                            returnFlag = 1;
                                            navState = "menu";
                                            title = item.getTitle();
                                            try {
                                                if (getSupportActionBar() != null) {
                                                    getSupportActionBar().setTitle(title);
                                                }
                                            } catch (NullPointerException e) {
                                                e.printStackTrace();
                                            }
                                            femaleVoiceButton.setVisibility(View.INVISIBLE);
                                            maleVoiceButton.setVisibility(View.INVISIBLE);
                                            if (action.equals("play")) {
                                                showVoiceSheet(context, audioUrl, title);
                                            }
                                        }
                                    });
                                    audioItems.clear();
                                    categoryGrid.setAdapter(null);
                                    swipeRefresh.setRefreshing(true);
                                    categoryGrid.setAdapter(listAdapter);
                                    gridView.setAdapter(null);
                                    JsonArrayRequest req = new JsonArrayRequest(audioUrl, new Response.Listener<JSONArray>() {
                                        @Override
                                        public void onResponse(JSONArray response) {
                                            Log.d(TAG, response.toString());
                                            swipeRefresh.setRefreshing(true);
                                            for (int i = 0; i < response.length(); i++) {
                                                try {
                                                    JSONObject obj = response.getJSONObject(i);
                                                    AudioItem item = new AudioItem();
                                                    item.title = obj.getString("titulo");
                                                    item.link = obj.getString("link");
                                                    item.genre = obj.getString("gênero");
                                                    item.stream = obj.getString("stream");
                                                    audioItems.add(item);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            listAdapter.notifyDataSetChanged();
                                            swipeRefresh.setRefreshing(false);
                                            YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                                            categoryLayout.setVisibility(View.VISIBLE);
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            VolleyLog.d(TAG, "Error: " + error.getMessage());
                                            swipeRefresh.setRefreshing(false);
                                            float density = getResources().getDisplayMetrics().density;
                                            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                            categoryGrid.setNumColumns(1);
                                        }
                                    });
                                    AppController.getInstance().addToRequestQueue(req);
                                }
                            }
                        } else {
                            YoYo.with(Techniques.FadeOut).duration(700).playOn(mainLayout);
                            if (action.equals("play")) {
                                showVoiceSheet(context, audioUrl, title);
                            } else if (action.equals("menu")) {
                                backFab.setVisibility(View.VISIBLE);
                                menuUrl = audioUrl;
                                menuTitle = title;
                                categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        AudioItem item = (AudioItem) parent.getItemAtPosition(position);
                                        audioUrl = item.getUrl();
                                        if (audioUrl.contains("mobile.tk")) {
                                            audioUrl = audioUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                                        }
                                        action = item.getAction();
                                        imageUrl = item.getImage();
                                        if (imageUrl.contains("mobile.tk")) {
                                            imageUrl = imageUrl.replaceAll("mobile\\.tk", "mobile.xyz");
                                        }
                                        returnFlag = 1;
                                        navState = "menu";
                                        title = item.getTitle();
                                        try {
                                            if (getSupportActionBar() != null) {
                                                getSupportActionBar().setTitle(title);
                                            }
                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                        femaleVoiceButton.setVisibility(View.INVISIBLE);
                                        maleVoiceButton.setVisibility(View.INVISIBLE);
                                        if (action.equals("play")) {
                                            showVoiceSheet(context, audioUrl, title);
                                        }
                                    }
                                });
                                audioItems.clear();
                                categoryGrid.setAdapter(null);
                                swipeRefresh.setRefreshing(true);
                                categoryGrid.setAdapter(listAdapter);
                                gridView.setAdapter(null);
                                JsonArrayRequest req = new JsonArrayRequest(audioUrl, new Response.Listener<JSONArray>() {
                                    @Override
                                    public void onResponse(JSONArray response) {
                                        Log.d(TAG, response.toString());
                                        swipeRefresh.setRefreshing(true);
                                        for (int i = 0; i < response.length(); i++) {
                                            try {
                                                JSONObject obj = response.getJSONObject(i);
                                                AudioItem item = new AudioItem();
                                                item.title = obj.getString("titulo");
                                                item.link = obj.getString("link");
                                                item.genre = obj.getString("gênero");
                                                item.stream = obj.getString("stream");
                                                audioItems.add(item);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        listAdapter.notifyDataSetChanged();
                                        swipeRefresh.setRefreshing(false);
                                        YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                                        categoryLayout.setVisibility(View.VISIBLE);
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                                        swipeRefresh.setRefreshing(false);
                                        float density = getResources().getDisplayMetrics().density;
                                        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                        categoryGrid.setNumColumns(1);
                                    }
                                });
                                AppController.getInstance().addToRequestQueue(req);
                            }
                        }
                    } else {
                        // Reached only while viewMode is 1. It brings categoryLayout back if it is
                        // gone.
                        if (categoryLayout.getVisibility() == View.GONE) {
                            categoryLayout.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                        }
                    }
                }
            });
            // The root list is reloaded into gridView through the new listAdapter, with the same
            // single fallback retry as loadCategories.
            audioItems.clear();
            gridView.setAdapter(null);
            gridView.setAdapter(listAdapter);
            swipeRefresh.setRefreshing(true);
            JsonArrayRequest req = new JsonArrayRequest(decodeUrl(encodedUrl), new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.d(TAG, response.toString());
                    swipeRefresh.setRefreshing(true);
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            JSONObject obj = response.getJSONObject(i);
                            AudioItem item = new AudioItem();
                            item.title = obj.getString("titulo");
                            item.image = "https://cdn.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/audios.webp";
                            item.link = obj.getString("link");
                            item.genre = obj.getString("gênero");
                            item.stream = obj.getString("stream");
                            audioItems.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                    try {
                        float density = getResources().getDisplayMetrics().density;
                        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                        gridView.setNumColumns(1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    swipeRefresh.setRefreshing(false);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d(TAG, "Error: " + error.getMessage());
                    swipeRefresh.setRefreshing(false);
                    JsonArrayRequest req = new JsonArrayRequest(decodeUrl
                            (encodedFallbackUrl), new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.d(TAG, response.toString());
                            swipeRefresh.setRefreshing(true);
                            for (int i = 0; i < response.length(); i++) {
                                try {
                                    JSONObject obj = response.getJSONObject(i);
                                    AudioItem item = new AudioItem();
                                    item.title = obj.getString("titulo");
                                    item.image = "https://cdn.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/audios.webp";
                                    item.link = obj.getString("link");
                                    item.genre = obj.getString("gênero");
                                    item.stream = obj.getString("stream");
                                    audioItems.add(item);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            listAdapter.notifyDataSetChanged();
                            swipeRefresh.setRefreshing(false);
                            try {
                                float density = getResources().getDisplayMetrics().density;
                                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                gridView.setNumColumns(1);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            VolleyLog.d(TAG, "Error: " + error.getMessage());
                            swipeRefresh.setRefreshing(false);
                        }
                    });
                    AppController.getInstance().addToRequestQueue(req);
                }
            });
            AppController.getInstance().addToRequestQueue(req);
            // viewMode and the back button are reset at once, before the response arrives.
            viewMode = 0;
            backFab.setVisibility(View.GONE);
        }
    }

    /**
     * Slides both floating buttons down only when they were last shown, then records that they are
     * hidden.
     */
    public void hideFabs() {
        if (fabShown == 1) {
            Techniques animType = Techniques.SlideOutDown;
            YoYo.with(animType).duration(100).playOn(backFab);
            YoYo.with(animType).duration(100).playOn(favFab);
            fabShown = 0;
        }
    }

    /**
     * Clears the field after dismissing, so calling this again does nothing.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Wires the scroll, favourite, back, refresh and tap listeners, then loads the root list. Each
     * listener reads the shared fields at the moment it fires, so they follow whatever state the
     * loaders last set.
     */
    public final void setupListeners() {
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The end of the list is reached when the first visible index plus the visible
                // count equals the total. For first=10, visible=5, total=15, lastItem is 15 and
                // the buttons hide once; further callbacks with the same numbers are skipped
                // because lastScrollPosition already equals 15. When the list is empty, all three
                // values are 0 and, with lastScrollPosition at its initial 0, nothing happens.
                int lastItem = firstVisibleItem + visibleItemCount;
                if (lastItem == totalItemCount) {
                    if (lastScrollPosition != lastItem) {
                        Log.d("Lasti", "Last");
                        lastScrollPosition = lastItem;
                        hideFabs();
                    }
                } else {
                    // Anywhere short of the end, the position is updated and the buttons are
                    // shown, which is a no-op while they are already visible.
                    lastScrollPosition = firstVisibleItem;
                    showFabs();
                }
            }
        });
        favFab.setOnClickListener(this::onFavoritesClicked);
        // Runs the normal back logic and then corrects the UI. In the sub-menu state the back
        // button stays visible, and outside the message list the search item is shown again.
        backFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
                if (navState.equals("menu")) {
                    backFab.setVisibility(View.VISIBLE);
                }
                if (viewMode != 1) {
                    optionsMenu.findItem(org.galvovel.nivermsg.R.id.action_search).setVisible(true);
                }
            }
        });
        // A pull reloads the root list in viewMode 0 and the last opened entry's messages in
        // viewMode 1. In any other mode the spinner stays on.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (viewMode == 0) {
                    loadCategories();
                } else if (viewMode == 1) {
                    loadVoiceMessages(audioUrl);
                }
            }
        });
        // Tapping the category layout discards the sub-menu view and reloads the root list.
        categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCategories();
            }
        });
        // Closing the bottom bar slides both voice buttons out over 1000 ms and fades the bar over
        // 700 ms. GONE is applied at 1050 ms, after the longest animation has ended.
        bottomBar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (bottomBar.getVisibility() == View.VISIBLE) {
                    YoYo.with(Techniques.SlideOutRight).duration(1000).playOn(femaleVoiceButton);
                    YoYo.with(Techniques.SlideOutLeft).duration(1000).playOn(maleVoiceButton);
                    YoYo.with(Techniques.FadeOut).duration(700).playOn(bottomBar);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomBar.setVisibility(View.GONE);
                        }
                    }, 1050);
                    // After a sub-menu entry, the category layout returns and gridView is emptied,
                    // matching navigateBack's bottom-bar branch.
                    if (returnFlag == 1) {
                        if (categoryLayout.getVisibility() == View.GONE) {
                            categoryLayout.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.FadeIn).duration(700).playOn(categoryLayout);
                        }
                        gridView.setAdapter(null);
                        returnFlag = 0;
                    }
                }
            }
        });
        // The first fetch happens here, once all the listeners it relies on are in place.
        loadCategories();
    }

    /**
     * Looks up the views, configures the two floating buttons, sets the starting navigation state,
     * creates both adapters and the favourites repository, and starts the banner. It must run
     * before setupListeners and before any loader, because all of them dereference these fields.
     */
    public final void initViews() {
        context = getBaseContext();
        backFab = findViewById(org.galvovel.nivermsg.R.id.fabcateg);
        backFab.setFabText("Voltar");
        backFab.setFabIcon(getResources().getDrawable(org.galvovel.nivermsg.R.drawable.ic_arrow_back));
        backFab.setFabIconPosition(1);
        backFab.setElevation(3);
        adContainer = findViewById(org.galvovel.nivermsg.R.id.ads);
        favFab = findViewById(org.galvovel.nivermsg.R.id.fabfav);
        favFab.setFabText("Favoritos");
        favFab.setFabIcon(getResources().getDrawable(org.galvovel.nivermsg.R.drawable.ic_favorite_white_24));
        favFab.setFabIconPosition(2);
        favFab.setElevation(3);

        // Starting state: no sub-menu, returnFlag cleared, and a default menuTitle that
        // navigateBack shows if it ever restores a sub-menu title before one has been saved.
        returnFlag = 0;
        navState = "um";
        menuTitle = "MainActivity";
        // listAdapter wraps audioItems, which every loader clears and refills in place before
        // calling notifyDataSetChanged.
        listAdapter = new CategoryAdapter(context, audioItems);
        // gridAdapter starts over voiceItems too, so a message list that loads nothing shows empty.
        gridAdapter = new MessageAdapter(context, voiceItems);
        swipeRefresh = findViewById(org.galvovel.nivermsg.R.id.swipe_refresh_layout);
        mainLayout = findViewById(org.galvovel.nivermsg.R.id.relgeral);
        bottomBar = findViewById(org.galvovel.nivermsg.R.id.relbt);
        categoryLayout = findViewById(org.galvovel.nivermsg.R.id.relcateg);
        femaleVoiceButton = findViewById(org.galvovel.nivermsg.R.id.btvf);
        maleVoiceButton = findViewById(org.galvovel.nivermsg.R.id.btvm);
        gridView = findViewById(org.galvovel.nivermsg.R.id.gv);
        categoryGrid = findViewById(org.galvovel.nivermsg.R.id.listcateg);
        favoriteStore = new VozRepository(context);

        // The ad is requested last, after adContainer has been found.
        loadBannerAd();
    }
}
