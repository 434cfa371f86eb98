/*
 * Checks the two ways the launch screen can start under Robolectric. With no sign-in, it shows the
 * login fragment in its container. After signIn with a code, it starts HomeActivity and finishes
 * itself.
 */
package com.braretia.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;

import com.braretia.ApiServerTest;
import com.braretia.R;
import com.braretia.home.views.HomeActivity;
import com.braretia.launch.views.LaunchActivity;
import com.braretia.login.views.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends ApiServerTest {

    @Test
    public void startWithoutUserShowsLogin() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launcherIntent())
                .setup().get();

        Fragment shown = activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_fragment_container);
        // instanceof is false for null, so a missing fragment fails here rather than throwing on
        // the next line.
        assertTrue(shown instanceof LoginFragment);
        assertTrue(shown.isVisible());
    }

    @Test
    public void startWithStoredUserOpensHome() {
        signIn("U-1001");

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launcherIntent())
                .setup().get();

        // Robolectric records started intents instead of running them, so the check reads the
        // component of the first recorded intent.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
