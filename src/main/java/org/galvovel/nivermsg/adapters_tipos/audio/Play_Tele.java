/*
 * Plays a message audio streamed from a URL read from shared preferences and shows the remaining
 * time on a seek bar; the user can also mark the message as a favorite and download and share it.
 * onCreate requests audio focus, starts the interstitial and banner loads and deletes any old
 * cached mp3. It then prepares the MediaPlayer asynchronously; onPrepared starts playback and the
 * progressUpdater loop, which reposts itself every 100 ms. The share button runs
 * ShareDownloadTask, which writes to the fixed cache path Televid/Telemensagem_Para_Voce.mp3 and
 * then offers two FileProvider share intents. A back press shows the loaded interstitial once a
 * share download has finished; otherwise it deletes the cached file, releases the player and
 * leaves.
 */
package org.galvovel.nivermsg.adapters_tipos.audio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.text.WordUtils;
import org.galvovel.nivermsg.R;

public class Play_Tele extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener {
    public Tracker tracker;
    public GoogleAnalytics analytics;
    public MediaPlayer mediaPlayer;
    /**
     * Playback position and length in milliseconds, both 0 until the player is prepared; they are
     * kept as doubles and cast to int for the seek bar.
     */
    public double currentPosition = 0.0;
    public double totalDuration = 0.0;
    public TextView durationView,songNameView;
    public ProgressBar loadingBar,shareProgressBar,bufferBar;
    /**
     * Seek distances in milliseconds used by forward and rewind.
     */
    public int forwardStep = 2000,rewindStep =2000;
    public String messageTitle,messageName,audioUrl,imageUrl, voice = "";
    public FloatingActionButton shareButton;
    public static final int CODE_VALUE = 112;
    public Context appContext;
    public database.FavoritesDatabase favoriteDb;
    public favorites.FavoritesManager favoriteStore;
    /**
     * Points at the cached download path; onCreate and onBackPressed reassign it, and the download
     * tasks delete it when a transfer fails.
     */
    public File audioFile;
    public Menu optionsMenu;
    public boolean favoriteFlag;
    public AlertDialog.Builder confirmDialogBuilder;
    public static final int FLAG_VALUE = 1;
    /**
     * Created while the activity is constructed, so posted runnables such as progressUpdater run
     * on the main thread and may touch views.
     */
    public Handler handler = new Handler();
    public SeekBar seekBar;
    public AudioManager audioManager;
    public Bundle savedState;
    public TextView titleView;
    public LinearLayout adContainer;
    public AdView adView;

    public String adLogTag = "AdLoader";

    public InterstitialAd interstitialAd;
    /**
     * Set only by ShareDownloadTask.onPostExecute, whether or not the download succeeded;
     * onBackPressed shows the interstitial only once it is true.
     */
    public boolean downloadDone = false;




