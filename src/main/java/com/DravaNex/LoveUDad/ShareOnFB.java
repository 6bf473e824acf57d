/*
 * Shares to Facebook while tracking one PendingAction that survives session callbacks and
 * recreation. On first creation a status update is requested: with publish_actions already held it
 * runs at once, with an opened session lacking it session.a(...) is called and sessionCallback
 * later runs it on OPENED_TOKEN_UPDATED, and otherwise it runs only when the share dialog is
 * available. The update goes out as a share dialog handed to uiHelper, whose activity results are
 * forwarded with dialogCallback, or as a direct request carrying any place and friends chosen in
 * restored picker fragments; a successful dialog share opens Rajawali2000PlanesActivity.
 */
package com.DravaNex.LoveUDad;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.i;
import com.facebook.j;
import com.facebook.r;
import com.facebook.s;
import com.facebook.v;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.ProfilePictureView;
import com.facebook.z;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShareOnFB extends FragmentActivity {
	private static final String LOG_TAG = "LoveUMom";
    /**
     * Key under which the pending action's enum name is saved in onSaveInstanceState and read back
     * with valueOf in onCreate.
     */
    private final String PENDING_ACTION_BUNDLE_KEY =
            "com.DravaNex.Football_Star_Wallpaper:PendingAction";

    private ProfilePictureView profilePictureView;
    private TextView greeting;
    /**
     * NONE means nothing is waiting; any other value is run by handlePendingAction, either at once
     * or when the session reports OPENED_TOKEN_UPDATED.
     */
    private PendingAction pendingAction = PendingAction.NONE;
    private ViewGroup controlsContainer;
    /**
     * selectedPlace and selectedFriends are set by the picker callbacks and passed into the direct
     * status request, which sends whatever they hold, null until a pick is made.
     */
    private com.facebook.c.e selectedPlace;
    String greetingName;

    /**
     * Computed in onCreate before the first requestPendingAction; postStatusUpdate tests it first,
     * so when true the dialog is used even if a direct request could be made.
     */
    private boolean canShareDialog;
    private z uiHelper;
    private List<com.facebook.c.f> selectedFriends;


    private com.facebook.c.f currentUser;

    private enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    private s.g sessionCallback = new s.g() {
        @Override
        public void b(s session, v state, Exception exception) {
            onSessionStateChanged(session, state, exception);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_on_fb);
        profilePictureView = findViewById(R.id.profile_picture);
        greeting = findViewById(R.id.greeting);
        controlsContainer = findViewById(R.id.controls_container);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        greetingName = extras.getString("myFBKey");

        uiHelper = new z(this, sessionCallback);
        // uiHelper is kept in step with this activity: each lifecycle override,
        // onSaveInstanceState and onActivityResult forward to it after calling super.
        uiHelper.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
            // Example: a saved "POST_PHOTO" becomes PendingAction.POST_PHOTO, so an action
            // interrupted by recreation can still run later.
            pendingAction = PendingAction.valueOf(name);
        }

        android.support.v4.app.s manager = cd();
        Fragment fragment = manager.ag(R.id.fragment_container);
        if (fragment != null) {
            // If we're being re-created and have a fragment, we need to a) hide the main UI controls and
            // b) hook up its listeners again.
            controlsContainer.setVisibility(View.GONE);
            if (fragment instanceof com.facebook.widget.a) {
                showFriendPicker((com.facebook.widget.a) fragment);
            } else if (fragment instanceof com.facebook.widget.f) {
                showPlacePicker((com.facebook.widget.f) fragment);
            }
        }

        // Listen for changes in the back stack so we know if a fragment got popped off because the user
        // clicked the 'back' button.
        manager.a(new android.support.v4.app.s.a() {
            @Override
            public void onBackStackChanged() {
                // When popBackStack in onPlacePicked or onFriendsPicked empties the back stack,
                // the count reaches 0 here and the controls show again.
                if (manager.getBackStackEntryCount() == 0) {
                    // We need to re-show our UI.
                    controlsContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        // Can we present the share dialog for text and photos?
        canShareDialog = FacebookDialog.a(this, FacebookDialog.f.SHARE_DIALOG);
        // A status update is attempted as soon as the activity is first created; a recreated one
        // keeps the pending action it restored.
        if (savedInstanceState == null) {
            // Example: a first launch with no session and the share dialog available sets
            // POST_STATUS_UPDATE and runs it, which takes the dialog path in postStatusUpdate.
            requestPendingAction(PendingAction.POST_STATUS_UPDATE, canShareDialog);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        uiHelper.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.onSaveInstanceState(outState);
        outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        uiHelper.a(requestCode, resultCode, data, dialogCallback);

    }

    @Override
    public void onPause() {
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHelper.onDestroy();
    }

    /**
     * An i or com.facebook.e exception while something is pending cancels it behind a dialog;
     * otherwise only OPENED_TOKEN_UPDATED runs the pending action, and every call ends by
     * refreshing the profile view.
     */
    private void onSessionStateChanged(s session, v state, Exception exception) {
        if (pendingAction != PendingAction.NONE &&
                (exception instanceof i ||
                exception instanceof com.facebook.e)) {
                    new AlertDialog.Builder(ShareOnFB.this)
                    .setTitle(R.string.cancelled)
                    .setMessage(R.string.permission_not_granted)
                    .setPositiveButton(R.string.ok, null)
                    .show();
                pendingAction = PendingAction.NONE;
        } else if (state == v.OPENED_TOKEN_UPDATED) {
            handlePendingAction();
        }
        updateProfileView();
    }

    private void updateProfileView(){
        s session = s.rp();
        // The picture and greeting show only when a session exists, is opened and currentUser is
        // non-null; any other case clears both.
        boolean newSessionIsOpen = (session != null && session.isOpened());

        if(newSessionIsOpen && currentUser != null) {
            profilePictureView.setProfileId(currentUser.getId());
            greeting.setText(getString(R.string.hello_user,currentUser.sy()));
        } else {
            profilePictureView.setProfileId(null);
            greeting.setText(null);
        }
    }

    private void handlePendingAction() {
        PendingAction previouslyPendingAction = pendingAction;
        // Clearing before dispatch means a post that still cannot run must set pendingAction again
        // itself, as postStatusUpdate and postPhoto do; NONE matches no case and does nothing.
        pendingAction = PendingAction.NONE;

        switch (previouslyPendingAction) {
            case POST_PHOTO:
                postPhoto();
                break;
            case POST_STATUS_UPDATE:
                postStatusUpdate();
                break;
        }
    }

    /**
     * Adds a typed getId on top of com.facebook.c.c so showPostResult can read the id of a post
     * result.
     */
    private interface UserWithId extends com.facebook.c.c {
        String getId();
    }
    private void showPostResult(String message, com.facebook.c.c result, j error) {
        String title = null;
        String alertMessage = null;
        // A null error means success, and the message names the posted text and the result's id;
        // otherwise the text from error.qI() is shown.
        if (error == null) {
            title = getString(R.string.success);
            String id = result.b(UserWithId.class).getId();
            alertMessage = getString(R.string.successfully_posted_post, message, id);
        } else {
            title = getString(R.string.error);
            alertMessage = error.qI();
        }

        new AlertDialog.Builder(ShareOnFB.this)
                .setTitle(title)
                .setMessage(alertMessage)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private void postStatusUpdate() {
        // Three paths in order: the share dialog when available, a direct request when currentUser
        // is set and publish permission is held, else the action is parked as pending.
        if (canShareDialog){
            // Use the FacebookDialog Class for Share Dialog
            FacebookDialog shareDialog = createShareBuilder().sA();
            uiHelper.a(shareDialog.sz());

        } else if (currentUser != null && hasPublishPermission()) {
            final String message = getString(R.string.status_update, currentUser.sy(), (new Date().toString()));
            // The request carries the current session, the text, selectedPlace and
            // selectedFriends; its callback sends the response's qL() and rf() to showPostResult,
            // and qP() is then invoked on it.
            Request request = Request
                    .a(s.rp(), message,
                            selectedPlace, selectedFriends, new Request.a() {
                        @Override
                        public void a(r response) {
                            showPostResult(message, response.qL(), response.rf());
                        }
                    });

            request.qP();
        } else {
            pendingAction = PendingAction.POST_STATUS_UPDATE;
        }

    }


    private void postPhoto() {
        if (hasPublishPermission()) {
            // Posts the bundled icon3_256 drawable decoded to a Bitmap; without publish permission
            // POST_PHOTO is kept pending instead.
            Bitmap image = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon3_256);
            Request request = Request.a(s.rp(), image, new Request.a() {
                @Override
                public void a(r response) {
                    showPostResult(getString(R.string.photo_post), response.qL(), response.rf());
                }
            });
            request.qP();
        } else {
            pendingAction = PendingAction.POST_PHOTO;
        }
    }

    private void showFriendPicker(com.facebook.widget.a friendPicker) {
        friendPicker.a(new com.facebook.widget.e.e_2() {
            @Override
            public void a(com.facebook.widget.e<?> fragment) {
                onFriendsPicked(friendPicker);
            }
        });
    }
    private void onPlacePicked(com.facebook.widget.f placePicker) {
        // Popping first removes the picker; if the back stack is then empty the listener set in
        // onCreate shows the controls again.
        cd().popBackStack();

        String result = "";
        com.facebook.c.e selection = placePicker.tt();
        if (selection != null) {
            result = selection.getName();
        } else {
            result = getString(R.string.no_place_selected);
        }
        // Stored even when null, so picking nothing clears an earlier place.
        selectedPlace = selection;

        showMessage(getString(R.string.you_picked),result);
    }

    /**
     * Two listeners: the first always calls onPlacePicked, the second only once tt() returns a
     * place, so the selection is reported from either callback.
     */
    private void showPlacePicker(com.facebook.widget.f placePicker) {
        placePicker.a(new com.facebook.widget.e.e_2() {
            @Override
            public void a(com.facebook.widget.e<?> fragment) {
                onPlacePicked(placePicker);
            }
        });

        placePicker.a(new com.facebook.widget.e.g() {

            @Override
            public void b(com.facebook.widget.e<?> fragment) {
                if (placePicker.tt() != null) {
                    onPlacePicked(placePicker);
                }
            }
        });
    }
    private void onFriendsPicked(com.facebook.widget.a friendPicker) {
        cd().popBackStack();

        String results = "";
        List<com.facebook.c.f> selection = friendPicker.sF();
        // Stored before the empty check, so an empty or null pick replaces earlier friends too;
        // two users named X and Y are shown as "X, Y".
        selectedFriends = selection;
        if (selection != null && selection.size() > 0) {
            ArrayList<String> names = new ArrayList<String>();
            for (com.facebook.c.f user : selection) {
                names.add(user.getName());
            }
            results = TextUtils.join(", ", names);
        } else {
            results = getString(R.string.no_friends_selected);
        }
        showMessage(getString(R.string.you_picked),results);
    }

    private void showMessage(String title, String result) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(result)
                .setPositiveButton(R.string.ok, null)
                .show();

    }

    private boolean hasPublishPermission() {
        s session = s.rp();
        // With no session this is false, which sends postPhoto, and postStatusUpdate when no share
        // dialog is available, to their pending branch.
        return session != null && session.getPermissions().contains("publish_actions");
    }

    /**
     * pendingAction is set before the permission checks, so a non-null session that is neither
     * permitted nor opened keeps the action recorded even when canShowShareDialog is false; with
     * no session and no dialog, pendingAction is left unchanged.
     */
    private void requestPendingAction(PendingAction action, boolean canShowShareDialog) {
        s session = s.rp();
        if (session != null) {
            pendingAction = action;
            if (hasPublishPermission()) {
                // We can do the action right away.
                handlePendingAction();
                return;
            } else if(session.isOpened()) {
                // We need to get new permissions, then complete the action when we get called back.
                session.a(new s.d(this, "publish_actions"));
                return;
            }
        }
        if (canShowShareDialog) {
            pendingAction = action;
            handlePendingAction();
        }
    }

    /**
     * Passes a greeting ending in greetingName and two fixed strings to ap, aq and ar;
     * postStatusUpdate turns the builder into a dialog with sA().
     */
    private FacebookDialog.e createShareBuilder() {
        return new FacebookDialog.e(this)
                .ap("Hello Friends, " + greetingName)
                .aq("The 'Football Star Wallpaper' showcases the Super occasion of Football everywhere everytime!")
                .ar("https://play.google.com/store/apps/details?id=com.example.app");
    }
    /**
     * The handler taking an Exception logs it and shows a toast; the one without opens
     * Rajawali2000PlanesActivity.
     */
    private FacebookDialog.b dialogCallback = new FacebookDialog.b() {
        @Override
        public void a(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
            Log.d(LOG_TAG, String.format("Error: %s", error.toString()));
            Toast.makeText(ShareOnFB.this,"Network Error While connecting to FB", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void a(FacebookDialog.PendingCall pendingCall, Bundle data) {
            Log.d(LOG_TAG, "Success!");
            Intent intent = new Intent(ShareOnFB.this, Rajawali2000PlanesActivity.class);
            startActivity(intent);

        }
    };

}
