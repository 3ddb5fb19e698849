/*
 * Robolectric tests for the splash activity's two paths. When a network is present, it waits
 * longer than two seconds but at most three, then starts React_Bsc and finishes, while Glide loads
 * an animated GIF into the splash image. When offline, it shows a snackbar instead, and the
 * snackbar's action restarts the activity with its own intent.
 */
package com.binance.smart.chain.pro.plus;

import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class Price_SyncTest {

    @Test
    public void onlinePlaysGifThenOpensReactBsc() throws Exception {
        // Clears Glide's shared instance so state from earlier tests does not carry into this one.
        Glide.tearDown();
        Price_Sync activity = setupActivity(Price_Sync.class);
        // Two seconds is not enough; the next idle up to three seconds is what triggers the
        // launch.
        idleMainLooper(2, SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleMainLooper(1, SECONDS);
        assertEquals(React_Bsc.class, shadowOf(shadowOf(activity).getNextStartedActivity()).getIntentClass());
        assertTrue(activity.isFinishing());

        ImageView image = activity.findViewById(R.id.splashImage);
        // Glide decodes off the main thread, so this polls up to 200 × 50 ms (ten seconds),
        // running posted results each pass.
        for (int i = 0; i < 200 && !(image.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(50);
            idleMainLooper();
        }
        assertTrue(image.getDrawable() instanceof GifDrawable);
    }

    @Test
    public void offlineShowsSnackbarAndTryAgainRestarts() {
        // A null active network makes the activity treat the device as offline.
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Price_Sync activity = setupActivity(Price_Sync.class);
        idleMainLooper(3, SECONDS);
        assertEquals("No Internet Connection...", ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(activity.isFinishing());
        // The restart must reuse the exact original intent object, not a copy.
        assertSame(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
    }
}
