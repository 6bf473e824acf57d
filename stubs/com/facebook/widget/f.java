package com.facebook.widget;

/** Stand-in for the Facebook SDK's PlacePickerFragment. */
public class f extends e<com.facebook.c.e> {
    /** The place picked: none here. */
    public com.facebook.c.e tt() {
        return null;
    }
}
