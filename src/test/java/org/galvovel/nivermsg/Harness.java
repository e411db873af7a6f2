package org.galvovel.nivermsg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.ImageLoader;

import contenthost.ContentHost;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The harness of every test and of the start: the content host, the network routed to it, media
 * info for MediaPlayer, and a main looper idled while Volley, AsyncTask and image loading finish.
 */
public final class Harness {
    private Harness() {
    }

    /**
     * Call in each test's setup. Starts the content host (once), sends every http request of the
     * JVM to it as a proxy and every https request as the same address over http, clears the entry
     * catalogue, the failing and cut addresses and the picture caches, gives MediaPlayer two
     * seconds of media for any source and makes FileProvider read this test's folders.
     */
    public static void setUp() {
        try {
            System.setProperty("http.proxyPort", String.valueOf(ContentHost.start()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.nonProxyHosts", "");
        try {
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new HttpsAsHttp() : null);
        } catch (Error alreadySet) {
            // The factory is JVM-wide and was set by an earlier test, maybe from another class loader.
        }
        ContentHost.entry = null;
        ContentHost.failing = null;
        ContentHost.cut = null;
        // Pictures loaded by an earlier test leave no cache behind, so a failing address fails.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }
        // FileProvider keeps the cache folder of the first test that shared a file; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Names the catalogue served for any address the host doesn't hold, e.g. "http://localhost/videos/catalogo.json". */
    public static void entry(String address) {
        ContentHost.entry = address;
    }

    /** Makes one address fail with 503, also when it is reached as the entry catalogue. */
    public static void fail(String address) {
        ContentHost.failing = address;
    }

    /** Makes one address break off halfway through its body, as a dropped connection does. */
    public static void cut(String address) {
        ContentHost.cut = address;
    }

    /** Runs the main looper's due tasks, with short real pauses, until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        throw new AssertionError("Condition not met within ten seconds");
    }

    /** Runs the main looper's due tasks until the host has answered and nothing has come due for a fifth of a second. */
    public static void settle() {
        for (int i = 0, quiet = 0; i < 500 && quiet < 10; i++) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            quiet = looper.isIdle() && !ContentHost.busy() ? quiet + 1 : 0;
            looper.idle();
            pause();
        }
    }

    /** Moves the clock on, running what falls due (postDelayed, timers, animations). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Opens an https address as the same address over http, so that it reaches the host through the proxy. */
    private static final class HttpsAsHttp extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
        }
    }
}
