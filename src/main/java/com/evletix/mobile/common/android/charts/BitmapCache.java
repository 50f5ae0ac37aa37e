/*
 * Lazily created singleton holding one shared Bitmap. getBitmap() returns null until setBitmap()
 * stores one.
 */
package com.evletix.mobile.common.android.charts;

import android.graphics.Bitmap;

public class BitmapCache {
    private static BitmapCache instance;

    private Bitmap bitmap;

    private BitmapCache() {
    };

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }

        return instance;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
