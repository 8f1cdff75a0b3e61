package com.facebook.l.d;

/**
 * Stand-in for the image library, under the name the app calls: the size an image is decoded for.
 */
public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
