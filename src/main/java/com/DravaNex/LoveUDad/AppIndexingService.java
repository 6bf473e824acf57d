/*
 * Takes the last path segment of the incoming intent's data and appends it to a fixed web address.
 * It wraps that address in one record and passes the records as an array to b.awd().a. The work
 * runs in onHandleIntent on IntentService's worker thread.
 */
package com.DravaNex.LoveUDad;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.appindexing.b;
import com.google.firebase.appindexing.g;

import java.util.ArrayList;

public class AppIndexingService extends IntentService {
    private static final String TAG = AppIndexingService.class.getName();

    private String contentId;

    public AppIndexingService() {
        super("AppIndexingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String data = intent.getDataString();
        // For data ending in "/items/42", the text after the last slash, "42", becomes contentId.
        // With no slash, lastIndexOf gives -1 and the whole string is kept. With no data, the
        // field keeps whatever it already held.
        if (data != null) contentId = data.substring(data.lastIndexOf("/") + 1);

        //Building the URL
        String url = "http://www.wallpaper-studio.example";
        // appendPath adds contentId as one encoded segment, so id 42 gives the base address
        // followed by "/42".
        final Uri WEB_URL = Uri.parse(url).buildUpon()
                .appendPath(contentId).build();


            ArrayList<g> appIndexingObject = new ArrayList<>();

            // The record's name is the fixed text "TITLE"; only the URL depends on the intent.
            g object = new g.a()
                            .setName("TITLE")
                            .setUrl(WEB_URL.toString())
                            .build();

            appIndexingObject.add(object);
        if(appIndexingObject.size() > 0) {
            // Convert the ArrayList to an Array
            g[] objArray = appIndexingObject.toArray(new g[appIndexingObject.size()]);

            // Send it to App indexing API.
            b.awd().a(objArray);
        }
    }


}
