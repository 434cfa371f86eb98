/*
 * Checks the settings screen reached from home's menu. It shows the signed-in code and account
 * dates as day-month-year, and logout clears the authenticated flag and returns to the launch
 * screen at login. Logout also reaches the launch screen when nobody signed in.
 */
package com.braretia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.braretia.ApiServerTest;
import com.braretia.R;
import com.braretia.home.views.HomeActivity;
import com.braretia.launch.views.LaunchActivity;
import com.braretia.login.views.LoginFragment;
import com.braretia.settings.views.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends ApiServerTest {

    @Test
    public void showsAccountAndSignsOut() {
        // signIn returns the intent used to build home.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signIn("U-1001"))
                .setup().get();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        // The intent home started is built by hand, since Robolectric only records started
        // activities.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                waitForStart(home, SettingsActivity.class)).setup().get();

        assertEquals("U-1001", ((TextView) settings.findViewById(R.id.activation_code)).getText().toString());
        // The stored start "2017-01-31 09:30:00.000000" is shown as "31-01-2017", with the time
        // dropped.
        assertEquals("31-01-2017", ((TextView) settings.findViewById(R.id.account_start_date)).getText().toString());
        assertEquals("31-12-2030", ((TextView) settings.findViewById(R.id.account_end_date)).getText().toString());

        settings.findViewById(R.id.btn_logout).performClick();
        Intent launch = waitForStart(settings, LaunchActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, launch.getFlags());
        // The default true makes a missing key fail; only an explicitly stored false passes.
        assertFalse(settings.getSharedPreferences("product-protect-prefs", Context.MODE_PRIVATE)
                .getBoolean("authenticated_user_flag", true));

        // Rebuilding from the logout intent and finding the login fragment shows the cleared flag
        // takes effect on the next start.
        LaunchActivity restarted = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        assertTrue(restarted.getSupportFragmentManager()
                .findFragmentById(R.id.login_fragment_container) instanceof LoginFragment);
    }

    @Test
    public void signsOutWithNoStoredUser() {
        // Built with no sign-in and no intent; logout must still reach the launch screen.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.btn_logout).performClick();
        waitForStart(settings, LaunchActivity.class);
    }
}
