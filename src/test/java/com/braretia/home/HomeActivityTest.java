/*
 * Exercises the home screen end to end with Robolectric. Each test signs in through the stub
 * server, drives location with simulated GPS fixes, and feeds barcodes straight into the scanner
 * view's result callback. Assertions read the fragment in the home container, the movements the
 * server recorded, and whether tabs are clickable. A shadow Geocoder answers every lookup with one
 * fixed street unless its static reachable flag is cleared. The joda clock is reset after each
 * test because one test pins it.
 */
package com.braretia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.os.Message;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretia.ApiServerTest;
import com.braretia.R;
import com.braretia.home.views.HomeActivity;
import com.braretia.scanner.views.InfoFragment;
import com.braretia.scanner.views.ResultFragment;
import com.braretia.scanner.views.ScannerFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The shadow replaces Geocoder.getFromLocation for every test in the class, so no lookup leaves
 * the process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.StreetGeocoder.class)
public class HomeActivityTest extends ApiServerTest {

    /**
     * The geocoding service: every place is on Main Street, Springfield, while it is reachable.
     */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Static, so it outlives a test; start sets it back to true, and only
         * locationErrorShowsUnknownLocation turns it off.
         */
        static boolean reachable = true;

        /**
         * Ignores the coordinates and max and returns a single address; the home screen shows its
         * street and locality joined as "Main Street, Springfield".
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max)
                throws IOException {
            if (!reachable) {
                throw new IOException("Geocoding service unreachable");
            }
            Address address = new Address(Locale.UK);
            address.setThoroughfare("Main Street");
            address.setLocality("Springfield");
            return Collections.singletonList(address);
        }
    }

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /**
     * Runs the whole sign-in for the code and builds HomeActivity from the intent the launch
     * screen started, so each test begins on a signed-in home screen.
     */
    private void start(String code) {
        StreetGeocoder.reachable = true;
        controller = Robolectric.buildActivity(HomeActivity.class, signIn(code)).setup();
        home = controller.get();
    }

