/*
 * Turns a Base64 string into a Drawable using default decoding (flag 0); bytes that are not a
 * readable image give null from createFromStream.
 */
package com.evletix.wealth.my360.dashboard.drawer;

import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayInputStream;

public abstract class Base64DrawableDecoder {
  public static Drawable fromBase64(String str) {
    byte[] byteArray = Base64.decode(str, 0);
    ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
    return Drawable.createFromStream(inputStream, null);
  }
}
