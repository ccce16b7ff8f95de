/*
 * Runs ExampleActivity with its Log output sent to standard output, and asserts nothing, so it
 * fails only when a call throws. Idling the main Looper runs the callbacks that the stubs posted.
 */
package com.galsavia.AdLovin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Runs the README's example and prints its log. */
@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {
    @Test
    public void runExample() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(ExampleActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
