/*
 * Runs the app's launch twice in one test: first from LaunchActivity through the language choice
 * and the walkthrough to MainActivity, then again, expecting the second launch to go straight to
 * MainActivity. Native graphics mode lets each screen be drawn, and shown saves a PNG of every
 * screen it takes under target/screens, named by the activity's simple name.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.media.BaseActivity;
import app.ui.binding.ActivityWalkThroughBinding;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.setting.language.OnboardingLanguageActivity;
import com.norderel.addmusictovideo.feature.splash.LaunchActivity;
import com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launcher, first-run language and walkthrough, main screen; later runs go straight to main. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    public void firstRunGoesThroughOnboardingToTheMainScreenAndLaterRunsSkipIt() throws Exception {
        Activity screen = Host.launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        // Three seconds cover the launch screen before it moves on.
        Host.settle(3000);
        screen = shown(OnboardingLanguageActivity.class);
        screen.findViewById(R.id.btnContinue).performClick();
        Host.settle(1000);
        screen = shown(WalkThoughtActivity.class);
        ActivityWalkThroughBinding walk = (ActivityWalkThroughBinding) ((BaseActivity<?>) screen).getBinding();
        // Presses Skip until Start becomes visible, at most five times, printing the screen after
        // each press.
        for (int i = 0; i < 5 && walk.btnStart.getVisibility() != View.VISIBLE; i++) {
            walk.btnSkip.performClick();
            Host.settle(500);
            System.out.println(Host.describe(screen));
        }
        walk.btnStart.performClick();
        Host.settle(1000);
        shown(MainActivity.class);

        // Launched again in the same test with no reset in between, so the first run's onboarding
        // is already done.
        Host.launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(3000);
        shown(MainActivity.class);
    }

    private static Activity shown(Class<? extends Activity> expected) throws Exception {
        Activity screen = Host.next();
        assertTrue("no screen started, expected " + expected.getSimpleName(), screen != null);
        Host.settle(1000);
        System.out.println(Host.describe(screen));
        // The image is saved before the class check, so a wrong screen still leaves its PNG.
        Host.png(screen, new File("target/screens/" + screen.getClass().getSimpleName() + ".png"));
        assertEquals(expected, screen.getClass());
        return screen;
    }
}
