package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.l.d.e_2;
import com.facebook.l.o.b_2;

/**
 * Stand-in for the image library, under the name the app calls: builds an image request.
 */
public class ImageRequestBuilder {
    private final Uri uri;
    /** The size to decode for. */
    public e_2 c;
    /** Set by the app; this stand-in has no use for them. */
    public boolean g;
    public boolean h;

    private ImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static ImageRequestBuilder a(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public b_2 a() {
        return new b_2(uri, c);
    }
}
