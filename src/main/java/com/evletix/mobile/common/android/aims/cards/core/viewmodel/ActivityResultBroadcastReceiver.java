/*
 * Declares a BroadcastReceiver subclass overriding onReceive, the callback Android invokes for
 * each delivered broadcast.
 */
package com.evletix.mobile.common.android.aims.cards.core.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityResultBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
