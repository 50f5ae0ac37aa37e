/*
 * Extracts display text from a failure, preferring the response message carried by an SBGException
 * over the throwable's own message.
 */
package com.evletix.wealth.my360.base;

import com.evletix.model.common.bean.common.SBGException;

public class ErrorMessage
{

    private Throwable throwable;

    public ErrorMessage(Throwable throwable)
    {
        this.throwable = throwable;
    }

    public String getErrorMessage()
    {
        String message = throwable.getMessage();
        if (throwable instanceof SBGException)
        {
            SBGException sbgException = (SBGException) throwable;
            // For an SBGException, the response's message replaces the throwable message, whatever
            // the response holds.
            message = sbgException.getResponse().getMessage();
        }

        return message;
    }
}
