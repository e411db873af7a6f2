/*
 * Plays one video, passed in the launching intent's "media" bundle, in a VideoView. Cover art
 * shows whenever playback is not running, the controller bar hides itself after a while, and the
 * seek bar is refreshed once a second from the player position. Each playback transition sets
 * mPlaybackState first and then calls updateControls and setPlaybackMode, which read that state to
 * decide which views to show. Two java.util.Timer objects drive the timing, and both post their
 * work to mHandler so views are only touched on the main thread. The share button downloads the
 * video into the cache with VideoDownloadTask and offers it through a FileProvider URI. An
 * interstitial ad loaded at start is shown on back press only after a download, and closing that
 * ad closes the activity.
 */
package org.galvovel.nivermsg.adapters_tipos.videos.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;

import videostore.FavVideoStore;
import favorites.FavoritesStore;
import app.birthday.AnalyticsTracker;
import media.MediaItem;
import media.MediaUtils;
import org.galvovel.nivermsg.R;

public class LocalPlayerActivity extends AppCompatActivity {

	private static final String TAG = "LocalPlayerActivity";
	
	/**
	 * Dialog id passed to showDialog and dismissDialog and matched in onCreateDialog, which builds
	 * the horizontal download progress dialog for it.
	 */
	public static final int DIALOG_PROGRESS = 0;

	private int iteradorsom=0;

	private MediaItem mMediaItem;
	private VideoView mVideoView;
	private ProgressBar mLoadingProgressBar;

	/**
	 * Duration in milliseconds, read from the MediaPlayer in onPrepared; it stays 0 until the
	 * first prepare, and TrickPlayTask passes it as the seek bar maximum on every tick.
	 */
	private int mVideoDuration;
	private TextView mEndText;
	private SeekBar mSeekBar;
	private ImageView mPlayPause;
	private ProgressBar mLoaderIcon;
	private TextView mStartText;
	private TextView mTitleView;
    private TextView mDescriptionView;
    /**
     * Repeating one-second timer behind TrickPlayTask; startTrickPlayTimer cancels the previous
     * one before creating a new one, so at most one ticks at a time.
     */
    private Timer mSeekbarTimer;
	/**
	 * One-shot timer for HideControlsTask; a cancelled Timer cannot take new tasks, so
	 * scheduleHideControls creates a fresh one on each call.
	 */
	private Timer mControllersTimer;
	/**
	 * Created with the activity on the main thread, so runnables that the timer threads post here
	 * run where views may be changed.
	 */
	private final Handler mHandler = new Handler();
    private View mControllers;
    private View mContainer;
    private TextView mAdLoadingTextView;
    /**
     * Starts false and is only ever set, to false, by HideControlsTask, so onVideoTouch calls
     * setControlsVisible(true) on every touch.
     */
    private boolean mControllersVisible;
    private ImageView mCoverArt;
    private ImageButton mPlayCircle;
    private FloatingActionButton mFabFav;
    private FloatingActionButton mFabShare;
    
    private ProgressDialog pDialog;
    
	/**
	 * Set true when a download task ends, whether or not the file survived, and set back to false
	 * when the interstitial is dismissed; onBackPressed shows the ad only while it is true.
	 */
	private boolean downloadComplete = false;

    private Dialog encerdialog;
    /**
     * Value of "pursh" in the "pref_IPTV" preferences; "nulos" is the default returned when no
     * value is stored, and only then is the banner loaded.
     */
    private String purchaseStatus;


	/**
	 * Retry step for playback errors in onError: at 0 a reload runs after 2 s, at 1 after 3 s, and
	 * at any other value the error is shown. The delayed runnable advances the count only when it
	 * runs, so an error arriving before then still sees the old value.
	 */
	private int contadorerrngp = 0;
	private int contadorerrngp2 = 0;
	private int contadorerrngp3 = 0;
	private int i = 0;
    private String coverUrl = "";
    private TextView mSubtitleView;
    
    /**
     * One-constant mode; every switch on mPlaybackMode in this class has only the LOCAL case.
     */
    enum PlaybackMode {LOCAL;}
    PlaybackMode mPlaybackMode;
    /**
     * Holds "portrait" or "landscape". It is set in onCreate from the window size, by
     * enterFullscreen and by onConfigurationChanged, and HideControlsTask reads it to decide
     * whether to re-enter fullscreen.
     */
    private String orientation;
    private ScrollView sc1;
    String descrcap = "";
    String ca1 = "";
    String conteudolink1 = "";
    String conteudolink2 = "";
    String imageUrl = "";
    private FavVideoStore favVideodb;
    private Context ctx;


    private FavoritesStore favStore;
    private InterstitialAd interstitialAd;


    private LinearLayout adContainer;

	private DisplayImageOptions options;
	private ImageLoader imageLoader = ImageLoader.getInstance();



