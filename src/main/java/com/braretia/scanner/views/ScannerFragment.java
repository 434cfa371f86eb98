/*
 * Runs a one-shot barcode scan screen. A press on the scan button pulses the viewfinder while
 * BarcodeView decodes a single code, and the decoded text goes to the presenter. The presenter
 * answers through the IScannerPresentation methods, which fill in the address and timestamp, hand
 * results and failures to the router, or show a dialog and re-enable the button. The button's
 * enabled state is the lock against overlapping scans. alertDialog holds the one dialog currently
 * in use, and the lifecycle hooks forward camera start and stop through the presenter.
 */
package com.braretia.scanner.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.braretia.R;
import com.braretia.base.BaseFragment;
import com.braretia.data.api.models.Movement;
import com.braretia.data.api.models.ProductInfo;
import com.braretia.data.api.models.UserCodes;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.locale.LocaleModule;
import com.braretia.data.storage.database.DatabaseModule;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.scanner.components.DaggerScannerComponent;
import com.braretia.scanner.presenters.IScannerPresentation;
import com.braretia.scanner.presenters.IScannerPresenter;
import com.braretia.scanner.routers.IScannerRoutable;
import com.braretia.utils.DialogUtils;
import com.braretia.utils.LoggingUtils;

import java.util.List;

import javax.inject.Inject;

public class ScannerFragment extends BaseFragment<IScannerRoutable> implements IScannerPresentation {

    /**
     * Null until inject has run. inject also hands this fragment back to it, so the two call each
     * other from then on.
     */
    @Inject IScannerPresenter presenter;
    @BindView(R.id.scanner_view) BarcodeView barcodeView;
    @BindView(R.id.view_finder) ImageView viewFinder;
    @BindView(R.id.scanner_tabs) TabLayout tabLayout;
    @BindView(R.id.gps_address) TextView location;
    @BindView(R.id.date_time) TextView dateTime;
    @BindView(R.id.scan_btn)
    Button scanBtn;
    /**
     * Must be set before any result or movement error arrives, because the dismiss calls below use
     * it without a check.
     */
    private IScannerRoutable routable;
    /**
     * Loaded once in onViewCreated and reused for every scan. stopAnimations cancels it
     * unconditionally.
     */
    private Animation viewFinderAnimation;
    /**
     * Before a new dialog replaces it, hideAlert dismisses the old one if it is still showing, so
     * only one error dialog is open at a time.
     */
    private AlertDialog alertDialog;

    /* ----------------------------------------------------------------------------------------------------------------
     * CALLBACKS
     * ----------------------------------------------------------------------------------------------------------------
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        // Runs once per decodeSingle call. The button is re-enabled and the pulse stopped before
        // branching, so the user can scan again whether the text is usable or not. A null text is
        // turned into a scan error, which shows the generic dialog.
        @Override
        public void barcodeResult(BarcodeResult result) {
            scanBtn.setEnabled(true);
            stopAnimations();
            if (result.getText() != null) {
                presenter.onBarcodeScanResult(result.getText());
            } else {
                onScanError(new Throwable("Empty/Invalid barcode"));
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {}
    };

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            LoggingUtils.logDebug(getLoggingTag(), "Current tab = %s", tab.getPosition());
            // The tab position goes to the presenter as is. Under ROLE_I it is pinned to 2 by
            // lockMovementScanning.
            presenter.updateSelectedTab(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}
    };

    /* ----------------------------------------------------------------------------------------------------------------
     * FRAGMENT LIFECYCLE HOOKS
     * ----------------------------------------------------------------------------------------------------------------
     */
    @Override protected String setTag() {
        return ScannerFragment.class.getSimpleName();
    }

    /**
     * Each module gets the fragment's context. setPresentation must follow injection, because
     * presenter is only assigned by the inject call.
     */
    @Override protected void inject() {
        DaggerScannerComponent.builder()
                .apiModule(new ApiModule(getContext()))
                .prefsModule(new PrefsModule(getContext()))
                .databaseModule(new DatabaseModule(getContext()))
                .localeModule(new LocaleModule(getContext()))
                .build().inject(this);
        presenter.setPresentation(this);
    }

    @Override public void setFragmentRoutable(IScannerRoutable routable) {
        this.routable = routable;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout.setOnTabSelectedListener(onTabSelectedListener);
        viewFinderAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_out);

