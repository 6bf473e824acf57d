/*
 * One test drives Invites through setup, the standard invite and its OK and cancel results, then a
 * switch to landscape and the custom invite. Setup must show the Play services error toast. Each
 * invite click must start an activity for result with request code 0, with the extras checked
 * below. An OK result carrying three IDs must log under tag XYZ, and a cancel must show
 * send_failed.
 */
package com.DravaNex.LoveUDad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvitesTest {
    /**
     * Prefix of every extra key checked here. The full key is this prefix plus a suffix such as
     * TITLE.
     */
    private static final String EXTRA = "com.google.android.gms.appinvite.";

    @Test
    public void invitesAreSentAndTheirResultsShownAlsoAfterTurningThePhone() {
        ActivityController<Invites> controller = Robolectric.buildActivity(Invites.class).setup();
        Invites invites = controller.get();
        assertEquals(invites.getString(R.string.google_play_services_error), ShadowToast.getTextOfLatestToast());

        invites.findViewById(R.id.invite_button).performClick();
        IntentForResult standard = shadowOf(invites).getNextStartedActivityForResult();
        // Both kinds of invite must use request code 0.
        assertEquals(0, standard.requestCode);
        assertEquals(invites.getString(R.string.invitation_title), standard.intent.getCharSequenceExtra(EXTRA + "TITLE"));
        assertEquals(invites.getString(R.string.invitation_cta), standard.intent.getCharSequenceExtra(EXTRA + "CALL_TO_ACTION"));
        shadowOf(invites).receiveResult(standard.intent, Activity.RESULT_OK,
                new Intent().putExtra(EXTRA + "RESULT_INVITATION_IDS", new String[] {"a", "b", "c"}));
        // The log message counts the IDs in the result, so three strings give "Sent 3
        // invitations".
        assertTrue(ShadowLog.getLogsForTag("XYZ").stream().anyMatch(log -> log.msg.equals("Sent 3 invitations")));
        shadowOf(invites).receiveResult(standard.intent, Activity.RESULT_CANCELED, null);
        assertEquals(invites.getString(R.string.send_failed), ShadowToast.getTextOfLatestToast());

        // The current configuration is copied so that only the orientation differs from it.
        Configuration landscape = new Configuration(invites.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // In landscape the snackbar_layout row must be laid out horizontally.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) invites.findViewById(R.id.snackbar_layout)).getOrientation());
        invites.findViewById(R.id.custom_invite_button).performClick();
        IntentForResult custom = shadowOf(invites).getNextStartedActivityForResult();
        assertEquals(0, custom.requestCode);
        // The HTML must still hold the literal placeholder link, double percent signs included.
        assertTrue(custom.intent.getStringExtra(EXTRA + "EMAIL_HTML").contains("href=\"%%APPINVITE_LINK_PLACEHOLDER%%\""));
        assertEquals(invites.getString(R.string.invitation_subject), custom.intent.getStringExtra(EXTRA + "EMAIL_SUBJECT"));
    }
}
