/*
 * Checks the dialogs the script can open: the privacy prompt with its agree, view and decline
 * buttons, and the contact and feedback messages. showPrivacyPolicy opens the prompt through the
 * bridge, confirms its message and returns it, so each test presses one button and checks the
 * result.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.widget.TextView;

import com.szyr.mftscq.vivo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

public class DialogsTest extends GameTest {

    private AlertDialog showPrivacyPolicy() {
        XNativeBridge.PrivacyPolicy("{}");
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.privacy_policy_message), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void agreeReportsConsent() {
        showPrivacyPolicy().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("PrivacyPolicy {\"IsSure\":true}"), callbacks());
    }

    @Test
    public void viewShowsPolicyTextAndCloseBringsConsentBack() {
        // The neutral button swaps the prompt for a dialog with the full policy text; its close
        // button must bring the prompt back, still undecided.
        showPrivacyPolicy().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        AlertDialog content = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = content.findViewById(R.id.privacy_policy_content_text);
        assertEquals(activity.getString(R.string.privacy_policy_content), text.getText().toString());

        content.findViewById(R.id.btn_close).performClick();
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals(activity.getString(R.string.privacy_policy_message), shadowOf(again).getMessage().toString());
    }

    @Test
    public void disagreeEndsApp() {
        // Declining ends the app the way ExitApplication does in MainActivityTest: the activity
        // finishes and the process is killed.
        showPrivacyPolicy().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void contactAndFeedbackShowTheirAddresses() {
        XNativeBridge.NativeContact();
        idle();
        // Each message must contain its own address, so the two calls can't share one text.
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .contains("support@mail.example"));
        XNativeBridge.Feedback();
        idle();
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .contains("feedback@mail.example"));
    }
}
