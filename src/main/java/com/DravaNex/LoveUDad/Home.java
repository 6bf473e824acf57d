/*
 * Main menu screen. It loads a tag-manager container, stores the holder in a static field, reads a
 * content id from ACTION_VIEW intents and opens four other screens from its buttons. The API
 * client built in onCreate is connected in onStart, where a view action is sent, and onStop ends
 * that action before disconnecting. The two calls bracket the time the screen is visible.
 */
package com.DravaNex.LoveUDad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.common.api.h;

import java.util.concurrent.TimeUnit;

public class Home extends Activity {

    String TAG = "jordan";

    private com.google.android.gms.common.api.c apiClient;
    private String contentId, appUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        ScreenTracker.trackScreen(this, "login");

        com.google.android.gms.tagmanager.f tagManager = com.google.android.gms.tagmanager.f.ci(this);
        tagManager.do__2(true);
        // The bundled raw container is given along with the container id, and the callback is
        // registered with a 2000 ms wait limit.
        tagManager.y("GTM-XXXXXX", R.raw.defaultcontainer_binary)
                .a(new h<com.google.android.gms.tagmanager.b>() {
                    @Override
                    public void a(com.google.android.gms.tagmanager.b containerHolder) {
                        // The holder is stored before the success check, so the static field is
                        // set even when loading failed.
                        ContainerHolderSingleton.setContainerHolder(containerHolder);
                        containerHolder.atD();
                        // On failure an error toast is shown, and there is no refresh and no
                        // restart.
                        if (!containerHolder.zh().pH()) {
                            Log.e("CuteAnimals", "failure loading container");
                            Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                            return;
                        }
                        ContainerHolderSingleton.getContainerHolder().refresh();
                        // When loading succeeds, Home is started again; as the top activity it takes
                        // the intent in onNewIntent, so no new Home is stacked on this one.
                        Intent intent = new Intent(getApplicationContext(), Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }, 2000, TimeUnit.MILLISECONDS);

        Toast.makeText(getApplicationContext(), "DATA IS1:", Toast.LENGTH_LONG).show();


        // Only built here; onStart connects it and onStop disconnects it.
        apiClient = new com.google.android.gms.common.api.c.a(Home.this).a(com.google.android.gms.a.b.aDF).EF();

        appUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

        // Calling onNewIntent directly parses the launching intent the same way as intents
        // delivered later.
        onNewIntent(getIntent());

        // The three target intents are built once and reused on every click.
        final Intent rajawaliIntent = new Intent(this, Rajawali2000PlanesActivity.class);
        final Intent previewIntent = new Intent(this, Preview.class);
        final Intent invitesIntent = new Intent(this, Invites.class);

        //initialization of all buttons
        Button likeUsButton = findViewById(R.id.likeus1);
        Button threeDButton = findViewById(R.id.threed);
        Button wallpaperButton = findViewById(R.id.wallpaper1);
        Button inviteButton = findViewById(R.id.invite);

        likeUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name is passed to ShareOnFB under the extra key myFBKey.
                startActivity(new Intent(Home.this, ShareOnFB.class).putExtra("myFBKey", getString(R.string.app_name)));
            }
        });

        threeDButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(rajawaliIntent);
            }
        });

        wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(previewIntent);
            }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(invitesIntent);
            }
        });

    }


    /** this is an object representing an app interactions, linking from your app to your app**/
    public com.google.android.gms.a.a createViewAction() {


        // A new action object is built from appUrl on every call, so onStart and onStop each send
        // their own object with the same target.
        com.google.android.gms.a.d object = new com.google.android.gms.a.d.a()
                .k(Uri.parse(appUrl))
                .ze();

        // The action type and its status are given as schema.org type addresses.
        return new com.google.android.gms.a.a.a_2("http://schema.org/ViewAction")
                .a(object)
                .bu("http://schema.org/CompletedActionStatus")
                .zd();
    }


    /* parses data from the deep link https(app indexing) */
    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getAction();
        String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // For data ending in "/wallpaper/7", contentId becomes "7". Other actions, or an
            // intent without data, leave contentId unchanged.
            contentId = data.substring(data.lastIndexOf("/") + 1);
            Log.d(TAG, "value of data is" + data);
        }
    }

    /** triggering the action **/
    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the start action is sent with it.
        apiClient.connect();

        /** sending the App Indexing user action **/
        com.google.android.gms.a.b.aDH.a(apiClient, createViewAction());

    }

    /** ending the action **/
    @Override
    public void onStop() {
        /** this code is used to end the user interaction **/
        com.google.android.gms.a.b.aDH.b(apiClient, createViewAction());
        // The end action above is sent while the client is still connected.
        apiClient.disconnect();
        super.onStop();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.a.c(this);
    }

    /**
     * Static holder shared by every user of this class; it stays null until the first container
     * callback runs.
     */
    public static class ContainerHolderSingleton {
        public static com.google.android.gms.tagmanager.b containerHolder;

        public static com.google.android.gms.tagmanager.b getContainerHolder() {
            return containerHolder;
        }

        public static void setContainerHolder(com.google.android.gms.tagmanager.b c) {
            containerHolder = c;
        }

    }
}
