package com.braretia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import com.braretia.R;
import com.braretia.home.views.HomeActivity;
import com.braretia.launch.views.LaunchActivity;

import server.StubApiServer;

/**
 * Starts the stand-in API server for each test and points the app at it.
 */
public abstract class ApiServerTest {

    protected StubApiServer server;

    @Before
    public void startServer() {
        server = new StubApiServer();
        server.start();
        System.setProperty("api.base.url", server.baseUrl());
    }

    /**
     * ButterKnife's click debouncing is released by a message on the main looper, which must run
     * before the next test clicks.
     */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * The intent that the launcher sends.
     */
    protected static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.braretia");
    }

    protected static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /**
     * Runs the main looper until the condition holds, since answers arrive from other threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the activity starts the given one, passing over other intents such as the
     * permission request, and returns its intent.
     */
    protected static Intent waitForStart(Activity activity, Class<? extends Activity> started) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                    next = shadowOf(activity).getNextStartedActivity()) {
                if (next.getComponent() != null
                        && next.getComponent().getClassName().equals(started.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The login screen that the launch activity shows.
     */
    protected static View loginView(LaunchActivity launch) {
        return launch.getSupportFragmentManager()
                .findFragmentById(R.id.login_fragment_container).getView();
    }

    /**
     * Enters the code on the login screen and taps verify.
     */
    protected static void submit(View login, String code) {
        ((EditText) login.findViewById(R.id.input_verification)).setText(code);
        login.findViewById(R.id.btn_submit_verification).performClick();
    }

    /**
     * Signs in with the code on the login screen and returns the intent that opens the home screen.
     */
    protected static Intent signIn(String code) {
        grantPermissions();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcherIntent())
                .setup().get();
        submit(loginView(launch), code);
        return waitForStart(launch, HomeActivity.class);
    }

    /**
     * The message of the dialog on screen, or null when none shows.
     */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
