package com.evletix.mobileframework.library.exception;

/**
 * An exception for a duplicate tile.
 */

public class TileDuplicateException extends Exception
{
    /**
     * The message goes unchanged to Exception and is what getMessage() returns.
     */
    public TileDuplicateException(String message)
    {
        super(message);
    }
}
