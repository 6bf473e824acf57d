package com.google.android.gms.tagmanager;

/** Stand-in for the Tag Manager's Container: its id and the bytes it was read from. */
public class Container {
    public final String id;
    public final byte[] data;

    Container(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
