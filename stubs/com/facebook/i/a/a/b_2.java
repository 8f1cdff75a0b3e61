package com.facebook.i.a.a;

import com.facebook.i.c.e_2;

/**
 * Stand-in for the image library, under the name the app calls: gives controller builders.
 */
public class b_2 {
    public static e_2 a() {
        return new e_2();
    }
}
