package com.facebook.i.c;

import android.graphics.Bitmap;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Stand-in for the image library, under the name the app calls: a controller that loads, off the
 * main thread, the first of its requests that gives an image and shows it on its view, unless
 * another controller was set on that view meanwhile.
 */
public class b_2 {
    private final com.facebook.l.o.b_2[] requests;

    b_2(com.facebook.l.o.b_2[] requests) {
        this.requests = requests;
    }

    public void load(final SimpleDraweeView view) {
        Thread loader = new Thread(() -> {
            Bitmap bitmap = null;
            for (int i = 0; i < requests.length && bitmap == null; i++) bitmap = requests[i].fetch();
            final Bitmap image = bitmap;
            if (image != null) view.post(() -> {
                if (view.getController() == this) view.setImageBitmap(image);
            });
        });
        loader.setDaemon(true);
        loader.start();
    }
}
