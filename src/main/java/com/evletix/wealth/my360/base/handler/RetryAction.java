/*
 * A single action that error handlers may invoke to retry.
 */
package com.evletix.wealth.my360.base.handler;

public interface RetryAction
{
    void run();
}
