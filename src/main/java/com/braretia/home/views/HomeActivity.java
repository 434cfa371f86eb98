/*
 * Keeps one fragment container and swaps the scanner, a pass/fail result screen or a product info
 * screen into it. The swaps happen as the scanner, result and info routes call back. inject()
 * builds DaggerHomeComponent, which fills the fragment manager, the three fragments and the
 * presenter, and then gives the presenter this activity. Each screen is one injected fragment
 * instance, reused on every swap. Any arguments are set on that instance before it replaces the
 * container's content. The options menu starts settings or contact.
 */
package com.braretia.home.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.braretia.R;
import com.braretia.base.BaseActivity;
import com.braretia.contact.views.ContactActivity;
import com.braretia.data.api.models.ProductInfo;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.home.components.DaggerHomeComponent;
import com.braretia.home.modules.HomeModule;
import com.braretia.home.presenters.IHomePresentation;
import com.braretia.home.presenters.IHomePresenter;
import com.braretia.scanner.routers.IInfoRoutable;
import com.braretia.scanner.routers.IResultsRoutable;
import com.braretia.scanner.routers.IScannerRoutable;
import com.braretia.scanner.views.InfoFragment;
import com.braretia.scanner.views.ResultFragment;
import com.braretia.scanner.views.ScannerFragment;
import com.braretia.settings.views.SettingsActivity;
import com.braretia.utils.LoggingUtils;

import javax.inject.Inject;

/**
 * Hosts the scanner and swaps it for the result or info screen and back.
 */
public class HomeActivity extends BaseActivity implements IHomePresentation, IScannerRoutable,
        IInfoRoutable, IResultsRoutable {

    @Inject
    FragmentManager fragmentManager;

    @Inject
    ScannerFragment scannerFragment;

    @Inject
    InfoFragment infoFragment;

    @Inject
    ResultFragment resultFragment;

    @Inject
    IHomePresenter presenter;

    @Override
    protected String setTag() {
        return HomeActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout comes before super.onCreate so that R.id.home_fragment_container exists
        // before any fragment is placed.
        setContentView(R.layout.activity_home);
        super.onCreate(savedInstanceState);
        // This uses fragmentManager and scannerFragment, so both must be injected by the time
        // super.onCreate returns. Called from the main thread, the swap runs at once.
        showFragment(scannerFragment, null);
    }

    @Override
    protected void inject() {
        DaggerHomeComponent.builder()
                .homeModule(new HomeModule(this))
                .apiModule(new ApiModule(this))
                .prefsModule(new PrefsModule(this))
                .build()
                .inject(this);

        // Unlike ContactActivity, the presentation is set here, after injection, and not through
        // the module.
        presenter.setPresentation(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the settings and contact items. Other ids fall through to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.action_contact:
                startActivity(new Intent(this, ContactActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void dismissScannerForResultFragment(boolean isPass, String msg) {
        // For example, a failed check with message m gives the result fragment a bundle with
        // KEY_BUNDLE_RESULT false and KEY_BUNDLE_MSG m.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ResultFragment.KEY_BUNDLE_RESULT, isPass);
        bundle.putString(ResultFragment.KEY_BUNDLE_MSG, msg);
        showFragment(resultFragment, bundle);
    }

    @Override
    public void dismissScannerForInfo(ProductInfo productInfo) {
        Bundle bundle = new Bundle();
        // ProductInfo is Parcelable, which is what lets it travel in the argument bundle.
        bundle.putParcelable(InfoFragment.KEY_BUNDLE_PRODUCT_INFO, productInfo);
        showFragment(infoFragment, bundle);
    }

    @Override
    public void dismissResult() {
        // A null bundle leaves the scanner fragment's existing arguments untouched.
        showFragment(scannerFragment, null);
    }

    @Override
    public void dismissInfo() {
        showFragment(scannerFragment, null);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged at debug level, and nothing is shown to the user.
        LoggingUtils.logDebug(getTag(), throwable.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Movement results arrive on a background thread, so the swap is posted to the main thread. It
     * may come after the state is saved; the swap still takes place and shows on coming back.
     */
    private void showFragment(final Fragment fragment, final Bundle arguments) {
        runOnUiThread(() -> {
            if (arguments != null) {
                // Because the fragment instance is reused, these arguments overwrite the ones from
                // its previous showing.
                fragment.setArguments(arguments);
            }
            fragmentManager.beginTransaction()
                    .replace(R.id.home_fragment_container, fragment)
                    .commitAllowingStateLoss();
        });
    }
}