    /**
     * Undoes the fixed clock set in checkInAndOutPostMovements; it runs after every test so a
     * pinned time cannot leak into the next one.
     */
    @After
    public void systemClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    private Fragment screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
    }

    /**
     * Requiring the fragment to be resumed, not just present, means its view exists before the
     * test clicks in it or reads from it.
     */
    private <T extends Fragment> T waitForScreen(Class<T> type) {
        waitFor(() -> type.isInstance(screen()) && screen().isResumed());
        return type.cast(screen());
    }

    private String text(int id) {
        return ((TextView) screen().getView().findViewById(id)).getText().toString();
    }

    /**
     * A GPS fix, a little later than the one before so that the update interval has passed.
     */
    private void fix(double latitude, double longitude) {
        // idleFor also runs any tasks posted to the main looper that fall due within those seven
        // seconds, before the fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        // Runs the callbacks the fix posted to the main thread before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps scan and hands the decoded text to the barcode view, as its decoder does.
     */
    private void scan(String barcode) {
        View view = waitForScreen(ScannerFragment.class).getView();
        view.findViewById(R.id.scan_btn).performClick();
        BarcodeView barcodeView = view.findViewById(R.id.scanner_view);
        // Wraps a CODE_128 zxing Result that carries only the text; the raw bytes, result points
        // and source image are null.
        Message decoded = Message.obtain(null,
                com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(barcode, null, null, BarcodeFormat.CODE_128), null));
        // Calling the view's private result callback replays a successful decode without a camera;
        // this breaks if the library renames that field.
        ReflectionHelpers.<Handler.Callback>getField(barcodeView, "resultCallback")
                .handleMessage(decoded);
    }

    @Test
    public void checkInAndOutPostMovements() {
        // The joda clock is pinned so the date and time label has one exact expected text.
        DateTimeUtils.setCurrentMillisFixed(
                new LocalDateTime(2026, 3, 4, 9, 7, 3).toDateTime().getMillis());
        start("U-1001");
        fix(51.9225, 4.4792);
        waitFor(() -> text(R.id.gps_address).equals("Main Street, Springfield"));
        assertEquals("4 March 2026, 09:07:03", text(R.id.date_time));
        // Opens the in-memory cache by the same name the app uses, to check that the fix was
        // stored as the first Location record.
        Realm cache = Realm.getInstance(new RealmConfiguration.Builder(home)
                .name("pp_cache.realm").inMemory().build());
        assertEquals(51.9225, cache.where(com.braretia.data.storage.models.Location.class)
                .findFirst().getLatitude(), 1e-9);

        // Scanned on the first tab; the server receives direction "in", the last three parts as
        // product, batch and item number, and the latest fix's latitude as text.
        scan("PP1,P-1001,B-7,I-42");
        waitForScreen(ResultFragment.class);
        assertEquals(home.getString(R.string.prompt_product_validated), text(R.id.result_title));
        Map<String, String> in = server.movements().get(0);
        assertEquals("in", in.get("scan_direction"));
        assertEquals("P-1001", in.get("product_code"));
        assertEquals("B-7", in.get("batch_number"));
        assertEquals("I-42", in.get("item_number"));
        assertEquals("51.9225", in.get("current_latitude"));

        // Dismissing returns to the scanner, which must be resumed before the tab is switched.
        screen().getView().findViewById(R.id.dismiss_btn).performClick();
        waitForScreen(ScannerFragment.class);
        // The second tab records outgoing movements; for a PP2 code, the last two parts become the
        // item range, here 100 to 200.
        tabs().getTabAt(1).select();
        scan("PP2,P-1001,B-8,100,200");
        waitForScreen(ResultFragment.class);
        Map<String, String> out = server.movements().get(1);
        assertEquals("out", out.get("scan_direction"));
        assertEquals("100", out.get("from_item_number"));
        assertEquals("200", out.get("to_item_number"));
    }

    @Test
    public void inspectShowsProductInfo() {
        start("C-1001");
        fix(50.8503, 4.3517);
        // The third tab inspects rather than records: it shows product details, and the server
        // gets no movement.
        tabs().getTabAt(2).select();

        scan("PP1,P-9001,B-1,I-1");
        waitForScreen(InfoFragment.class);
        assertEquals("P-9001", text(R.id.product_code));
        assertEquals("Withdrawn printer toner, black", text(R.id.description));
        assertEquals("Office supplies", text(R.id.category));
        assertEquals(home.getString(R.string.validity_invalid), text(R.id.valid_flag));
        assertTrue(server.movements().isEmpty());

        screen().getView().findViewById(R.id.dismiss_btn).performClick();
        waitForScreen(ScannerFragment.class);
    }

    @Test
    public void failedScansShowWhy() {
        start("U-1001");
        fix(51.9225, 4.4792);

        // An unknown product still opens the result screen, with the validation title and the
        // reason, in lower case and in brackets, under the invalid text.
        scan("PP1,X-0404,B-1,I-1");
        waitForScreen(ResultFragment.class);
        assertEquals(home.getString(R.string.prompt_product_validation), text(R.id.result_title));
        assertEquals(home.getString(R.string.validity_invalid) + "\n(unknown product x-0404)",
                text(R.id.result_message));
        screen().getView().findViewById(R.id.dismiss_btn).performClick();

        // Each barcode is malformed in a different way: another prefix, no commas, and too few
        // parts. All get the invalid-barcode reason, and none reaches the server's movement list.
        for (String barcode : new String[] {"EAN,4006381,333,931", "4006381333931", "PP1,P-1001"}) {
            scan(barcode);
            waitForScreen(ResultFragment.class);
            assertEquals(home.getString(R.string.validity_invalid) + "\n("
                    + home.getString(R.string.error_invalid_barcode).toLowerCase() + ")",
                    text(R.id.result_message));
            screen().getView().findViewById(R.id.dismiss_btn).performClick();
        }
        assertTrue(server.movements().isEmpty());

        // With no active network, the scan is refused at once with the network dialog (read
        // without waiting), and the scan button is enabled again for a retry.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        scan("PP1,P-1001,B-1,I-1");
        assertEquals(home.getString(R.string.dialog_msg_error_network_info), dialogMessage());
        assertTrue(screen().getView().findViewById(R.id.scan_btn).isEnabled());
    }

    @Test
    public void movementAnswerInBackgroundShowsOnComingBack() {
        start("U-1001");
        fix(51.9225, 4.4792);

        scan("PP1,P-1001,B-1,I-1");
        // The answer arrives while the activity is stopped; the result fragment is swapped in
        // anyway, and after restart and resume it must show the validated title.
        controller.pause().saveInstanceState(new Bundle()).stop();
        waitFor(() -> screen() instanceof ResultFragment);
        controller.restart().resume();
        waitForScreen(ResultFragment.class);
        assertEquals(home.getString(R.string.prompt_product_validated), text(R.id.result_title));
    }

    @Test
    public void movementBeforeFirstFixPostsOnce() throws InterruptedException {
        start("U-1001");
        scan("PP1,P-1001,B-1,I-1");
        LocationManager manager = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // The scan waits for a fix with a listener of its own, beside the screen's.
        waitFor(() -> shadowOf(manager).getLocationUpdateListeners().size() == 2);

        // Two fixes come before the answer, as on a slow network, so the main looper stays still.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(51.9225);
        location.setLongitude(4.4792);
        // Each listener gets the same fix twice, four deliveries in all, straight from this
        // thread; the list is copied so listeners that unregister during a callback do not disturb
        // the loop.
        for (LocationListener listener :
                new ArrayList<>(shadowOf(manager).getLocationUpdateListeners())) {
            listener.onLocationChanged(location);
            listener.onLocationChanged(location);
        }
        // Waits up to two seconds for a second post to appear; the pending scan must send exactly
        // one movement despite the four fixes.
        long deadline = System.currentTimeMillis() + 2000;
        while (server.movements().size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(1, server.movements().size());
        waitForScreen(ResultFragment.class);
    }

    @Test
    public void locationErrorShowsUnknownLocation() {
        start("U-1001");
        // Cleared after start, which resets it, so the geocoder throws IOException for this fix
        // and the address label falls back to the unknown-location text.
        StreetGeocoder.reachable = false;
        fix(51.9225, 4.4792);
        waitFor(() -> text(R.id.gps_address).equals(home.getString(R.string.prompt_location_unknown)));
    }

    @Test
    public void distantUserIsLockedOutOfMovements() {
        start("U-1001");
        // Compared with the 51.9225 fix used in other tests, 52.0 is about 0.0775 degrees, or
        // roughly 8.6 km, further north and 51.9230 only about 56 m. The first fix moves the
        // selection to the third tab and locks the first; the second unlocks it.
        fix(52.0, 4.4792);
        assertEquals(2, tabs().getSelectedTabPosition());
        // The tab strip is the TabLayout's first child, and the lock shows as each tab view's
        // clickable flag.
        assertFalse(tabStrip().getChildAt(0).isClickable());
        fix(51.9230, 4.4792);
        assertTrue(tabStrip().getChildAt(0).isClickable());
    }

    /**
     * Runs with the tr resource qualifier; expected texts are read through getString, so they
     * match whichever strings that configuration picks.
     */
    @Test
    @Config(qualifiers = "tr")
    public void inspectorIsPinnedToInspect() {
        // With code I-1001, the third tab is selected and the first locked even before any fix.
        start("I-1001");
        waitFor(() -> tabs().getSelectedTabPosition() == 2);
        assertFalse(tabStrip().getChildAt(0).isClickable());

        // Before any fix, a scan is refused with the location error dialog instead of opening a
        // result screen.
        scan("PP1,P-1001,B-1,I-1");
        assertEquals(home.getString(R.string.dialog_msg_error_location), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        fix(52.3702, 4.8952);
        scan("PP1,P-1001,B-1,I-1");
        waitForScreen(InfoFragment.class);
        assertEquals(home.getString(R.string.validity_valid), text(R.id.valid_flag));
    }

    /**
     * Works only while the fragment in the home container has a scanner_tabs view; otherwise the
     * cast gets null and tabStrip fails.
     */
    private TabLayout tabs() {
        return (TabLayout) screen().getView().findViewById(R.id.scanner_tabs);
    }

    private ViewGroup tabStrip() {
        return (ViewGroup) tabs().getChildAt(0);
    }
}
