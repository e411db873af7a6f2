/*
 * Checks that the application Robolectric builds is AppController, and that a StringRequest added
 * to its queue gets the answer served for its address, delivered on the main looper's thread.
 * One-element arrays carry the results out of the lambdas while Harness.idleUntil runs the looper.
 */
package org.galvovel.nivermsg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.volley.toolbox.StringRequest;

import org.galvovel.nivermsg.Harness;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The global Volley queue. */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {
    @Before
    public void setUp() {
        Harness.setUp();
    }

    @Test
    public void queuedRequestGetsTheHostsAnswerOnTheMainLooper() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        String[] answer = new String[1];
        Thread[] answeredOn = new Thread[1];
        AppController.getInstance().addToRequestQueue(new StringRequest("https://data.example/imagens.json",
                response -> {
                    answer[0] = response;
                    answeredOn[0] = Thread.currentThread();
                }, error -> answer[0] = error.toString()));

        Harness.idleUntil(() -> answer[0] != null);

        assertEquals(Looper.getMainLooper().getThread(), answeredOn[0]);
        assertTrue(answer[0], answer[0].startsWith("[{\"titulo\":\"Rosa\""));
    }
}
