/*
 * Drives the login fragment on the launch screen against the test API server. A good code stores
 * the user in shared preferences and Realm, then opens home. Inactive and unknown codes, a server
 * that answers 500 and a missing network each show their own dialog and bring the submit button
 * back. An empty code does nothing, and location permission is requested before verifying. Tests
 * must call startLogin before assertFailsWith, since both share the activity field.
 */
package com.braretia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;

import com.braretia.ApiServerTest;
import com.braretia.R;
import com.braretia.data.storage.database.DatabaseManager;
import com.braretia.data.storage.models.User;
import com.braretia.home.views.HomeActivity;
import com.braretia.launch.views.LaunchActivity;

import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest extends ApiServerTest {

    /**
     * Reassigned by each startLogin, so later checks always refer to the most recently built
     * launch screen.
     */
    private LaunchActivity activity;

    private View startLogin() {
        activity = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        return loginView(activity);
    }

    /**
     * message is a string resource id. A failure must show that text, bring back the submit
     * button, hide the spinner and start nothing. The dialog is dismissed so the next attempt in
     * the same test starts clean.
     */
    private void assertFailsWith(View login, int message) {
        // The dialog appears only after the request completes, so the message is polled instead of
        // read at once.
        waitFor(() -> dialogMessage() != null);
        assertEquals(activity.getString(message), dialogMessage());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_submit_verification).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_progress).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void signInWithGoodCodeStoresUserAndReachesHome() {
        // Granting up front keeps the submit from stopping at the location permission request.
        grantPermissions();
        View login = startLogin();

        submit(login, "U-1001");
        // Checked right after submit, while the request is still in flight: button hidden, spinner
        // shown.
        assertEquals(View.GONE, login.findViewById(R.id.btn_submit_verification).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_progress).getVisibility());

        Intent home = waitForStart(activity, HomeActivity.class);
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so login does not stay on the back
        // stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());

        // The file name and keys must match what the app writes; the defaults make a mismatch fail
        // these checks.
        SharedPreferences prefs = activity.getSharedPreferences("product-protect-prefs",
                Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("authenticated_user_flag", false));
        assertEquals("U-1001", prefs.getString("auth_code", ""));
        // The token comes from the server, so only its presence is checked.
        assertFalse(prefs.getString("auth_token", "").isEmpty());

        // Realm instances with the same configuration share one data set, so this sees the user
        // the app committed to pp.realm.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(activity).name("pp.realm").build());
        // toBlocking().first() waits for the first user emitted by retrieveUser.
        User user = new DatabaseManager(realm, realm).retrieveUser().toBlocking().first();
        assertEquals("U", user.getRole());
        assertEquals("user@example.com", user.getEmail());
        assertEquals("2017-01-31 09:30:00.000000", user.getAccountStartDate());
    }

    @Test
    public void failedSignInsShowTheirDialogs() throws Exception {
        grantPermissions();
        View login = startLogin();

        // The test server's answer for each code decides which dialog appears.
        submit(login, "U-9001");
        assertFailsWith(login, R.string.dialog_msg_error_inactive_code);

        submit(login, "X-0000");
        assertFailsWith(login, R.string.dialog_msg_error_login_code);

        // Port 0 takes any free port. Every path answers 500 with no body, because length -1 sends
        // none.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // This repoints the app at the failing server for the next login screen.
        System.setProperty("api.base.url",
                "http://127.0.0.1:" + failing.getAddress().getPort() + "/api/v1/");
        try {
            // The base URL is read when the login screen is built.
            login = startLogin();
            submit(login, "U-1001");
            assertFailsWith(login, R.string.dialog_msg_error_authentication);
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            failing.stop(0);
        }

        // With no active network, the app reports the network error instead of contacting any
        // server.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login = startLogin();
        submit(login, "U-1001");
        assertFailsWith(login, R.string.dialog_msg_error_authenticate_network);
    }

    @Test
    public void emptyCodeSendsNothing() {
        grantPermissions();
        View login = startLogin();

        // No dialog and an unchanged button show that nothing was sent for an empty code.
        submit(login, "");

        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_submit_verification).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_progress).getVisibility());
        assertNull(dialogMessage());
    }

    @Test
    public void verifyAsksForLocationFirst() {
        // Permissions are not granted, so submitting triggers a permission request.
        View login = startLogin();

        submit(login, "U-1001");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // The answer grants the first requested permission and denies the second, which yields the
        // permissions dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.dialog_msg_error_permissions), dialogMessage());

        // The framework takes one request at a time per activity, so the next answer is a new start.
        login = startLogin();
        submit(login, "U-1001");
        request = shadowOf(activity).getLastRequestedPermission();
        // Fine location is granted on the application before the second answer is delivered. The
        // flow then reaches home even though that answer denies its first entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        waitForStart(activity, HomeActivity.class);
    }
}
