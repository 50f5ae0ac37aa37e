/*
 * Wraps one private SharedPreferences file named preferences_store. Typed getters supply fixed
 * defaults, and each setter writes asynchronously through apply().
 */
package com.evletix.mobileframework.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evletix.mobileframework.library.logging.Log;

public final class PreferencesStore
{
  /**
   * Member preferences.
   */
  private SharedPreferences preferences;

  public PreferencesStore( Context context )
  {
    try
    {
      // A failure here is only logged and leaves preferences null. After that, every method other
      // than clearAll throws NullPointerException, while clearAll catches and logs it.
      this.preferences = context.getSharedPreferences( "preferences_store", Context.MODE_PRIVATE );
    }
    catch ( Exception e )
    {
      Log.error( e.getMessage(), e );
    }
  }

  public void clearAll()
  {
    try
    {
      this.preferences.edit().clear().apply();
    }
    catch ( Exception e )
    {
      Log.error( e.getMessage(), e );
    }
  }

  /**
   * A missing key reads as false here, -1 in getLong and null in getString; getInt takes the
   * caller's default.
   */
  public boolean getBoolean( String key )
  {
    return this.preferences.getBoolean( key, false );
  }

  public int getInt( String key, int defaultValue )
  {
    return this.preferences.getInt( key, defaultValue );
  }

  public long getLong( String key )
  {
    return this.preferences.getLong( key, -1 );
  }

  public String getString( String key )
  {
    return this.preferences.getString( key, null );
  }

  public void remove( String key )
  {
    // Each setter opens its own editor, so several puts are separate writes rather than one batch.
    this.preferences.edit().remove( key ).apply();
  }

  public void putBoolean( String key, boolean value )
  {
    this.preferences.edit().putBoolean( key, value ).apply();
  }

  public void putInt( String key, int value )
  {
    this.preferences.edit().putInt( key, value ).apply();
  }

  public void putLong( String key, long value )
  {
    this.preferences.edit().putLong( key, value ).apply();
  }

  public void putString( String key, String value )
  {
    this.preferences.edit().putString( key, value ).apply();
  }
}