	/**
	 * IDLE means no prepared video is playing or paused and the cover is shown. BUFFERING is
	 * handled by updateControls and setPlaybackMode, but no method here assigns it.
	 */
	private enum PlaybackState {PLAYING, PAUSED, BUFFERING, IDLE};

	private PlaybackState mPlaybackState;

	/**
	 * The layout and the toolbar used as action bar must be set before bindViews and the action
	 * bar calls. The media item is read next, and setupFavoriteButton runs last because it looks
	 * the item up by title.
	 */
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        try
        {
        	// Compares window width and height to pick the starting orientation string; when they
        	// are equal, orientation is left unset.
        	Display display = getWindowManager().getDefaultDisplay();
	        if(display.getWidth()!=display.getHeight()){
		        if(display.getWidth()<display.getHeight()){
		            orientation="portrait";
		        }else{
		            orientation="landscape";
		        }
	        }
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }

        setContentView(R.layout.player_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        sc1 = findViewById(R.id.sc1);
        mPlaybackMode = PlaybackMode.LOCAL;
        
        // Base context, used for the favorite stores, their preferences and FileProvider URIs.
        ctx = getBaseContext();



        bindViews();

        setupVideoListeners();

        initPlayerState();
        
		mAdLoadingTextView = findViewById(R.id.tv8);

		contadorerrngp = 0;
		
		Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // The "media" bundle is turned into the MediaItem whose video URL, cover URL, title
            // and subtitle the rest of the activity reads.
            mMediaItem = MediaItem.fromBundle(getIntent().getBundleExtra("media"));
            enableActionBarUp();
            boolean shouldStart = extras.getBoolean("shouldStart");
            // Start offset in milliseconds; only a positive value leads to a seek before start().
            int startPosition = extras.getInt("startPosition", 0);

            mVideoView.setVideoURI(Uri.parse(mMediaItem.getVideoUrl()));
            // coverUrl holds the first cover image URL. setPlaybackMode shows it whenever playback
            // is not running.
            coverUrl = mMediaItem.getCoverUrl(0);
            loadCoverImage(coverUrl);
            Log.d(TAG, "Setting url of the VideoView to: "+mMediaItem.getVideoUrl());
            if(shouldStart){
                // The state is set to PLAYING before setPlaybackMode so that it hides the cover
                // and shows the video instead of the reverse.
                mPlaybackState = PlaybackState.PLAYING;
                setPlaybackMode(PlaybackMode.LOCAL);
                updateControls(mPlaybackState);
                if (startPosition > 0) {
                    mVideoView.seekTo(startPosition);
                }
                mVideoView.start();
                scheduleHideControls();
                
            }else{
                // Not starting: updateControls in IDLE shows the play circle and cover and hides
                // the controller bar until the user taps play.
                mPlaybackState = PlaybackState.IDLE;
                updateControls(mPlaybackState);
            }

            imageUrl = mMediaItem.getImageUrl();
            Log.e("linkimage",coverUrl);
        }
        if (mTitleView != null) {
            // Portrait-style layout with title, subtitle and a 16:9 video box under the toolbar.
            applyVideoLayout(true);
        }
        
        // The interstitial loads in the background; interstitialAd stays null until its callback
        // fires.
        loadInterstitialAd(this);
        SharedPreferences preferences = getSharedPreferences("pref_IPTV", MODE_PRIVATE);
       purchaseStatus = preferences.getString("pursh","nulos");

       if(purchaseStatus.equals("nulos")){
           // mAdLoadingTextView has already been bound above, which loadBannerAd needs because it
           // makes that view visible.
           loadBannerAd();
       }

