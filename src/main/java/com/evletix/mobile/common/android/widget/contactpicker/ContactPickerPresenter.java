/*
 * Drives a contact pick in two steps. First, requestContact chooses the phone or email content URI
 * from the detail type in the launching extras and asks the view to start a picker. Then
 * onPickerResult reads the picked row and broadcasts its name and detail through the view. Detail
 * type 0 means phone number and 1 means email; any other value logs a warning and closes the
 * picker without a result. The view is closed after every picker result, whether or not a contact
 * was found.
 */
package com.evletix.mobile.common.android.widget.contactpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evletix.mobileframework.library.logging.Log;

final class ContactPickerPresenter
{

    public static final String EXTRA_CONTACT_DETAIL = "CONTACT_DETAIL";
    public static final String EXTRA_CONTACT_NAME = "CONTACT_NAME";
    public static final String EXTRA_DETAIL_TYPE = "DETAIL_TYPE";
    private static final String TAG = "b";
    /**
     * Both the phone number and the email columns are requested; loadContact reads only the one
     * that matches the detail type, and a missing column falls back to null.
     */
    private static final String[] PROJECTION = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                                ContactsContract.CommonDataKinds.Email.ADDRESS};
    private final ContactPickerView view;
    private final int detailType;

    /**
     * Default constructor.
     *
     * @param extras The extras passed to the activity that created this presenter.
     * @param view   The view implementation.
     */
    ContactPickerPresenter(@Nullable final Bundle extras, final ContactPickerView view)
    {
        super();

        this.view = view;

        if (extras != null)
        {
            // An absent key also yields 0, so missing extras and a missing type both mean phone
            // number.
            this.detailType = extras.getInt(EXTRA_DETAIL_TYPE, 0);
        }
        else
        {
            this.detailType = 0;
            Log.warn(TAG, "No contact detail type specified; defaulting to phone number.");
        }
    }

    @Nullable
    private static String getStringOrNull(final Cursor cursor, final int index)
    {
        String value = null;

        // getColumnIndex returns -1 for a column that is not in the cursor; in that case null is
        // returned without reading.
        if (index != -1)
        {
            value = cursor.getString(index);
        }
        return value;
    }

    private void loadContact(final Context context, final Uri uri)
    {
        // Only the first row is read; a null cursor is logged and nothing is broadcast.
        final Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);

        if (cursor == null)
        {
            Log.error(TAG, "cursor is null");
        }
        else
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    final int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    final String detail;

                    switch (detailType)
                    {
                        case 0:
                            final int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            detail = getStringOrNull(cursor, phoneIndex);
                            break;

                        case 1:
                            final int emailIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS);
                            detail = getStringOrNull(cursor, emailIndex);
                            break;

                        default:
                            Log.warn(TAG, "Tried to get contact detail for unknown detail type: " + detailType);
                            detail = null;
                    }

                    if (detail != null)
                    {
                        broadcastContact(getStringOrNull(cursor, nameIndex), detail);
                    }
                }
            }
            finally
            {
                // Closed in finally so that the cursor is released even if a read throws.
                cursor.close();
            }
        }
    }

    private void broadcastContact(final String name, final String detail)
    {
        // Nothing is sent unless both the name and the detail are non-empty, so a contact without
        // a display name produces no broadcast.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(detail))
        {
            final Intent intent = new Intent("action_contact_picked");
            intent.putExtra(EXTRA_CONTACT_NAME, name);
            intent.putExtra(EXTRA_CONTACT_DETAIL, detail);
            view.sendBroadcast(intent);
        }
    }

    public void onPickerResult(final Context context, final int resultCode, final Intent data)
    {
        if (resultCode == Activity.RESULT_OK && data != null)
        {
            // A cancelled picker, or a result with no data, skips loading; data.getData() gives
            // the URI of the picked row.
            loadContact(context, data.getData());
        }
        // Called after loading, so any broadcast is sent before the view closes.
        view.onPickerClosed();
    }

    public void requestContact()
    {
        final Uri contentUri;

        switch (detailType)
        {
            case 0:
                contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                break;

            case 1:
                contentUri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                break;

            default:
                Log.warn(TAG, "Tried to get URI for unknown detail type: " + detailType);
                contentUri = null;
        }

        if (contentUri != null)
        {
            view.launchPicker(contentUri);
        }
        else
        {
            view.onPickerClosed();
        }
    }

}
