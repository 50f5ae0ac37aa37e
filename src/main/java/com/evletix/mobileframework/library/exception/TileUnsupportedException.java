package com.evletix.mobileframework.library.exception;

/**
 * An exception for an unsupported tile.
 */

public class TileUnsupportedException extends Exception
{
    /**
     * The message goes unchanged to Exception and is what getMessage() returns.
     */
    public TileUnsupportedException(String message)
    {
        super(message);
    }
}