        setupFavoriteButton();
    }

    /**
     * Positive-button callback of the delete dialog: removes the favorite stored under the video
     * title and switches the button to the outline icon.
     */
    private void removeFavorite(DialogInterface dialogInterface, int i) {
        favStore.removeFavorite(ctx, favVideodb, mMediaItem.getTitle());
        mFabFav.setImageResource(R.drawable.ic_favorite_border_white_24);
    }

    /**
     * Favorites are keyed by title. When the title is already a favorite, a confirmation dialog
     * removes it; otherwise it is added with a new numeric id.
     */
    private void toggleFavorite(View view) {
        boolean isFav = favStore.isFavorite(ctx, favVideodb, mMediaItem.getTitle());
        if (isFav) {
            String nao = getResources().getString(R.string.nao);
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.delvid)
                    .setMessage(R.string.apag_vid)
                    .setPositiveButton("sim", (dialogInterface, i) -> removeFavorite(dialogInterface, i))
                    .setNegativeButton(nao, null)
                    .show();
        } else {
            SharedPreferences idPrefs = ctx.getSharedPreferences("idfavvid", MODE_PRIVATE);
            // Ids come from a counter in "idfavvid": a stored 4 gives the new favorite id 5 and 5
            // is saved back; with nothing stored the first id is 0 + 1 = 1.
            int idNumber = idPrefs.getInt("id", 0) + 1;
            favStore.addFavorite(ctx, favVideodb, idNumber, mMediaItem.getTitle(), mMediaItem.getCoverUrl(0), mMediaItem.getVideoUrl());
            SharedPreferences.Editor idEditor = ctx.getSharedPreferences("idfavvid", MODE_PRIVATE).edit();
            idEditor.putInt("id", idNumber);
            idEditor.apply();
            mFabFav.setImageResource(R.drawable.ic_favorite_white_24);
        }
    }

    /**
     * Shows the controls and restarts the five-second hide countdown. Returning false leaves the
     * event unconsumed, so the VideoView still gets its own touch handling.
     */
    private boolean onVideoTouch(View view, MotionEvent motionEvent) {
        if (!mControllersVisible) {
            setControlsVisible(true);
        }
        scheduleHideControls();
        return false;
    }

    /**
     * Hides the description scroll area and sets window fullscreen, then sizes the video to the
     * screen on a black background.
     */
    private void enterFullscreen() {
        this.orientation = "landscape";
        this.sc1.setVisibility(View.GONE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // setSystemUiVisibility replaces the whole flag set, so this call keeps hidden navigation
        // and adds low profile instead of adding to the previous call.
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        this.applyVideoLayout(false);
        this.mContainer.setBackgroundColor(Color.BLACK);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
    }

    /**
     * Builds the favorite stores before the click listener can use them and sets the icon from the
     * current favorite status of the title.
     */
    private void setupFavoriteButton() {
        favVideodb = new FavVideoStore(ctx);
        favStore = new FavoritesStore();
        boolean verfav = favStore.isFavorite(ctx,favVideodb,mMediaItem.getTitle());
        if(verfav)
        {
            mFabFav.setImageResource(R.drawable.ic_favorite_white_24);
        }else
        {
            mFabFav.setImageResource(R.drawable.ic_favorite_border_white_24);
        }
        mFabFav.setOnClickListener(view -> toggleFavorite(view));
    }

    /**
     * Does nothing when no ad has loaded or the last one was cleared after a show failure or
     * dismissal.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Loads one interstitial asynchronously. interstitialAd is non-null only between a successful
     * load and the ad's dismissal or failure to show. Dismissal also finishes the activity, so a
     * back press that shows the ad ends the screen once the ad closes.
     */
    private void loadInterstitialAd(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        LocalPlayerActivity.this.interstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        LocalPlayerActivity.this.interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(TAG, "Ad dismissed fullscreen content.");
                                        LocalPlayerActivity.this.interstitialAd = null;
                                        LocalPlayerActivity.this.downloadComplete = false;
                                        LocalPlayerActivity.this.finish();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.e(TAG, "Ad failed to show fullscreen content.");
                                        LocalPlayerActivity.this.interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.d(TAG, "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(TAG, "Ad showed fullscreen content.");
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        Log.d(TAG, "Ad was clicked.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        LocalPlayerActivity.this.interstitialAd = null;
                    }
                });
    }
    
    /**
     * Creates a banner AdView in code, adds it to the "ads" container and starts its request; the
     * loading text is made visible at the same time.
     */
    public void loadBannerAd()
	{

        adContainer = this.findViewById(R.id.ads);
        BaseAdView adView = new AdView(this);
        mAdLoadingTextView.setVisibility(View.VISIBLE);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
	}

    /**
     * Finds all views once and attaches the play-circle and share listeners; it must run after
     * setContentView and before any method that uses these fields.
     */
    private void bindViews() {
        // Bound here too, since the share dialog hides it also when no banner was loaded.
        adContainer = findViewById(R.id.ads);
        mFabFav = findViewById(R.id.fabfav);
        mFabShare = findViewById(R.id.fabshare);
        mLoadingProgressBar = findViewById(R.id.pb2);
        mVideoView = findViewById(R.id.videoView1);
        mTitleView = findViewById(R.id.textView1);
        mDescriptionView = findViewById(R.id.textView2);
        mDescriptionView.setMovementMethod(new ScrollingMovementMethod());
        mSubtitleView = findViewById(R.id.textView3);
        mStartText = findViewById(R.id.startText);
        mStartText.setText(MediaUtils.formatTime(0));
        mEndText = findViewById(R.id.endText);
        mSeekBar = findViewById(R.id.seekBar1);
        mPlayPause = findViewById(R.id.imageView2);
        mLoaderIcon = findViewById(R.id.progressBar1);
        mControllers = findViewById(R.id.controllers);
        mContainer = findViewById(R.id.container);
        mCoverArt = findViewById(R.id.coverArtView);
        mPlayCircle = findViewById(R.id.play_circle);
        mPlayCircle.setVisibility(View.VISIBLE);
        mPlayCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlayback();
            }
        });

        mFabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any earlier download is deleted before a new one starts, so onPostExecute's
                // existence check reflects only this download. A failed new download therefore
                // offers nothing to share.
                File videoFile = new File((LocalPlayerActivity.this).getCacheDir().getPath()+"/VideosAmor/video.mp4");
                if(videoFile.exists())
                {
                    videoFile.delete();
                    new VideoDownloadTask().execute(mMediaItem.getVideoUrl());
                }
                else {
                    new VideoDownloadTask().execute(mMediaItem.getVideoUrl());
                }
            }
        });
    }

    /**
     * Hides the banner while a non-cancelable choice dialog is open. The positive choice shares
     * the file together with the app's store page text, the negative one shares the file alone,
     * and both show the banner again.
     */
    private void showShareDialog(File content, LocalPlayerActivity activity) {
        adContainer.setVisibility(View.GONE);
        String packageName = activity.getPackageName();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.ajudinha)
                .setMessage(R.string.nosajude)
                .setCancelable(false)
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String downlink = "https://play.google.com/store/apps/details?id="
                                +packageName;
                        shareVideoFileWithLink(content, downlink, activity);
                        adContainer.setVisibility(View.VISIBLE);
                    }
                })
                .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        shareVideoFile(content, activity);
                        adContainer.setVisibility(View.VISIBLE);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Seeking while playing also resumes with start(), since the seek bar drag paused the
     * VideoView; the hide timer and the progress timer are both restarted.
     */
    private void seekTo(int position) {
        scheduleHideControls();
        switch (mPlaybackMode) {
            case LOCAL:
                mVideoView.seekTo(position);
                mVideoView.start();
                break;
        }
        startTrickPlayTimer();
    }

    private void startTrickPlayTimer() {
        stopTrickPlayTimer();
        mSeekbarTimer = new Timer();
        // First tick after 100 ms, then one every 1000 ms.
        mSeekbarTimer.scheduleAtFixedRate(new TrickPlayTask(), 100, 1000);
        Log.d(TAG, "Restarted TrickPlay Timer");
    }

    /**
     * With a URI it loads the cover into mCoverArt through Universal Image Loader, cached in
     * memory and on disk, decoded as RGB_565, with a fallback drawable on failure, and shows it
     * over the video. With null it hides the cover and shows the video. INVISIBLE keeps the
     * VideoView's layout space while the cover is up.
     */
    private void updateCoverArt(String imageUri) {
        if (imageUri != null) {
        	
        	DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        	displayOptionsBuilder.showImageOnLoading(null).showImageForEmptyUri(null).showImageOnFail(R.drawable.image);
        	displayOptionsBuilder.cacheInMemory(true).cacheOnDisk(true);
        	displayOptionsBuilder.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565);
        	options = displayOptionsBuilder.build();
        	imageLoader.displayImage(imageUri, mCoverArt, options, new SimpleImageLoadingListener(), new ImageLoadingProgressListener() {
				
				@Override
				public void onProgressUpdate(String imageUri, View view, int current, int total) {
				}
			});
        	try {
        		mCoverArt.setVisibility(View.VISIBLE);
            	mVideoView.setVisibility(View.INVISIBLE);
			} catch (Exception e) {
			}
            
        } else {
        	try {
        		mCoverArt.setVisibility(View.GONE);
            	mVideoView.setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}
        }
        try {
        	Log.e("imageurl",imageUri);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Start-up cover loading uses app.birthday.ImageLoader rather than the Universal Image Loader
     * instance, and puts the cover in front of the video until playback starts.
     */
    private void loadCoverImage(String uriString){
        app.birthday.ImageLoader.loadImage(LocalPlayerActivity.this, uriString, "", mCoverArt);
        mCoverArt.setVisibility(View.VISIBLE);
        mVideoView.setVisibility(View.INVISIBLE);
    }

    private void enableActionBarUp() {
    	if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
    }

    private void initPlayerState() {
    }

    /**
     * Wires the VideoView's error, prepared, completion and touch callbacks together with the seek
     * bar and the play/pause button; mSeekBar and mPlayPause must already be bound by bindViews.
     */
    @SuppressLint("ClickableViewAccessibility")
	private void setupVideoListeners() {
    	
        // A timeout is detected from extra and a dead media server from what; any other error goes
        // through the retry steps. Returning true marks the error as handled, so VideoView shows
        // no dialog of its own and the completion callback is not called.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
            	Log.e("LocalPlayerActivity","OnErrorListener.onError(): VideoView encountered an error, what: "+what+", extra: "+extra);
            	String msg = "";
            	if(extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT){
            		msg = getString(R.string.video_error_media_load_timeout);
              }else if(what==MediaPlayer.MEDIA_ERROR_SERVER_DIED){
            		msg = getString(R.string.video_error_server_unaccessible);
              }else{
            	// retry twice with growing delays before giving up
            	if (contadorerrngp==0) {
                    // Retry: reloads the same URL from position 0 and restores the PLAYING state,
                    // timers and video visibility as a fresh start does.
                    new Handler().postDelayed(new Runnable() {
					
					public void run() {
						mVideoView.setVideoURI(Uri.parse(mMediaItem.getVideoUrl()));
						mVideoView.seekTo(0);
		        		mVideoView.start();
		        		mPlaybackState = PlaybackState.PLAYING;
		        		startTrickPlayTimer();
		        		setPlaybackMode(PlaybackMode.LOCAL);
		        		contadorerrngp = 1;
					}
					}, 2000);
				}else if (contadorerrngp==1) {
					new Handler().postDelayed(new Runnable() {
						
						public void run() {
							mVideoView.setVideoURI(Uri.parse(mMediaItem.getVideoUrl()));
							mVideoView.seekTo(0);
			        		mVideoView.start();
			        		mPlaybackState = PlaybackState.PLAYING;
			        		startTrickPlayTimer();
			        		setPlaybackMode(PlaybackMode.LOCAL);
							contadorerrngp = 2;
						}
						}, 3000);
				}else {
    				msg = getString(R.string.video_error_unknown_error);
	                contadorerrngp = 3;
				}
              }
              // A timeout, a dead server or the last retry's failure is shown, and playback stops.
              if (!msg.isEmpty()) {
					MediaUtils.showToast(LocalPlayerActivity.this, msg);
	                mVideoView.stopPlayback();
	                mPlaybackState = PlaybackState.IDLE;
	                updateControls(mPlaybackState);
              }
              return true;
            }
          });
        // Runs after each setVideoURI has prepared, including the retries and the replays from
        // IDLE, so duration, seek bar max and the labels are refreshed every time. Hiding
        // mLoadingProgressBar here pairs with togglePlayback making it visible.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                Log.d(TAG, "onPrepared is reached");
                mVideoDuration = mp.getDuration();
                mEndText.setText(MediaUtils.formatTime(mVideoDuration));
                mSeekBar.setMax(mVideoDuration);
                startTrickPlayTimer();
                mLoadingProgressBar.setVisibility(View.GONE);
                AnalyticsTracker.trackScreenSafe(LocalPlayerActivity.this, mMediaItem.getTitle());
            }
        });
        // Stops progress ticks and returns to IDLE, which brings back the play circle and the
        // cover.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopTrickPlayTimer();
                Log.d(TAG, "setOnCompletionListener()");
                mPlaybackState = PlaybackState.IDLE;
                updateControls(mPlaybackState);
            }
        });
        mVideoView.setOnTouchListener(this::onVideoTouch);

        // During a drag, progress ticks are stopped so they cannot move the thumb, the video
        // pauses, and the controls stay up.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // PLAYING resumes at the new position. PAUSED or BUFFERING only moves the position
                // and stays paused. IDLE ignores the drag because no prepared video is loaded.
                if (mPlaybackState == PlaybackState.PLAYING) {
                    seekTo(seekBar.getProgress());
                } else {
					if (mPlaybackState != PlaybackState.IDLE) {
						mVideoView.seekTo(seekBar.getProgress());
					}
                }
                scheduleHideControls();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopTrickPlayTimer();
                mVideoView.pause();
                cancelHideControls();
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            	// Called both for user drags and for TrickPlayTask's setProgress, so the elapsed
            	// label follows either source.
            	mStartText.setText(MediaUtils.formatTime(progress));
              }
        });
        mPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only in LOCAL mode, the sole mode, does the button toggle playback.
                if (mPlaybackMode == PlaybackMode.LOCAL) {
                	togglePlayback();
				}
            }
        });
    }

    /**
     * The FileProvider authority is the package name; getUriForFile throws
     * IllegalArgumentException unless a provider with that authority covers the cache path. The
     * read-permission flag lets the chosen app open the content URI.
     */
    private void shareVideoFile(File content, LocalPlayerActivity activity){
        String authority = getPackageName();
        Uri contentUri = FileProvider.getUriForFile(ctx,authority,content);
        ShareCompat.IntentBuilder shareIntent = new ShareCompat.IntentBuilder(activity);
        shareIntent.setType("video/*");
        startActivity(
                shareIntent
                        .setSubject("Message")
                        .addStream(contentUri)
                        .setChooserTitle("Compartilhar usando...")
                        .createChooserIntent()
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Same share as shareVideoFile, with the app name as subject and the given text, here the
     * store page address, added as the message text.
     */
    private void shareVideoFileWithLink(File content, String text, LocalPlayerActivity activity){
        String authority = getPackageName();
        Uri contentUri = FileProvider.getUriForFile(ctx,authority,content);
        ShareCompat.IntentBuilder shareIntent = new ShareCompat.IntentBuilder(activity);
        shareIntent.setType("video/*");
        startActivity(
                shareIntent
                        .setSubject(ctx.getString(R.string.app_name))
                        .addStream(contentUri)
                        .setChooserTitle("Compartilhar usando...")
                        .setText(text)
                        .createChooserIntent()
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Downloads the URL given to execute into VideosAmor/video.mp4 under the cache directory. The
     * result string is always null; success is judged in onPostExecute by whether the file exists.
     */
    @SuppressLint("StaticFieldLeak")
	private class VideoDownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Creates the VideosAmor folder on the first download so the FileOutputStream below
            // can open its file.
            File output = new File((LocalPlayerActivity.this).getCacheDir().getPath()+"/VideosAmor/");
            if (!output.exists()) {
                output.mkdirs();
            }
            // The first showDialog for this id calls onCreateDialog; later downloads reuse that
            // same dialog.
            showDialog(DIALOG_PROGRESS);
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                // This connection is only used to read the size; url.openStream below opens a
                // second connection for the body.
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                InputStream input = new BufferedInputStream(url.openStream());

                OutputStream output = new FileOutputStream((LocalPlayerActivity.this).getCacheDir().getPath()+"/VideosAmor/video.mp4");

                // Copies in 1 KB chunks and publishes progress after each one.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage done in long arithmetic, so large files do not overflow:
                    // 1,024,000 of 2,048,000 bytes gives 50. An unknown length of -1 gives
                    // negative values, and a length of 0 throws ArithmeticException, which lands
                    // in the catch.
                    publishProgress(""+(int)((total*100)/lenghtOfFile));

                    output.write(data, 0, count);
                }

                output.flush();

                output.close();
                input.close();

            } catch (Exception e) {
                // A download that breaks off leaves no part of the video to be offered for sharing.
                new File((LocalPlayerActivity.this).getCacheDir().getPath()+"/VideosAmor/video.mp4").delete();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        	Log.d("ANDRO_ASYNC",progress[0]);
            // Runs on the main thread; the percentage string is parsed back into the dialog's
            // 0..100 progress.
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Closes the progress dialog and marks a download as finished before checking whether
            // a usable file remained.
            dismissDialog(DIALOG_PROGRESS);
    		downloadComplete = true;

            File videofile = new File((LocalPlayerActivity.this).getCacheDir().getPath()+"/VideosAmor/video.mp4");
            // Only a file that survived the download opens the share dialog; a failed download was
            // deleted in doInBackground, so nothing is shown.
            if (videofile.exists()) {
                String authority = getPackageName();
                Uri contentUri = FileProvider.getUriForFile(ctx, authority, videofile);
                showShareDialog(videofile, LocalPlayerActivity.this);
            }
        }
    }
    
    /**
     * Managed-dialog factory: Activity calls it once per id and keeps the result. The dialog is
     * non-cancelable, so only dismissDialog in onPostExecute closes it.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case DIALOG_PROGRESS:
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Carregando solicitação...");
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(false);
            pDialog.show();
            return pDialog;
        default:
            return null;
        }
    }

    /**
     * Cancels any pending hide and schedules a new one five seconds out, so each interaction
     * restarts the full countdown.
     */
    private void scheduleHideControls() {
        if (mControllersTimer != null) {
            mControllersTimer.cancel();
        }
        mControllersTimer = new Timer();
        mControllersTimer.schedule(new HideControlsTask(), 5000);
    }
    
    private void cancelHideControls() {
		if (mControllersTimer != null) {
			mControllersTimer.cancel();
		}
	}

    /**
     * Cancels without clearing the reference; cancelling an already cancelled Timer again has no
     * effect.
     */
    private void stopTrickPlayTimer() {
        Log.d(TAG, "Stopped TrickPlay Timer");
        if (mSeekbarTimer != null) {
            mSeekbarTimer.cancel();
        }
    }

    /**
     * PAUSED resumes with start(). PLAYING pauses. IDLE shows the loading bar and reloads the URL
     * from position 0, and onPrepared hides that bar. The pending hide is cancelled first, so
     * after a pause the controls stay visible with no countdown.
     */
    private void togglePlayback() {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

    	cancelHideControls();

        switch (mPlaybackState) {
        case PAUSED:
            switch (mPlaybackMode) {
            case LOCAL:
            	mVideoView.start();
                Log.d(TAG, "Playing locally...");
                mPlaybackState = PlaybackState.PLAYING;
                scheduleHideControls();
                startTrickPlayTimer();
                setPlaybackMode(PlaybackMode.LOCAL);
                updateControls(mPlaybackState);
                break;
            }
            break;

        case PLAYING:
            mPlaybackState = PlaybackState.PAUSED;
            mVideoView.pause();
            updateControls(mPlaybackState);
            break;

        case IDLE:
            switch (mPlaybackMode) {
            case LOCAL:
            	mLoadingProgressBar.setVisibility(View.VISIBLE);
                mVideoView.setVideoURI(Uri.parse(mMediaItem.getVideoUrl()));
                mVideoView.seekTo(0);
        		mVideoView.start();
        		mPlaybackState = PlaybackState.PLAYING;
        		startTrickPlayTimer();
        		setPlaybackMode(PlaybackMode.LOCAL);
        		updateControls(mPlaybackState);
                break;
            }
            break;

        // BUFFERING falls here and only refreshes the controls without changing the state.
        default:
        	updateControls(mPlaybackState);
            break;
        }
    }

    /**
     * On tablets the action bar stays when the controls hide. INVISIBLE keeps the controller bar's
     * layout space.
     */
    private void setControlsVisible(boolean visible) {

		if (visible) {
			if (getSupportActionBar() != null) {
				getSupportActionBar().show();
			}
			mControllers.setVisibility(View.VISIBLE);
		}else
        {
        	if (!MediaUtils.isTablet(this) && getSupportActionBar() != null) {
				getSupportActionBar().hide();
			}
			mControllers.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Compact mode fills in title, subtitle and description and places a 16:9 video box under the
     * toolbar. Fullscreen mode hides the texts and centres a screen-sized video box.
     */
    private void applyVideoLayout(boolean isCompactView) {
        try {
            if (!isCompactView) {
                mDescriptionView.setVisibility(View.GONE);
                mTitleView.setVisibility(View.GONE);
                mSubtitleView.setVisibility(View.GONE);
                
                Point size = MediaUtils.getScreenSize(this);
                
		    	// Fullscreen height is the screen height plus the height of the action bar, the
		    	// toolbar that onCreate sets.
		    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size.x,size.y+getSupportActionBar().getHeight());
		        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		        mVideoView.setLayoutParams(layoutParams);
		        mVideoView.invalidate();
            } else {
        		mTitleView.setText(mMediaItem.getTitle());
        		mSubtitleView.setText(mMediaItem.getSubtitle());
                mDescriptionView.setText(getString(R.string.app_name) +"\n");
                mDescriptionView.setVisibility(View.VISIBLE);
                mTitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setVisibility(View.VISIBLE);

                Point size = MediaUtils.getScreenSize(this);
                // 0.5625 is 9/16: a screen 1080 px wide gives 1080 * 0.5625 = 607.5, truncated to
                // a box 607 px high.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size.x,(int)(size.x * 0.5625f));
                layoutParams.addRule(RelativeLayout.BELOW,R.id.toolbar);
                mVideoView.setLayoutParams(layoutParams);
                mVideoView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the controller bar and the play circle are made visible first, then each state
     * overrides what it needs. That is why PAUSED and PLAYING hide the circle again and IDLE hides
     * the bar.
     */
    private void updateControls(PlaybackState pbState){
    	Log.d(TAG, "Controls: PlayBackState: "+ pbState);
		mControllers.setVisibility(View.VISIBLE);
		mPlayCircle.setVisibility(View.VISIBLE);
		switch (pbState) {

		case PAUSED:
			mLoaderIcon.setVisibility(View.INVISIBLE);
			mPlayPause.setVisibility(View.VISIBLE);
			mPlayPause.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_playback_play));
			mPlayCircle.setVisibility(View.GONE);
			break;

		case PLAYING:
			mLoaderIcon.setVisibility(View.INVISIBLE);
			mPlayPause.setVisibility(View.VISIBLE);
			mPlayPause.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_playback_pause));
			mPlayCircle.setVisibility(View.GONE);
			break;

		case IDLE:
			mPlayCircle.setVisibility(View.VISIBLE);
			mControllers.setVisibility(View.GONE);
			mCoverArt.setVisibility(View.VISIBLE);
			mVideoView.setVisibility(View.INVISIBLE);

			break;

		// The spinner replaces the play/pause button, and the play circle left visible above stays
		// on screen.
		case BUFFERING:
			mPlayPause.setVisibility(View.INVISIBLE);
			mLoaderIcon.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

    /**
     * Reads mPlaybackState, so callers set the state before calling. PLAYING or BUFFERING shows
     * the video and restarts the hide countdown; any other state cancels the countdown and shows
     * the cover from coverUrl.
     */
    private void setPlaybackMode(PlaybackMode mode) {
        mPlaybackMode = mode;
        if (mPlaybackState == PlaybackState.PLAYING || mPlaybackState == PlaybackState.BUFFERING) {
            updateCoverArt(null);
            scheduleHideControls();
        } else {
            cancelHideControls();
            updateCoverArt(coverUrl);
        }
    }

    /**
     * TrickPlayTask calls this each second with the player position and mVideoDuration, both in
     * milliseconds, which MediaUtils.formatTime turns into the two labels.
     */
    private void updateProgress(int position, int duration) {
        mSeekBar.setProgress(position);
        mSeekBar.setMax(duration);
        mStartText.setText(MediaUtils.formatTime(position));
        mEndText.setText(MediaUtils.formatTime(duration));
    }

    /**
     * With descrcap null, only the subtitle view gets the subtitle plus the app name. Otherwise
     * the description joins ca1, descrcap, conteudolink1 and the app name, and descrcap is left
     * out when it starts with a space.
     */
    private void updateDescriptionText() {
        if (descrcap == null) {
            mSubtitleView.setText(mMediaItem.getSubtitle() +"\n\n"+ getString(R.string.app_name));
        } else {
            mSubtitleView.setText(mMediaItem.getSubtitle());
        	if (!descrcap.startsWith(" ")) {
				mDescriptionView.setText(ca1 +"\n\n"+ descrcap +"\n\n"+ conteudolink1 +"\n\n"+ getString(R.string.app_name));
			}
        	else {
				mDescriptionView.setText(ca1 +"\n\n"+ conteudolink1 +"\n\n"+ getString(R.string.app_name) +"\n");
			}
        }
    }

	
	@Override
	public void onBackPressed() {
		// When an ad is ready and a download has finished, the ad is shown instead of leaving, and
		// its dismissal callback finishes the activity. In both cases playback is stopped and
		// released below, even while the ad is on screen.
		if (interstitialAd != null && downloadComplete) { showInterstitialAd(); }
		else { super.onBackPressed(); }
		try {
			if(mVideoView != null) {
                mVideoView.stopPlayback();
                mVideoView.suspend();
            }
		} catch (Exception e) {
		}
	}

    @Override
    @SuppressLint("NewApi")
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape goes fullscreen. Any other orientation restores the action bar, the
        // description area, the non-fullscreen window flags, visible system UI, the compact layout
        // and a white background.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
			enterFullscreen();
        }else
        {
            this.orientation = "portrait";
			if (getSupportActionBar() != null) {
				getSupportActionBar().show();
			}
        	this.sc1.setVisibility(View.VISIBLE);
        	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        	this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            this.applyVideoLayout(true);
            this.mContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Both timers are cancelled before the player is released, so no further ticks are scheduled
     * against a stopped VideoView.
     */
    @Override
    protected void onDestroy() {
    	Log.d(TAG, "onDestroy() is called");
		cancelHideControls();
		stopTrickPlayTimer();
		if(mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView.suspend();
        }

		super.onDestroy();

    }
    
    
	/**
	 * Returns true so the options menu is shown, although no items are added to it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow goes through onBackPressed, so the interstitial rule applies
		// there too; every item is reported as handled.
		if(item.getItemId()==	android.R.id.home) {
			onBackPressed();
		}
		return true;
	}
	
	/**
	 * Stops both timers and pauses the video. The state is set to PAUSED whatever it was before,
	 * including IDLE, so the next tap takes the PAUSED branch of togglePlayback and calls start().
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Log.d(TAG, "onPause() was called");
		if (mPlaybackMode == PlaybackMode.LOCAL) {
			if (mSeekbarTimer != null) {
                mSeekbarTimer.cancel();
                mSeekbarTimer = null;
            }
			if(mControllersTimer!=null)
			{
				mControllersTimer.cancel();
			}
			try {
				mVideoView.pause();
			} catch (Exception e) {
				e.printStackTrace();
			}
            mPlaybackState = PlaybackState.PAUSED;
            updateControls(mPlaybackState);
		}
		
	}
	
	@Override
	protected void onResume() {
		Log.d(TAG, "onResume() was called");
		super.onResume();
	}
	
	@Override
	protected void onStart() {
		Log.d(TAG, "onStart was called");
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		Log.d(TAG, "onStop() was called");
		super.onStop();
	}
	
	/**
	 * Runs on the Timer thread and posts to the main thread. There it hides the controls and, in
	 * landscape, reapplies fullscreen, which restores the window flags and layout a touch may have
	 * changed.
	 */
	private class HideControlsTask extends TimerTask {

		@Override
		public void run() {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					setControlsVisible(false);
					mControllersVisible = false;
					if(orientation.equals("landscape"))
					{
						enterFullscreen();
					}
				}
			});
		}
	}
    
    /**
     * Runs on the Timer thread each second and posts to the main thread, where it copies the
     * VideoView position into the seek bar and labels through updateProgress.
     */
    private class TrickPlayTask extends TimerTask {

    	@Override
    	public void run() {
    		mHandler.post(new Runnable() {
				@Override
    			public void run() {
    				if (mPlaybackMode == PlaybackMode.LOCAL) {
    					int currentPos = mVideoView.getCurrentPosition();
    					updateProgress(currentPos, mVideoDuration);
					}
    			}
    		});
    	}
    }
}
