package com.facebook;

/** Stand-in for the Facebook SDK's Response: a graph object or an error. */
public class r {
    private final com.facebook.c.c graphObject;
    private final j error;

    r(com.facebook.c.c graphObject, j error) {
        this.graphObject = graphObject;
        this.error = error;
    }

    public com.facebook.c.c qL() {
        return graphObject;
    }

    public j rf() {
        return error;
    }
}
