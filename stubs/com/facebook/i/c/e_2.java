package com.facebook.i.c;

/**
 * Stand-in for the image library, under the name the app calls: builds a controller that shows
 * the first of its requests that gives an image.
 */
public class e_2 {
    private com.facebook.l.o.b_2[] requests = {};
    /** Set by the app; this stand-in has no use for them. */
    public boolean n;
    public b_2 q;

    public e_2 a(com.facebook.l.o.b_2[] requests) {
        this.requests = requests;
        return this;
    }

    public b_2 a() {
        return new b_2(requests);
    }
}
