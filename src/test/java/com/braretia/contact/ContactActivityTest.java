/*
 * Drives the contact screen end to end against the stub API server. open signs in with code
 * C-1001, then opens ContactActivity from the home menu by building it from the intent
 * HomeActivity started. send fills the three fields and taps send. One test checks the success
 * dialog and the fields the server recorded; the other checks the error dialogs for a refused
 * question and for no active network, and that neither reached the server.
 */
package com.braretia.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.braretia.ApiServerTest;
import com.braretia.R;
import com.braretia.contact.views.ContactActivity;
import com.braretia.home.views.HomeActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest extends ApiServerTest {

    private ContactActivity contact;

    private void open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signIn("C-1001"))
                .setup().get();
        shadowOf(home).clickMenuItem(R.id.action_contact);
        // Under Robolectric, HomeActivity only records the start intent, so the test builds
        // ContactActivity itself from that intent.
        contact = Robolectric.buildActivity(ContactActivity.class,
                waitForStart(home, ContactActivity.class)).setup().get();
    }

    private void send(String name, String business, String question) {
        ((EditText) contact.findViewById(R.id.input_name)).setText(name);
        ((EditText) contact.findViewById(R.id.input_business)).setText(business);
        ((EditText) contact.findViewById(R.id.input_question)).setText(question);
        contact.findViewById(R.id.btn_send).performClick();
    }

    /**
     * Dismisses the dialog after reading it, so a later waitForDialog in the same test cannot
     * return this message again.
     */
    private String waitForDialog() {
        waitFor(() -> dialogMessage() != null);
        String message = dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    @Test
    public void sendsQuestion() {
        open();
        send("Ann Smith", "Smith & Co", "When is my next delivery?");

        assertEquals(contact.getString(R.string.prompt_question_sent), waitForDialog());
        Map<String, String> question = server.questions().get(0);
        assertEquals("Ann Smith", question.get("name"));
        assertEquals("Smith & Co", question.get("business"));
        assertEquals("When is my next delivery?", question.get("question"));
    }

    @Test
    public void offlineAndRefusedQuestionsShowErrors() {
        open();
        // An empty business field yields the contact error dialog, and nothing is recorded on the
        // server.
        send("Ann Smith", "", "When is my next delivery?");
        assertEquals(contact.getString(R.string.dialog_msg_error_contact), waitForDialog());

        // With no active network, the screen reports the network error, and the empty question
        // list shows no request was recorded.
        shadowOf((ConnectivityManager) contact.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        send("Ann Smith", "Smith & Co", "When is my next delivery?");
        assertEquals(contact.getString(R.string.dialog_msg_error_network_info), waitForDialog());
        assertTrue(server.questions().isEmpty());
    }
}
