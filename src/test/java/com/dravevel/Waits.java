/*
 * Polls a condition every 20 ms for up to eight seconds, idling the main looper before each check.
 * It returns the condition's first result that is neither null nor false, and fails the test if
 * none comes. nextStarted uses it to wait for an activity's next started Intent.
 */
package com.dravevel;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Waits for work that the app does on other threads, running the main looper meanwhile. */
public final class Waits {

    public static <T> T until(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            T value = condition.call();
            // Returning the value itself, not just true, lets nextStarted hand back the Intent it
            // found.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        // fail throws AssertionError, so the null below is never returned.
        fail("timed out");
        return null;
    }

    public static Intent nextStarted(final Activity activity) throws Exception {
        return until(() -> shadowOf(activity).getNextStartedActivity());
    }
}
