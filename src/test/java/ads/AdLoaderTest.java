/*
 * Checks AdLoader.load and RewardedLoadTask under Robolectric by capturing whatever reaches each
 * callback in a CompletableFuture. The load helper records the name of the thread that ran
 * onAdLoaded, so a test can tell whether delivery happened on the caller's thread or on one named
 * ad-background. Two client flags choose the path. Tests may turn them on, and flagsOff turns both
 * off after each test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.kt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import adclient.ClientFlags;

import rewarded.RewardedLoadCallback;
import rewarded.RewardedLoadTask;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written inside the callback, which may run on another thread, and read by the test thread
     * afterwards. Volatile keeps that write visible.
     */
    private volatile String thread;

    @After
    public void flagsOff() {
        // Resets both flags after each test so that one test's path does not carry into the next.
        ClientFlags.current().set(cv.k, false);
        ClientFlags.current().set(kt.ta, false);
    }

    @Test
    public void loadHandsTheLoadedAdToTheCallbackOnTheCallersThread() throws Exception {
        AdLoader first = load(new AdRequest.Builder().build());
        AdLoader second = load(new AdRequest.Builder().build());

        assertNotNull(first.getResponseId());
        // Two loads of identical requests must still produce distinct response ids.
        assertNotEquals(first.getResponseId(), second.getResponseId());
        assertEquals(Thread.currentThread().getName(), thread);
    }

    @Test
    public void loadRunsInTheBackgroundOnlyWhenBothFlagsAreOn() throws Exception {
        // With only the first flag on, delivery stays on the caller's thread. Only with the second
        // flag also on does it move to ad-background.
        ClientFlags.current().set(cv.k, true);
        load(new AdRequest.Builder().build());
        assertEquals(Thread.currentThread().getName(), thread);

        ClientFlags.current().set(kt.ta, true);
        load(new AdRequest.Builder().build());
        assertEquals("ad-background", thread);
    }

    @Test
    public void aNullRequestLoadsOnEitherPath() throws Exception {
        // A null request must load on the default path and again with both flags on.
        assertNotNull(load(null).getResponseId());
        ClientFlags.current().set(cv.k, true);
        ClientFlags.current().set(kt.ta, true);
        assertNotNull(load(null).getResponseId());
    }

    @Test
    public void rewardedLoadTaskHandsTheLoadedAdToItsCallback() throws Exception {
        CompletableFuture<AdLoader> loaded = new CompletableFuture<>();
        // run() is called directly and the future is read with getNow, so onAdLoaded must already
        // have fired before run returns. Otherwise getNow(null) gives null and the assertion
        // fails.
        new RewardedLoadTask(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new RewardedLoadCallback() {
                    @Override
                    public void onAdLoaded(AdLoader ad) {
                        loaded.complete(ad);
                    }
                }).run();

        assertNotNull(loaded.getNow(null).getResponseId());
    }

    @Test
    public void rewardedLoadTaskReportsAnEmptyAdUnitInsteadOfThrowing() {
        // An empty ad unit must not throw out of run. Instead, the first entry logged under tag
        // Ads must carry an IllegalStateException.
        new RewardedLoadTask(context, "", new AdRequest.Builder().build(), new RewardedLoadCallback() {
        }).run();

        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof IllegalStateException);
    }

    /**
     * Loads one ad and waits up to five seconds. onAdFailedToLoad is not overridden, so a failed
     * load shows up as a TimeoutException from get.
     */
    private AdLoader load(AdRequest request) throws Exception {
        CompletableFuture<AdLoader> loaded = new CompletableFuture<>();
        AdLoader.load(context, AdFormat.BANNER, request, new LoadCallback() {
            @Override
            public void onAdLoaded(AdLoader ad) {
                thread = Thread.currentThread().getName();
                loaded.complete(ad);
            }
        });
        return loaded.get(5, TimeUnit.SECONDS);
    }
}
