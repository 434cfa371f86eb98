/*
 * Collects a name, business and question and passes them as plain strings to an injected
 * IContactPresenter. The presenter reports back through onQuestionSent, onOfflineRequest or
 * onError. Each of these builds an alert through showAlert, which dismisses any alert still
 * showing first. The component in inject() gives ContactModule this activity, and the activity
 * tells the presenter about its own destruction in onDestroy.
 */
package com.braretia.contact.views;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.R;
import com.braretia.base.BaseActivity;
import com.braretia.contact.components.DaggerContactComponent;
import com.braretia.contact.modules.ContactModule;
import com.braretia.contact.presenters.IContactPresentation;
import com.braretia.contact.presenters.IContactPresenter;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.utils.DialogUtils;
import com.braretia.utils.LoggingUtils;

import javax.inject.Inject;

/**
 * Sends a question with the sender's name and business.
 */
public class ContactActivity extends BaseActivity implements IContactPresentation {

    @Inject
    IContactPresenter presenter;

    @BindView(R.id.input_name)
    EditText nameInput;

    @BindView(R.id.input_business)
    EditText businessInput;

    @BindView(R.id.input_question)
    EditText questionInput;

    /**
     * The last alert built, so the next one can replace it instead of stacking on top of it.
     */
    private AlertDialog alertDialog;

    @Override
    protected String setTag() {
        return ContactActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists while BaseActivity's
        // onCreate runs.
        setContentView(R.layout.activity_contact);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject() {
        // ContactModule hands this activity to the presenter as its presentation.
        DaggerContactComponent.builder()
                .contactModule(new ContactModule(this))
                .apiModule(new ApiModule(this))
                .prefsModule(new PrefsModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_send)
    @SuppressWarnings("unused")
    public void onClickSend() {
        // The text is read exactly as typed, empty strings included, with no checks in this
        // method.
        presenter.sendQuestion(nameInput.getText().toString(),
                businessInput.getText().toString(),
                questionInput.getText().toString());
    }

    @Override
    public void onQuestionSent() {
        showAlert(getString(R.string.title_contact), getString(R.string.prompt_question_sent));
    }

    @Override
    public void onOfflineRequest() {
        showAlert(getString(R.string.dialog_title_error_network),
                getString(R.string.dialog_msg_error_network_info));
    }

    @Override
    public void onError(Throwable throwable) {
        LoggingUtils.logWarning(getTag(), throwable.getMessage());
        showAlert(getString(R.string.dialog_title_error_contact),
                getString(R.string.dialog_msg_error_contact));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told after the activity's own teardown has run.
        presenter.onDestroy();
    }

    private void showAlert(String title, String message) {
        // For example, if the network-error alert is still up when a send succeeds, it is
        // dismissed and the success alert takes its place. At most one dialog is on screen.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = DialogUtils.buildGenericDismissDialog(this, title, message);
        alertDialog.show();
    }
}
