package com.google.android.gms.tagmanager;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the Tag Manager's ContainerHolder: holds the container read from its resource. */
public class b {
    private final Context context;
    private final String containerId;
    private final int resource;
    private Container container;
    private Status status;

    b(Context context, String containerId, int resource) {
        this.context = context;
        this.containerId = containerId;
        this.resource = resource;
        refresh();
    }

    public Container atD() {
        return container;
    }

    public Status zh() {
        return status;
    }

    /** Reads the container again; the status says whether it could be read. */
    public void refresh() {
        try (InputStream in = context.getResources().openRawResource(resource)) {
            container = new Container(containerId, in.readAllBytes());
            status = new Status(true);
        } catch (IOException | Resources.NotFoundException e) {
            status = new Status(false);
        }
    }
}
