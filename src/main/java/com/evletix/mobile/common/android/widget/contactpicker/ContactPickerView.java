package com.evletix.mobile.common.android.widget.contactpicker;

import android.content.Intent;
import android.net.Uri;

/**
 * Activity-side operations the presenter needs. The presenter calls them through this interface
 * rather than through an Activity.
 */
interface ContactPickerView
{

    /**
     * Launches a picker and receives the result using the
     * {@link android.app.Activity#startActivityForResult(Intent, int)} and {@link android.app.Activity#onActivityResult(int, int, Intent)}.
     *
     * @param contentUri The URI of the content to pick from.
     */
    void launchPicker(Uri contentUri);

    /**
     * Sends a local broadcast.
     *
     * @param intent The content of the broadcast.
     */
    void sendBroadcast(Intent intent);

    /**
     * Called when the picker has been closed. This can be used to perform final cleanup.
     */
    void onPickerClosed();
    
}
