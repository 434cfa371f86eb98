/*
 * Launch screen that asks the presenter whether a user exists and acts on the answer. It either
 * opens HomeActivity and finishes itself, or places the injected LoginFragment in its container.
 * inject builds the launch component with modules bound to this activity, fills the @Inject
 * fields, and registers this activity as the presenter's view. A geolocation error shows login
 * plus a dismissable error dialog, first closing any dialog still showing.
 */
package com.braretia.launch.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.braretia.R;
import com.braretia.base.BaseActivity;
import com.braretia.data.locale.LocaleModule;
import com.braretia.data.storage.database.DatabaseModule;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.home.views.HomeActivity;
import com.braretia.launch.components.DaggerLaunchComponent;
import com.braretia.launch.modules.LaunchModule;
import com.braretia.launch.presenters.ILaunchPresentation;
import com.braretia.launch.presenters.ILaunchPresenter;
import com.braretia.login.views.LoginFragment;
import com.braretia.utils.DialogUtils;
import com.braretia.utils.LoggingUtils;

import javax.inject.Inject;

public class LaunchActivity extends BaseActivity implements ILaunchPresentation {

    @Inject
    ILaunchPresenter presenter;

    private AlertDialog dialog;

    @Inject
    LoginFragment loginFragment;

    @Override
    protected String setTag() {
        return LaunchActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set first so login_fragment_container exists. checkForExistingUser runs
        // last because it needs an injected presenter that already has this view set, since its
        // callbacks call straight back into this activity.
        setContentView(R.layout.activity_launch);
        super.onCreate(savedInstanceState);
        presenter.checkForExistingUser();
    }

    @Override
    protected void inject() {
        DaggerLaunchComponent.builder()
                .launchModule(new LaunchModule(this))
                .prefsModule(new PrefsModule(this))
                .databaseModule(new DatabaseModule(this))
                .localeModule(new LocaleModule(this))
                .build()
                .inject(this);

        // Must follow injection: without a registered view, the presenter's callbacks would
        // dereference a null presentation.
        presenter.setPresentation(this);
    }

    @Override
    public void displayLogin() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_fragment_container, loginFragment)
                .show(loginFragment)
                .commit();
    }

    @Override
    public void launchScanner() {
        Intent startScannerIntent = new Intent(LaunchActivity.this, HomeActivity.class);

        startActivity(startScannerIntent);
        // Finishing removes the launch screen from the back stack, so leaving HomeActivity does
        // not return here.
        finish();
    }

    @Override
    public void onGeoLocationError() {
        displayLogin();
        // Closes a still-visible earlier dialog before the field is overwritten, so only one error
        // dialog is on screen.
        hideAlert();

        dialog = DialogUtils.buildGenericDismissDialog(this, getString(R.string.dialog_title_error_geolocation),getString(R.string.dialog_msg_error_geolocation));

        dialog.show();
    }

    @Override
    public void onError(Throwable throwable) {
        LoggingUtils.logDebug(getTag(), throwable.getMessage());
    }

    private void hideAlert(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }
    }
}
