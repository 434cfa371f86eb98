/*
 * Runs the login screen, where the user types a code. A tap on the submit button first makes sure
 * location permission is granted, asking for it if needed. It then hands the code to the injected
 * presenter and shows a progress bar in place of the button. The presenter reports back through
 * the ILoginPresentation callbacks. Success asks for the user and then opens HomeActivity in a new
 * task. Each failure restores the button and replaces the one shared alert dialog with a matching
 * error message.
 */
package com.braretia.login.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.R;
import com.braretia.base.BaseFragment;
import com.braretia.base.IFragmentRoutable;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.storage.database.DatabaseModule;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.home.views.HomeActivity;
import com.braretia.login.components.DaggerLoginComponent;
import com.braretia.login.presenters.ILoginPresentation;
import com.braretia.login.presenters.ILoginPresenter;
import com.braretia.utils.DialogUtils;
import com.braretia.utils.LoggingUtils;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment<IFragmentRoutable> implements ILoginPresentation {

    @BindView(R.id.btn_submit_verification)
    Button verificationButton;

    @BindView(R.id.input_verification)
    EditText verificationInput;

    @BindView(R.id.login_progress)
    ProgressBar progressBar;

    /**
     * Links the requestPermissions call in checkFormPermissions to the switch in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 101;

    @Inject
    ILoginPresenter presenter;

    /**
     * The only dialog this fragment shows. Every path that shows a new dialog dismisses the old
     * one first through hideAlert, so dialogs never stack.
     */
    private AlertDialog alertDialog;

    @Override
    @NonNull
    protected String setTag() {
        return LoginFragment.class.getSimpleName();
    }

    @Override
    protected void inject() {
        // Builds the login component from modules made with this fragment's context and fills the
        // @Inject presenter field.
        DaggerLoginComponent.builder()
                .prefsModule(new PrefsModule(getContext()))
                .databaseModule(new DatabaseModule(getContext()))
                .apiModule(new ApiModule(getContext()))
                .build()
                .inject(this);

        // Must come after inject(), since presenter is null until then. It registers this fragment
        // as the target of the presenter's callbacks.
        presenter.setPresentation(this);
    }

    @Override
    public void setFragmentRoutable(IFragmentRoutable routable) {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty. Location is the second.
                if (grantResults.length > 1
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    authenticate();
                } else {
                    hideAlert();
                    alertDialog = DialogUtils.buildGenericDismissDialog(getContext(),
                            getString(R.string.dialog_title_error_permissions), getString(R.string.dialog_msg_error_permissions));
                    alertDialog.show();
                }
            }
        }
    }

    @OnClick(R.id.btn_submit_verification)
    @SuppressWarnings("unused")
    public void onClickVerify() {
        // Runs whenever the submit button is tapped; the button is unbound by the view binder.
        LoggingUtils.logDebug(getTag(), "Authenticate Request");
        checkFormPermissions();
    }

    /**
     * ILoginPresentation Implementation
     */
    @Override
    public void onAuthenticated() {
        LoggingUtils.logDebug(getTag(), "Authentication Success");

        // The first of two success steps: the screen moves on only once onUserRetrieved arrives.
        presenter.requestUser();
    }

    @Override
    public void onUserRetrieved() {
        LoggingUtils.logDebug(getTag(), "User retrieved");

        // Navigation happens only after both authentication and user retrieval have succeeded.
        startScanner();
    }

    @Override
    public void onInvalidInput() {
        hideAlert();
        // Brings the submit button back so the user can try again.
        dismissProgress();

        alertDialog = DialogUtils.buildGenericDismissDialog(getContext(),
                getResources().getString(R.string.dialog_title_error_login_code),
                getResources().getString(R.string.dialog_msg_error_login_code));
        alertDialog.show();
    }

    @Override
    public void onInvalidCredentials() {
        hideAlert();
        dismissProgress();

        alertDialog = DialogUtils.buildGenericDismissDialog(getContext(),
                getResources().getString(R.string.dialog_title_error_login_code),
                getResources().getString(R.string.dialog_msg_error_login_code));
        alertDialog.show();
    }

    @Override
    public void onUserInactive() {
        hideAlert();
        dismissProgress();

        alertDialog = DialogUtils.buildGenericDismissDialog(getContext(),
                getString(R.string.dialog_title_error_code_inactive), getString(R.string.dialog_msg_error_inactive_code));
        alertDialog.show();
    }

    @Override
    public void onUserNotFound() {
        hideAlert();
        dismissProgress();

        alertDialog = DialogUtils.buildGenericDismissDialog(getContext(),
                getResources().getString(R.string.dialog_title_error_login_code),
                getResources().getString(R.string.dialog_msg_error_login_code));
        alertDialog.show();
    }

    @Override
    public void onOfflineRequest() {
        hideAlert();
        dismissProgress();

        alertDialog = DialogUtils.buildGenericDismissDialog(getContext(),
                getResources().getString(R.string.dialog_title_error_authentication),
                getResources().getString(R.string.dialog_msg_error_authenticate_network));
        alertDialog.show();
    }

    @Override
    public void onError(Throwable throwable) {
        // Logs only the throwable's message; the user sees a generic authentication error.
        LoggingUtils.logWarning(getTag(), throwable.getMessage());

        hideAlert();
        dismissProgress();

        alertDialog = DialogUtils.buildGenericDismissDialog(getContext(),
                getResources().getString(R.string.dialog_title_error_authentication),
                getResources().getString(R.string.dialog_msg_error_authentication));
        alertDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any open dialog so none stays on screen once the fragment is stopped.
        hideAlert();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tells the presenter the view is going away, after the superclass teardown.
        presenter.onDestroy();
    }

    /**
     * Helpers
     */
    private void startScanner() {
        Intent startScannerIntent = new Intent(getContext(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK makes HomeActivity the root of a fresh task, so Back does not
        // return to login. The host activity is also finished explicitly.
        startScannerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startScannerIntent);
        getActivity().finish();
    }

    private void checkFormPermissions() {
        // Only fine location is checked. Camera is requested alongside it, but if location is
        // already granted, authentication goes ahead without checking camera.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_CODE);
        } else {
            authenticate();
        }
    }

    private void authenticate() {
        Editable editable = verificationInput.getText();
        // Empty input does nothing: no progress bar, no presenter call and no message.
        if (!editable.toString().isEmpty()) {
            // The button stays hidden until a failure callback calls dismissProgress or the screen
            // navigates away.
            verificationButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            presenter.authenticate(editable.toString());
        }
    }

    private void hideAlert() {
        // dismiss is called only for a dialog that exists and is showing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private void dismissProgress() {
        progressBar.setVisibility(View.GONE);
        verificationButton.setVisibility(View.VISIBLE);
    }
}
