package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Tag Manager's DataLayer: keeps the values pushed, the latest event under "event". */
public class e {
    private final Map<String, Object> values = new HashMap<>();

    public void k(String event, Map<String, Object> update) {
        values.putAll(update);
        values.put("event", event);
    }

    public Object get(String key) {
        return values.get(key);
    }

    /** A map of the given keys and values, in pairs. */
    public static Map<String, Object> h(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // With an odd count the last key is dropped here; the real mapOf throws.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }
}