    /**
     * Refreshes the seek bar and the remaining-time label from the player and reposts itself every
     * 100 ms. For 125000 ms remaining, toMinutes gives 2 and toSeconds gives 125 - 120 = 5, so the
     * label reads "2 min, 5 seg". Each post starts its own chain. A chain ends only when an
     * exception is caught before the repost, such as IllegalStateException after the player is
     * released, or when onDestroy removes the pending callbacks.
     */
    public Runnable progressUpdater = new Runnable()
    {

        @Override
        public void run()
        {
            try
            {
                currentPosition = mediaPlayer.getCurrentPosition();
                seekBar.setProgress((int) currentPosition);

                //mostra o tempo restante
                double remainingTime = (totalDuration - currentPosition);
                durationView.setText(String.format(Locale.getDefault(), "%d min, %d seg",
                        TimeUnit.MILLISECONDS.toMinutes((long) remainingTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) remainingTime) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes((long) remainingTime))));

                handler.postDelayed(this, 100);//recall progress updater after 100ms
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }

        }
    };

    /**
     * Cleans a file-name title by passing each map entry to replaceAll as a regular expression.
     * Extensions and digits are removed, dots become spaces, parentheses are dropped and
     * "masculino" gets a trailing space. Matching is case-sensitive, so "Mp" and "Wmv" are
     * separate entries that become a space. HashMap gives no fixed order, so the rules run in an
     * unspecified sequence; for "feliz-aniversario.mp3" either order of the dot and mp3 rules
     * gives "feliz-aniversario ".
     */
    public static String sanitizeTitle(String title)
    {
        String finalTitle = title;


        HashMap<String, String> replacementMap = new HashMap<>();
        replacementMap.put("mp3","");
        replacementMap.put("wmv","");
        replacementMap.put("\\."," ");
        replacementMap.put("1","");
        replacementMap.put("2","");
        replacementMap.put("3","");
        replacementMap.put("4","");
        replacementMap.put("5","");
        replacementMap.put("6","");
        replacementMap.put("7","");
        replacementMap.put("8","");
        replacementMap.put("9","");
        replacementMap.put("0","");
        replacementMap.put("Mp"," ");
        replacementMap.put("Wmv"," ");
        replacementMap.put("\\(","");
        replacementMap.put("\\)","");
        replacementMap.put("masculino","masculino ");


        for(Map.Entry<String, String> entry : replacementMap.entrySet()){
            finalTitle = finalTitle.replaceAll(entry.getKey(), entry.getValue());
        }

        return finalTitle;

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_tele);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus changes are delivered to onAudioFocusChange, which pauses or resumes the player;
        // onDestroy gives the focus back.
        audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);


        loadingBar = findViewById(R.id.prog);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        appContext = this.getBaseContext();
        favoriteDb = new database.FavoritesDatabase(appContext);
        favoriteStore = new favorites.FavoritesManager();
        // The message comes from the "msgs" preferences, and a missing key yields an empty string.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("msgs", Context.MODE_PRIVATE);
        imageUrl = sharedPreferences.getString("imagem", "");
        audioUrl = sharedPreferences.getString("link","");
        messageTitle = sharedPreferences.getString("titulo", "");
        voice = sharedPreferences.getString("voz", "");
        // A leading dash is removed once, so " - Parabens" becomes "Parabens".
        if(messageTitle.trim().startsWith("-")){
            messageTitle = messageTitle.replaceFirst("-", "").trim();
        }

        // A file left over from an earlier run is removed, so the exists checks in the download
        // tasks only see a file written after this point.
        audioFile = new File(getCacheDir().getPath() + "/Televid/" + "Telemensagem_Para_Voce.mp3");
        if(audioFile.exists()){
            audioFile.delete();
        }
        // The interstitial is requested early; InterstitialLoadCallback fills interstitialAd when
        // it arrives.
        loadInterstitialAd(this);
        shareButton = findViewById(R.id.fabshare);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                // The button stays hidden until ShareDownloadTask.onPostExecute shows it again.
                shareButton.setVisibility(View.INVISIBLE);
                new ShareDownloadTask().execute(audioUrl);
            }
        });

        adContainer = findViewById(R.id.ad);
        ads.BannerAds.loadBanner(Play_Tele.this, "YOUR_BANNER_AD_UNIT_ID", adContainer);
        Toast.makeText(this, "Preparando reprodução, por favor aguarde", Toast.LENGTH_SHORT).show();


        if (audioFile.exists()) {
            audioFile.delete();
        }
        seekBar = findViewById(R.id.seekBar);
        // The download tasks open the mp3 inside this directory with plain output streams, which
        // do not create missing parent directories, so the directory must exist first. The share
        // button is made visible only when the directory exists or mkdir succeeded.
        File theDir = new File(getCacheDir().getPath() + "/Televid/");
        // if the directory does not exist, create it
        boolean success = true;
        if (!theDir.exists()) {
            success = theDir.mkdir();
        }
        if (success) {
            shareButton.setVisibility(View.VISIBLE);
        }

        // totalDuration is still 0 here, so the seek bar has no range until onPrepared sets the
        // real length.
        seekBar.setMax((int) totalDuration);
        seekBar.setClickable(false);
        shareProgressBar = findViewById(R.id.pb1);

        showLoadingTitle();
        try {
            mediaPlayer.setDataSource(audioUrl);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException gets a toast; an IOException is only printed.
            Toast.makeText(this, "Não foi possível se conectar com o Servidor!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Preparation runs in the background and playback begins in onPrepared, not here;
            // IllegalStateException is thrown when the player has no data source.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            Toast.makeText(this, "Não foi possível se conectar com o Servidor!", Toast.LENGTH_LONG).show();
        }
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // percent runs from 0 to 100 and gives how much of the stream is buffered; it
                // fills the secondary progress of the pb2 bar.
                Log.e("TAG", "percent is :" + percent);
                try {
                    bufferBar = findViewById(R.id.pb2);
                    bufferBar.setSecondaryProgress(percent);
                }catch (ArithmeticException e){
                        e.printStackTrace();
                }

            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as the stream is ready, before the views and analytics
                // are set up.
                mp.start();
                totalDuration = mediaPlayer.getDuration();
                durationView = findViewById(R.id.songDuration);
                durationView.setVisibility(View.VISIBLE);

                seekBar = findViewById(R.id.seekBar);
                songNameView = findViewById(R.id.songName);
                seekBar.setVisibility(View.VISIBLE);
                songNameView.setText(messageTitle);

                // Any analytics error is swallowed and setup continues. The screen name uses
                // messageName, computed earlier by showLoadingTitle.
                try{
                    analytics = GoogleAnalytics.getInstance(Play_Tele.this);
                    analytics.setLocalDispatchPeriod(1800);
                    tracker = analytics.newTracker("YOUR_TRACKING_ID");
                    tracker.enableExceptionReporting(true);
                    tracker.enableAdvertisingIdCollection(true);
                    tracker.setScreenName(WordUtils.capitalize("Mensagem "+messageName, null));
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                    analytics.reportActivityStart(Play_Tele.this);
                }catch (Exception e){
                }

                // The real length in milliseconds now bounds the seek bar, and the first
                // progressUpdater run is posted after 100 ms.
                seekBar.setMax((int) totalDuration);
                seekBar.setClickable(true);
                try {
                    currentPosition = mediaPlayer.getCurrentPosition();
                }catch (IllegalStateException ex){
                    ex.printStackTrace();
                    finish();
                }
                seekBar.setProgress((int) currentPosition);
                handler.postDelayed(progressUpdater, 100);
                loadingBar.setVisibility(View.GONE);
            }
        });
        // At the end the player is paused, not released, so play can start it again; meanwhile the
        // updater chain keeps posting.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.pause();


            }

        });
    }

    /**
     * Uses the position last read by progressUpdater and moves back only if more than 2000 ms have
     * played; at 1500 ms nothing happens, rather than a seek to 0.
     */
    public void rewind(View view) {
        //checa se -2 seg ainda é maior que zero
        if ((currentPosition - rewindStep) > 0) {
            currentPosition = currentPosition - rewindStep;
            //-2 segundos
            mediaPlayer.seekTo((int) currentPosition);
        }
    }

    /**
     * Replaces the streaming player with one created from the cached mp3 and rebuilds the title
     * from the URL. MediaPlayer.create returns a prepared player, so getDuration can be read at
     * once.
     */
    public void prepareAudio() {
        File mp3File = new File(getCacheDir().getPath() + "/Televid/" + "Telemensagem_Para_Voce.mp3");

        songNameView = findViewById(R.id.songName);
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(mp3File));
        totalDuration = mediaPlayer.getDuration();
        durationView = findViewById(R.id.songDuration);
        seekBar = findViewById(R.id.seekBar);

        try {
            // Example: a URL ending in Feliz-Aniversario.mp3 becomes "Feliz- Aniversario.mp3",
            // then "feliz aniversario.mp3" after lower-casing and dropping the first dash, then
            // "feliz aniversario " after sanitizeTitle. It does not end with a dash, so the else
            // branch runs.
            messageName = sanitizeTitle(URLDecoder.decode(audioUrl.substring(audioUrl.lastIndexOf('/') + 1), "UTF-8").replaceAll("-", "- ").toLowerCase().replaceFirst("-", ""));
            if (messageName.endsWith("-")) {
                messageName = messageName.substring(0, messageName.length() - 1);
                songNameView.setText(WordUtils.capitalize(messageName, null).replaceAll("-", " ").replaceAll("  ", "").replaceAll(" s ",""));
            } else {
                // falha se o nome ficar vazio
                messageName.replaceAll(" ", "").substring(0, 1);
                // Capitalizing at whitespace, turning dashes into spaces and removing double
                // spaces and " s " turns the example into "Feliz Aniversario ".
                songNameView.setText(WordUtils.capitalize(messageName, null).replaceAll("-", " ").replaceAll("  ", "").replaceAll(" s ",""));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        loadingBar.setVisibility(View.GONE);
        seekBar.setMax((int) totalDuration);
        seekBar.setClickable(false);
    }

    public void onShareInfoSaved(String name, String saved, String image, String audio) {
    }

    /**
     * Shows "Carregando Mensagem" with the preference title while the stream prepares. It also
     * computes messageName from the URL the same way as prepareAudio, except that the first dash
     * is kept. messageName is used later for the analytics screen name, the favorite dialog and
     * the saved share info.
     */
    public void showLoadingTitle() {
        TextView titleId = findViewById(R.id.tvbug);
        songNameView = findViewById(R.id.songName);
        songNameView.setVisibility(View.VISIBLE);
        try {
            messageName = sanitizeTitle(URLDecoder.decode(audioUrl.substring(audioUrl.lastIndexOf('/') + 1), "UTF-8").replaceAll("-", "- ").toLowerCase());
            if (messageName.endsWith("-")) {
                messageName = messageName.substring(0, messageName.length() - 1);
                songNameView.setText("Carregando Mensagem "+ messageTitle);
            } else {
                // falha se o nome ficar vazio
                messageName.replaceAll(" ", "").substring(0, 1);
                songNameView.setText("Carregando Mensagem "+ messageTitle);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves ahead only while the target stays within totalDuration; at 59000 ms of 60000, the
     * target of 61000 is past the end, so nothing happens.
     */
    public void forward(View view) {
        //checa se +2 seg não ultrapassa a duração total
        if ((currentPosition + forwardStep) <= totalDuration) {
            currentPosition = currentPosition + forwardStep;
            //+2 segundos
            mediaPlayer.seekTo((int) currentPosition);

        }
    }

    public void play(View view) {
        mediaPlayer.start();
        try {
            // If the player is in an invalid state, this read throws and the activity finishes;
            // each call to play also posts another updater chain.
            currentPosition = mediaPlayer.getCurrentPosition();
        }catch (IllegalStateException ex){
            ex.printStackTrace();
            finish();
        }
        seekBar.setProgress((int) currentPosition);
        //Update progress bar
        handler.postDelayed(progressUpdater, 100);
    }

    public void pause(View view) {
        mediaPlayer.pause();

    }

    @Override
    public void onDestroy() {
        // Gives back the focus requested in onCreate, and stops the updater and the player also
        // when the screen goes without a back press, as on a rotation.
        audioManager.abandonAudioFocus(this);
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if(item.getItemId() == R.id.action_fav){
            // The favorite toggle identifies the message by messageTitle. A stored favorite is
            // removed after a confirmation dialog; otherwise the message is added with a new id.
            if(favoriteStore.isFavorite(appContext,favoriteDb,messageTitle)){
                String dialogTitle = getResources().getString(R.string.apagarf);
                String questionStart = getResources().getString(R.string.apagarr);
                String questionEnd = getResources().getString(R.string.dosf);
                String nao = getResources().getString(R.string.nao);
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(dialogTitle)
                        .setMessage(questionStart +" "+ WordUtils.capitalize(messageName, null) +" "+ questionEnd)
                        .setPositiveButton("sim", (dialog, whichButton) -> removeFavorite(dialog,whichButton))
                        .setNegativeButton(nao, null).show();
            }else{
                // Ids come from a counter in the "idfavaud" preferences: a stored 4 gives 5, which
                // is saved back, and removals never lower it.
                int msgId = appContext.getSharedPreferences("idfavaud",MODE_PRIVATE).getInt("id",0) + 1;
                favoriteStore.addFavorite(appContext,favoriteDb,msgId,messageTitle,imageUrl,audioUrl, voice);
                SharedPreferences.Editor ed = appContext.getSharedPreferences("idfavaud",MODE_PRIVATE).edit();
                ed.putInt("id",msgId);
                ed.apply();
                // Item 0 of the menu kept by onCreateOptionsMenu is the favorite icon, switched
                // here to the filled one.
                optionsMenu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_favorite_white_24));
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_fav, menu);
        // The icon starts filled or outlined depending on whether messageTitle is stored. The menu
        // is kept in optionsMenu so the favorite handlers can swap item 0 later.
        if(favoriteStore.isFavorite(appContext,favoriteDb,messageTitle)){
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_favorite_white_24));
        }else{
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_favorite_border_white_24));
        }
        return true;
    }
    private void removeFavorite(DialogInterface dialog, int whichButton) {
        // Runs from the dialog's "sim" button; dialog and whichButton are not used.
        favoriteStore.deleteFavorite(appContext,favoriteDb,messageTitle);
        optionsMenu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_favorite_border_white_24));
    }
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // Focus-loss codes are negative and gain codes positive. So any loss, transient or
            // not, pauses playback, and any gain starts it, even after a manual pause.
            if (focusChange <= 0) {
                //LOSS -> PAUSE
                mediaPlayer.pause();

            } else {
                //GAIN -> PLAY
                mediaPlayer.start();

            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    /**
     * Writes name, voice, image and audio as four lines to a file named after name under
     * Televid/Send, creating the folder first. An IOException is printed and its message shown as
     * a toast.
     */
    public void saveShareInfo(String name, String voice, String image, String audio) {
        File saveDir = new File(getCacheDir().getPath() + "/Televid/Send");
        String shares = getResources().getString(R.string.adfavo);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File fileWithinMyDir = new File(getCacheDir().getPath() + "/Televid/Send/", name);
        FileWriter writer;
        try {
            writer = new FileWriter(fileWithinMyDir);
            writer.append(name).append("\n").append(voice).append("\n").append(image).append("\n").append(audio);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Downloads the audio to the cached mp3 path and, half a second after finishing, switches the
     * screen to play that local file.
     */
    public class PlayDownloadTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }
        @SuppressLint("SdCardPath")
        @Override
        public String doInBackground(String... file_url) {
            int count;
            try {
                URL url = new URL(file_url[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // getContentLength is -1 when the server sends no length, which makes the
                // percentages negative. A length of 0 makes the division in the loop throw, and
                // the catch then deletes the file.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                    output = Files.newOutputStream(Paths.get(getCacheDir().getPath() + "/Televid/Telemensagem_Para_Voce" + ".mp3"));


                } else {

                    output = new FileOutputStream(getCacheDir().getPath() + "/Televid/Telemensagem_Para_Voce" + ".mp3");
                }
                byte data[] = new byte[1024];
                long total = 0;
                // Any exception ends the loop and deletes the file, and null is always returned.
                // onPostExecute decides only by whether the file exists.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percent example: after 524288 of 1048576 bytes, 524288 * 100 / 1048576 = 50;
                    // total is a long, so the product does not overflow.
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception ignored) {
                // A download that breaks off leaves no part of the audio to be played or shared.
                audioFile.delete();
            }
            return null;
        }
        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            shareProgressBar.setVisibility(View.VISIBLE);
            // Progress arrives as a string and is parsed back to an int for the pb1 bar.
            shareProgressBar.setProgress(Integer.parseInt(progress[0]));


        }
        @Override
        public void onPostExecute(String unused) {

            // After 500 ms on the main thread, the local views are revealed and prepareAudio
            // replaces the stream with the cached file; playback and the updater then start.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    File tele = new File(getCacheDir().getPath() + "/Televid/Telemensagem_Para_Voce.mp3");
                    if (tele.exists()) {
                        RelativeLayout rl = findViewById(R.id.rlmp3);
                        RelativeLayout rlim = findViewById(R.id.mp3Image);
                        rl.setVisibility(View.VISIBLE);
                        rlim.setVisibility(View.VISIBLE);
                        prepareAudio();

                        mediaPlayer.start();
                        currentPosition = mediaPlayer.getCurrentPosition();
                        seekBar.setProgress((int) currentPosition);
                        handler.postDelayed(progressUpdater, 100);
                    }
                }
            }, 500);

        }
    }
    /**
     * Downloads the same mp3 for sharing while the loading bar and pb1 show progress, then offers
     * the share dialog and saves the share info.
     */
    public class ShareDownloadTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            shareProgressBar = findViewById(R.id.pb1);
            loadingBar = findViewById(R.id.prog);
            loadingBar.setVisibility(View.VISIBLE);
            Toast.makeText(Play_Tele.this, "Preparando para compartilhar", Toast.LENGTH_SHORT).show();
        }
        @SuppressLint("SdCardPath")
        @Override
        public String doInBackground(String... params) {
            int count;
            try {
                URL url = new URL(params[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // getting file length
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC","Lenght of file: " + lenghtOfFile);
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream());
                // Output stream to write file
                OutputStream output;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    output = Files.newOutputStream(Paths.get(getCacheDir().getPath() + "/Televid/Telemensagem_Para_Voce" + ".mp3"));
                }else {
                    output = new FileOutputStream(getCacheDir().getPath() + "/Televid/Telemensagem_Para_Voce" + ".mp3");
                }
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress(""+(int)((total*100)/lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
            } catch (Exception ignored) {
                // A download that breaks off leaves no part of the audio to be played or shared.
                audioFile.delete();
            }
            return null;
        }
        @Override
        public void onProgressUpdate(String... progress) {
            // Setting progress percentage
            Log.d("Progress", progress[0]);
            shareProgressBar.setVisibility(View.VISIBLE);
            shareProgressBar.setProgress(Integer.parseInt(progress[0]));
        }
        @SuppressLint("RestrictedApi")
        @Override
        public void onPostExecute(String result) {
            downloadDone = true;
            loadingBar.setVisibility(View.GONE);

            String fileName = "Telemensagem_Para_Voce.mp3";
            // This local audioFile hides the field of the same name; both name the cached mp3.
            File audioFile = new File(getCacheDir().getPath(), "/Televid/" + fileName);
            if (audioFile.exists()) {
                File theDir = new File(getCacheDir().getPath(), "/Televid/" + "share");
                // tenta criar o diretório, e de novo se falhar
                boolean success = theDir.mkdir();
                if (audioFile.exists()) {
                    if (!success) {
                        success = theDir.mkdir();
                    }
                }
                if (audioFile.exists() && success) {
                    Toast.makeText(Play_Tele.this, "Obrigado por usar nosso aplicativo", Toast.LENGTH_SHORT).show();
                    FloatingActionButton shareButton = findViewById(R.id.fabshare);
                    shareButton.setVisibility(View.VISIBLE);
                }
            }

                    // When the file exists, the user chooses how to share it and the name is saved
                    // through saveShareInfo; otherwise a toast reports the device as unsupported.
                    // The share button field is shown again in both cases.
                    if(audioFile.exists()) {
                        showShareChoice(audioFile,Play_Tele.this);
                        saveShareInfo(WordUtils.capitalize(messageName, null), WordUtils.capitalize(messageName, null), imageUrl, audioUrl);

                        shareButton.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(Play_Tele.this, "Seu aparelho ainda não é compatível, por favor " +

                                "nos desculpe.", Toast.LENGTH_SHORT).show();
                        shareButton.setVisibility(View.VISIBLE);
                    }
        }
    }



    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes through onBackPressed, so the same interstitial and cleanup
        // logic applies.
        onBackPressed();
        return true;
    }

    public final boolean isPackageInstalled(String packagename)
    {
        // Returns false only when the package manager throws NameNotFoundException for the name.
        PackageManager pm = getPackageManager();
        boolean installed = true;
        try
        {
            pm.getPackageInfo(packagename,
                    PackageManager.GET_ACTIVITIES);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            installed = false;
        }
        return installed;
    }

    /** Shows the interstitial if one is loaded. */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            // Showing the ad passes control to InterstitialContentCallback, whose dismissal
            // handler does the cleanup and finish.
            interstitialAd.show(Play_Tele.this);
        }

    }
    public final void loadInterstitialAd(Activity activity) {

        // Request a new interstitial ad.
        AdRequest request = new AdRequest.Builder().build();


        // The load uses this activity as context; the Activity passed in is kept by the callback
        // only for the dismissal toast.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", request,
                new InterstitialLoadCallback(Play_Tele.this, activity));
    }

    public final void showShareChoice(final File audioFile,Play_Tele activity) {
        // The dialog cannot be cancelled and hides the banner until a button is chosen. Yes shares
        // the audio with a store link built from the package name, and no shares the audio alone;
        // both bring the banner back.
        adContainer.setVisibility(View.GONE);
        final String appPackageName = activity.getPackageName();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.ajudinha).setMessage(R.string.nosajude).setCancelable(false).setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                shareAudioWithName(audioFile, url);
                adContainer.setVisibility(View.VISIBLE);

            }
        }).setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                shareAudioFile(audioFile);
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public final void shareAudioFile(File audioFile) {
        String authority = getPackageName();
        // The authority is the package name, so a FileProvider with that authority must cover the
        // cache path; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(appContext, authority, audioFile);
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(Play_Tele.this);
        builder.setType("audio/*");
        Intent contentIntent = builder.setStream(uri).setChooserTitle("Enviar Telemensagem...").createChooserIntent();
        // The read grant lets the receiving app open the content URI.
        contentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(contentIntent);
    }
    public final void shareAudioWithName(File audioFile, String url) {
        String authority = getPackageName();
        Uri uri = FileProvider.getUriForFile(appContext, authority, audioFile);
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(Play_Tele.this);
        builder.setType("audio/*");
        // Same as shareAudioFile, plus the app name as subject and url as the shared text.
        Intent contentIntent = builder.setSubject(appContext.getString(R.string.app_name)).setStream(uri)
                .setChooserTitle("Enviar Telemensagem...").setText(url).createChooserIntent();
        contentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(contentIntent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed()
    {
        // After a share with an ad loaded, a back press only shows the ad;
        // InterstitialContentCallback.onAdDismissedFullScreenContent then handles the exit.
        if (interstitialAd!=null&&downloadDone) {
            showInterstitialAd();
        }else{
            try {
                audioFile = new File(getCacheDir().getPath()+"/Televid/"+"Telemensagem_Para_Voce.mp3");
                if (audioFile.exists()) {
                    audioFile.delete();
                }
                // super.onBackPressed, which leaves the screen, runs only when a player exists;
                // otherwise the user is asked to wait.
                if(mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    super.onBackPressed();
                } else {
                    Toast.makeText(this, "Aguarde a Mensagem carregar para sair", Toast
                            .LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
