/*
 * Reports a missing item by building an error-typed SBGResponseExtended whose message names the
 * item, so the same exception can be thrown and its response handed on to callers.
 */
package com.evletix.mobileframework.library.exception;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

/**
 * Exception that can be thrown when an item is not found.
 */
public class ItemNotFoundException extends Exception
{
    public static final String TAG = "ItemNotFoundException";

    private SBGResponseExtended response = new SBGResponseExtended(ResponseType.ERROR);


    public ItemNotFoundException(String itemName)
    {
        // For itemName "account" this gives "Unable to find item: account"; a null name gives
        // "Unable to find item: null".
        String message = "Unable to find item: " + itemName;
        response.setMessage(message);
    }


    @Override
    public String getMessage()
    {
        // Throwable's own message is never set, so the text comes only from the response.
        return response != null ? response.getMessage() : "";
    }


    public SBGResponseExtended getResponse()
    {
        return response;
    }
}
