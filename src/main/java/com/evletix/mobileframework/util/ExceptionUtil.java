/*
 * Turns any Exception into an SBGException by one of three routes: it reuses the input, reuses its
 * cause, or builds a new one through a reflective constructor matching the input's runtime class.
 * toSbgException logs the input and any conversion failure. toSbgExceptionQuietly runs the same
 * conversion without logging and falls back to a no-argument SBGException.
 */
package com.evletix.mobileframework.util;

import com.evletix.mobileframework.library.logging.Log;
import com.evletix.model.common.bean.common.SBGException;

import java.lang.reflect.Constructor;

public abstract class ExceptionUtil
{
  /**
   * Constant logTag.
   */
  public static final String logTag = "e";

  public static SBGException toSbgException( Exception e )
  {
    return ExceptionUtil.wrapSbgException( e );
  }

  private static SBGException wrapSbgException( Exception e )
  {
    SBGException exception;
    try
    {
      // An SBGException passes through unchanged and is not logged.
      if ( e instanceof SBGException )
      {
        exception = (SBGException) e;
      }
      else
      {
        Log.error( ExceptionUtil.logTag, e.getMessage(), e );
        if ( e.getCause() instanceof SBGException )
        {
          exception = (SBGException) e.getCause();
        }
        else
        {
          // getConstructor only finds a public SBGException constructor whose single parameter is
          // exactly e's runtime class. If there is none, NoSuchMethodException goes to the catch
          // below, and the result then wraps that lookup exception.
          Constructor<SBGException> constructor = SBGException.class.getConstructor( e.getClass() );
          exception = constructor.newInstance( e );
        }
      }
    }
    catch ( Exception ex )
    {
      Log.error( ExceptionUtil.logTag, ex.getMessage() );
      exception = new SBGException( ex );
    }
    return exception;
  }

  public static SBGException toSbgExceptionQuietly( Exception e )
  {
    SBGException exception;
    try
    {
      if ( e instanceof SBGException )
      {
        exception = (SBGException) e;
      }
      else if ( e.getCause() instanceof SBGException )
      {
        exception = (SBGException) e.getCause();
      }
      else
      {
        Constructor<SBGException> constructor = SBGException.class.getConstructor( e.getClass() );
        exception = constructor.newInstance( e );
      }
    }
    catch ( Exception ex )
    {
      // Unlike the logging variant, this fallback carries no cause.
      exception = new SBGException();
    }
    return exception;
  }
}
