package com.facebook.l.o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.l.d.e_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image library, under the name the app calls: a request for the image at a
 * file, http or https URI, decoded for a size.
 */
public class b_2 {
    public final Uri uri;
    public final e_2 size;

    public b_2(Uri uri, e_2 size) {
        this.uri = uri;
        this.size = size;
    }

    /**
     * Reads and decodes the image, halving it while it stays at least the size; null when the
     * URI gives no image.
     */
    public Bitmap fetch() {
        byte[] data;
        try (InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : new URL(uri.toString()).openStream()) {
            data = in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = 1;
        while (size != null && options.outWidth / (options.inSampleSize * 2) >= size.width
                && options.outHeight / (options.inSampleSize * 2) >= size.height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
