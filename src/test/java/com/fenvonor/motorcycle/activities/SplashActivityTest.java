/*
 * Launch tests for the splash screen, where every ad load on this test classpath answers no fill
 * on the main looper. The first test resolves the launcher activity from the manifest and idles
 * once. It then expects Home to start and the splash to finish, and renders Home into
 * target/home.png. The second test stops the splash before the no-fill answer is delivered and
 * checks that Home still starts once the splash comes back.
 */
package com.fenvonor.motorcycle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher does (the manifest's launcher activity, the real App, the ad
 * stand-ins) and runs it until Home shows; saves that screen as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    @Test
    public void launcherOpensHomeOnceTheAppOpenAdAnswersNoFill() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's class is read from the resolved intent and checked as an Activity, so the
        // test follows whatever activity the manifest names.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // The no-fill answer is posted to the main looper; the 10 s fallback is not reached.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Opening Home also finishes the splash, so it does not stay behind Home.
        assertTrue(splash.isFinishing());

        // Home is built from the very intent the splash started, so any extras it carried reach
        // Home.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        View screen = home.getWindow().getDecorView();
        // The screenshot is the size of the decor view, which setup() has already laid out;
        // ARGB_8888 keeps full colour and alpha.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory the tests run in; mkdirs does nothing when
        // target already exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void returningAfterTheAdFailedWhileAwayStillOpensHome() {
        // Building through stop without idling leaves the posted no-fill answer queued until the
        // splash is already stopped.
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class)
                .create().start().resume().pause().stop();
        // The no-fill answer arrives while the splash is stopped, so it does not navigate.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        // restart() runs onRestart and onStart, then resume() runs onResume.
        c.restart().resume();
        // Ten simulated seconds reach the 10 s fallback, so Home is expected whether resume or the
        // fallback starts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
