/*
 * Holds two view ids, contentScreen and errorScreen, copied from R.id.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class ComponentIds {
    public static int contentScreen = R.id.contentScreen;
    public static int errorScreen = R.id.errorScreen;
}
