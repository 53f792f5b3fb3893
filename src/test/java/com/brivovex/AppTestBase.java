package com.brivovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;

import couponapi.CouponApi;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the coupon-API stand-in, which each test starts afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected CouponApi api;

    @Before
    public void startCouponApi() throws Exception {
        // A fresh server is started for each test, so requests and replies from one test do not
        // carry into the next.
        api = CouponApi.start();
    }

    /** Runs the main looper until the condition holds, while replies arrive on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Waits 20 seconds in all, checking every 20 ms between runs of the main looper.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Posted main-thread work, such as Volley deliveries, runs first so the condition sees
            // its effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption is turned into a test failure, so callers need not handle a checked
                // exception.
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Waits until the dialog shown last, a screen's progress spinner, is closed. */
    protected static void waitForSpinnerToClose() {
        // A dialog must have been shown by now; with none, getLatestDialog has nothing to return.
        waitFor("the spinner to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** How many Volley network threads are alive. */
    protected static long volleyThreads() {
        // Counts every live NetworkDispatcher thread in the process, whichever queue it belongs
        // to.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup drives create, start, resume and visible, so any requests the screen makes on
        // creation are already queued when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The intent the app started last, checked to open the given screen. */
    protected static Intent started(Class<? extends Activity> screen) {
        // getNextStartedActivity consumes the intent, so successive started and chosen calls check
        // successive starts in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the screen the app started last, as Android would. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        return launch(screen, started(screen));
    }

    /** The intent a chooser the app started last wraps. */
    protected static Intent chosen() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the wrapped intent, whose data is the link the chooser offers.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text of the visible views in the tree, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is hidden or gone contributes nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The tree is walked depth first, with children in index order.
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
