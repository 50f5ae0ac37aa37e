/*
 * Creates an instance of a given class through its no-argument constructor by reflection.
 * InstantiationException and IllegalAccessException are logged and rethrown to the caller. Any
 * other exception is only logged, and the method then returns null.
 */
package com.evletix.mobile.common.android.bridge;

import com.evletix.mobileframework.library.logging.Log;

@Deprecated
public class BridgeHandlerFactory {

    static String TAG = "BridgeHandlerFactory";

    public static Object CreateCallHandler(Class handlerClass)
            throws IllegalAccessException, InstantiationException {

        Object obj = null;

        try {
            Object test = handlerClass.newInstance();

            return test;
        } catch (InstantiationException ex) {
            Log.error(TAG, ex.getMessage());
            throw ex;
        } catch (IllegalAccessException ex) {
            Log.error(TAG, ex.getMessage());
            throw ex;
        } catch (Exception ex) {
            Log.error(TAG, ex.getMessage());
        }

        return obj;
    }
}
