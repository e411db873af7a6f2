/*
 * Checks that ImageLoader.loadImage puts a decoded bitmap into a plain ImageView, both from the
 * first address and, when that address fails, from the second. The test tells the two pictures
 * apart only by their expected width and height.
 */
package app.birthday;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.galvovel.nivermsg.Harness;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's picture reaches the ImageView, also through the second address when the first fails. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /**
     * A single view is shared by the helper and the test, so shown() waits on the same view the
     * loader fills.
     */
    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        Harness.setUp();
    }

    private Bitmap shown() {
        // Loading finishes off the main thread, so the looper is idled until a bitmap drawable
        // appears; it fails after ten seconds.
        Harness.idleUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void loadImageShowsTheHostsPicture() {
        ImageLoader.loadImage(RuntimeEnvironment.getApplication(), "http://localhost/imagens/rosas.jpg", "", view);
        assertEquals(160, shown().getWidth());
    }

    @Test
    public void secondAddressIsShownWhenTheFirstFails() {
        // Only this address answers 503, so the picture must come from the second address.
        Harness.fail("http://localhost/imagens/chocolate.jpg");
        ImageLoader.loadImage(RuntimeEnvironment.getApplication(), "http://localhost/imagens/chocolate.jpg",
                "http://localhost/imagens/buques.png", view);
        assertEquals(96, shown().getHeight());
    }
}
