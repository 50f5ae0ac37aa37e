/*
 * Turns Base64 PNG text, optionally prefixed with a data-URI header, into a Bitmap, and returns
 * null when decoding fails.
 */
package com.evletix.mobileframework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.evletix.mobileframework.library.logging.Log;

public abstract class ImageDecoder
{
  /**
   * Constant logTag.
   */
  public static final String logTag = "g";

  public static Bitmap decodeBase64Png( final String b64Data )
  {
    Bitmap bmp = null;
    try
    {
      String pngBase64Str = b64Data;
      final String startPrefix = "data:image/png;base64,";
      // Only this exact lowercase prefix is stripped; any other header is left in and reaches the
      // decoder.
      if ( b64Data.startsWith( startPrefix ) )
      {
        pngBase64Str = b64Data.substring( startPrefix.length() );
      }

      // Malformed Base64 throws IllegalArgumentException, which is logged below. BitmapFactory
      // returns null by itself for bytes that are not an image.
      final byte[] data = Base64.decode( pngBase64Str, Base64.DEFAULT );
      bmp = BitmapFactory.decodeByteArray( data, 0, data.length );
    }
    catch ( IllegalArgumentException e )
    {
      Log.error( ImageDecoder.logTag, "Illegal argument! " + e.getMessage() );
    }
    return bmp;
  }
}