        // Continuous focus with autofocus enabled keeps the camera refocusing while it waits for a
        // code, with no tap needed.
        CameraSettings settings = new CameraSettings();
        settings.setFocusMode(CameraSettings.FocusMode.CONTINUOUS);
        settings.setAutoFocusEnabled(true);
        barcodeView.setCameraSettings(settings);
    }

    /**
     * The enabled check makes the button a lock. It is disabled here and re-enabled by
     * barcodeResult, onLocaleError, onScanError, onOutsidePermittedRegion or onOfflineRequest, so
     * a second tap during a decode does nothing.
     */
    @OnClick(R.id.scan_btn)
    public void onClickScanBtn() {
        LoggingUtils.logDebug(getLoggingTag(), "Scan button clicked");
        if (scanBtn.isEnabled()) {
            scanBtn.setEnabled(false);
            presenter.updateTime();
            // The fade runs on a hardware layer. stopAnimations sets the layer type back to none
            // when the scan ends.
            viewFinder.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewFinder.startAnimation(viewFinderAnimation);
            // decodeSingle reports only the next decoded code to callback, so each scan needs
            // another button press.
            barcodeView.decodeSingle(callback);
        }
    }

    @Override public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override public void onResume() {
        super.onResume();
        // The fragment does not resume the camera here itself. It asks the presenter, and
        // startScanner and stopScanner below are the view side of that exchange.
        presenter.startScanner();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.stopScanner();
    }

    @Override public void onStop() {
        super.onStop();
        // Dismisses any open dialog so that it is not left showing once the fragment stops.
        hideAlert();
    }

    @Override public void configureUserRole(int userRole) {
        LoggingUtils.logDebug(getLoggingTag(), "Active user role = %s", userRole);
        // Only ROLE_I changes the tabs. It is pinned to the third tab. Every other role leaves the
        // tabs as they are, and nothing here unlocks them again.
        switch (userRole) {
            case UserCodes.ROLE_I:
                lockMovementScanning();
                break;
            default:
                break;
        }
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * PRESENTER OVERRIDES
     * ----------------------------------------------------------------------------------------------------------------
     */

    @Override public void displayProductInfo(ProductInfo response) {
        routable.dismissScannerForInfo(response);
    }

    @Override public void displaySuccessfulMovement(Movement movement) {
        // The movement itself is not passed on. Only success with an empty message reaches the
        // result screen.
        routable.dismissScannerForResultFragment(true, "");
    }

    @Override public void updateAddress(String address) {
        location.setText(address);
    }

    @Override public void updateTimeStamp(String dateTimeStamp) {
        dateTime.setText(dateTimeStamp);
    }

    @Override public void startScanner() {
        barcodeView.resume();
    }

    @Override public void stopScanner() {
        barcodeView.pause();
    }

    /**
     * Selecting tab 2 fires onTabSelected when it was not already selected, so the presenter
     * receives 2 a second time through the listener.
     */
    @Override @SuppressWarnings("ConstantConditions")
    public void lockMovementScanning() {
        // Force selection of the third tab
        presenter.updateSelectedTab(2);
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        if (tab != null) {
            tab.select();
        }

        // Disable tabs
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setEnabled(false);
        // Making each tab view unclickable stops taps from switching tabs. The programmatic select
        // above still works.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setClickable(false);
        }
    }

    @Override public void unlockMovementScanning() {
        // Enable tabs again
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setEnabled(true);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setClickable(true);
        }
    }

    @Override
    public void onLocaleError(Throwable t) {
        // A location failure does not block scanning. The button comes back and the address shows
        // the unknown-location prompt.
        LoggingUtils.logWarning(getLoggingTag(), t.getMessage());
        scanBtn.setEnabled(true);
        location.setText(R.string.prompt_location_unknown);
    }

    @Override
    public void onScanError(Throwable t) {
        LoggingUtils.logWarning(getLoggingTag(), t.getMessage());
        scanBtn.setEnabled(true);
        hideAlert();
        // createErrorDialog returns null without a context. In that case no dialog is shown, but
        // the button is still re-enabled.
        alertDialog = createErrorDialog();
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    @Override public void onInvalidBarcode() {
        // Invalid barcodes and invalid products both go to the result screen as failures,
        // differing only in their localized message.
        routable.dismissScannerForResultFragment(false, getString(R.string.error_invalid_barcode));
    }

    @Override public void onInvalidProductCode() {
        routable.dismissScannerForResultFragment(false, getString(R.string.error_invalid_product));
    }

    @Override
    public void onOutsidePermittedRegion() {
        scanBtn.setEnabled(true);
        hideAlert();
        alertDialog =
                DialogUtils.buildGenericDismissDialog(getContext(), getString(R.string.dialog_title_error_location),
                        getString(R.string.dialog_msg_error_location));
        alertDialog.show();
    }

    @Override public void onMovementError(String msg) {
        // The presenter's message is shown as is.
        routable.dismissScannerForResultFragment(false, msg);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        stopAnimations();
    }

    private void stopAnimations() {
        // The animation object is always present after onViewCreated, while viewFinder can be
        // nulled by unbinding, hence the check on the view only.
        viewFinderAnimation.cancel();
        if (viewFinder != null) {
            viewFinder.setLayerType(View.LAYER_TYPE_NONE, null);
            viewFinder.clearAnimation();
        }
    }

    @Override public void onError(Throwable t) {
        // Only logs. Unlike the other error paths, it leaves the scan button and dialogs
        // untouched.
        LoggingUtils.logError(getLoggingTag(), t.getMessage());
    }

    @Override
    public void onOfflineRequest() {
        LoggingUtils.logDebug(getLoggingTag(), "Request made offline");
        // Follows the same pattern as onOutsidePermittedRegion, with the network error texts.
        scanBtn.setEnabled(true);
        hideAlert();
        alertDialog =
                DialogUtils.buildGenericDismissDialog(getContext(), getString(R.string.dialog_title_error_network),
                        getString(R.string.dialog_msg_error_network_info));
        alertDialog.show();
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * UTILITY
     * ----------------------------------------------------------------------------------------------------------------
     */
    @Nullable private AlertDialog createErrorDialog() {
        // Stays null when the fragment has no context, so callers must check the result, as
        // onScanError does.
        AlertDialog dialog = null;
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.dialog_title_error_scan_generic)
                    .setMessage(R.string.dialog_msg_error_scan_generic)
                    .setPositiveButton(R.string.dialog_action_ok, (di, i) -> di.dismiss());
            dialog = builder.create();
        }
        return dialog;
    }

    private void hideAlert() {
        // A dialog the user already closed is not cleared here. The field keeps it until the next
        // dialog overwrites it.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
}
