package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.i.c.b_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image library's view, under the name the app uses: shows what its controller
 * loads, or a URI set directly, where "assets://" names a file of the app's assets.
 */
public class SimpleDraweeView extends ImageView {
    private b_2 controller;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b_2 getController() {
        return controller;
    }

    public void setController(b_2 controller) {
        this.controller = controller;
        setImageDrawable(null);
        if (controller != null) controller.load(this);
    }

    @Override
    public void setImageURI(Uri uri) {
        controller = null;
        if (uri == null || !"assets".equals(uri.getScheme())) {
            super.setImageURI(uri);
            return;
        }
        try (InputStream in = getContext().getAssets().open(uri.getAuthority() + uri.getPath())) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            setImageDrawable(null);
        }
    }
}
