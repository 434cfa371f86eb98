/*
 * Shows the signed-in account and handles sign-out by passing work to an injected
 * ISettingsPresenter and receiving results through the ISettingsPresentation callbacks. onCreate
 * sets the layout before the base class runs and uses the presenter right after super.onCreate
 * returns, so it relies on inject having run by then. Logout ends by starting LaunchActivity in a
 * fresh, cleared task and finishing this screen.
 */
package com.braretia.settings.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.R;
import com.braretia.base.BaseActivity;
import com.braretia.data.storage.database.DatabaseModule;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.launch.views.LaunchActivity;
import com.braretia.settings.components.DaggerSettingsComponent;
import com.braretia.settings.presenters.ISettingsPresentation;
import com.braretia.settings.presenters.ISettingsPresenter;
import com.braretia.utils.LoggingUtils;

import javax.inject.Inject;

/**
 * Shows the stored account and signs out.
 */
public class SettingsActivity extends BaseActivity implements ISettingsPresentation {

    @Inject
    ISettingsPresenter presenter;

    @BindView(R.id.activation_code)
    TextView activationCode;

    @BindView(R.id.account_start_date)
    TextView accountStartDate;

    @BindView(R.id.account_end_date)
    TextView accountEndDate;

    @Override
    protected String setTag() {
        return SettingsActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound in super.onCreate, so the layout is set first.
        setContentView(R.layout.activity_settings);
        super.onCreate(savedInstanceState);
        presenter.getUserDetails();
    }

    @Override
    protected void inject() {
        DaggerSettingsComponent.builder()
                .prefsModule(new PrefsModule(this))
                .databaseModule(new DatabaseModule(this))
                .build()
                .inject(this);

        // Registered right after injection so that callbacks such as onActivationCodeUpdated have
        // a target; the getUserDetails call in onCreate depends on this.
        presenter.setPresentation(this);
    }

    @OnClick(R.id.btn_logout)
    @SuppressWarnings("unused")
    public void onClickLogout() {
        presenter.logout();
    }

    @Override
    public void onActivationCodeUpdated(String activationCode) {
        // The callbacks write straight to views, so they must arrive on the main thread and only
        // while the views are bound.
        this.activationCode.setText(activationCode);
    }

    @Override
    public void onAccountStartDateUpdated(String startDate) {
        accountStartDate.setText(startDate);
    }

    @Override
    public void onAccountEndDateUpdated(String endDate) {
        accountEndDate.setText(endDate);
    }

    @Override
    public void onLogoutComplete() {
        Intent launchIntent = new Intent(this, LaunchActivity.class);
        // Clearing the task drops the home screen, so Back does not return to a signed-out user.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launchIntent);
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged, never shown to the user.
        LoggingUtils.logDebug(getTag(), throwable.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
