/*
 * Builder joins type, object and status into one string that alone sets equality, hash and text.
 */
package com.google.android.gms.a;

/** Stand-in for Play services' app-indexing Action; actions with the same contents are equal. */
public final class a {
    private final String contents;

    private a(String contents) {
        this.contents = contents;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && contents.equals(((a) other).contents);
    }

    @Override
    public int hashCode() {
        return contents.hashCode();
    }

    @Override
    public String toString() {
        return contents;
    }

    /** Builder. */
    public static class a_2 {
        private final String type;
        private d object;
        private String status;

        public a_2(String type) {
            this.type = type;
        }

        public a_2 a(d object) {
            this.object = object;
            return this;
        }

        public a_2 bu(String status) {
            this.status = status;
            return this;
        }

        public a zd() {
            return new a(type + " " + object + " " + status);
        }
    }
}
