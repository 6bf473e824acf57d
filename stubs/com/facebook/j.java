package com.facebook;

/** Stand-in for the Facebook SDK's FacebookRequestError. */
public class j {
    private final String message;

    public j(String message) {
        this.message = message;
    }

    public String qI() {
        return message;
    }
}
