package com.google.firebase.appindexing;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firebase's on-device app index: entries by url, a newer one replacing an older. */
public class b {
    private static final b instance = new b();

    public final Map<String, g> indexed = new LinkedHashMap<>();

    public static b awd() {
        return instance;
    }

    public void a(g... indexables) {
        for (g indexable : indexables) {
            indexed.put(indexable.url, indexable);
        }
    }
}
