package com.facebook.widget;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Facebook SDK's FriendPickerFragment. */
public class a extends e<com.facebook.c.f> {
    public List<com.facebook.c.f> sF() {
        return Collections.emptyList();
    }
}
