package com.google.firebase.appindexing;

/** Stand-in for Firebase's Indexable: a named entry at a url. */
public class g {
    public final String name;
    public final String url;

    private g(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** Builder. */
    public static class a {
        private String name;
        private String url;

        public a setName(String name) {
            this.name = name;
            return this;
        }

        public a setUrl(String url) {
            this.url = url;
            return this;
        }

        public g build() {
            return new g(name, url);
        }
    }
}
