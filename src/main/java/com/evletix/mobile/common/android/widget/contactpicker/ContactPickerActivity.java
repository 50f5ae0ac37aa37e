package com.evletix.mobile.common.android.widget.contactpicker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evletix.mobileframework.android.permissions.PermissionsActivity;

/**
 * Requests READ_CONTACTS, starts a picker, sends the picked contact as a local broadcast, then
 * finishes.
 */
@SuppressWarnings("unused")
public class ContactPickerActivity extends PermissionsActivity implements ContactPickerView
{
    private static final int REQUEST_CODE_CONTACT_PICKER = 1;

    ContactPickerPresenter   presenter;
    LocalBroadcastManager broadcastManager;

    /**
     * Creates an intent that, when used to start this activity, will cause it to launch a contact picker. The
     * picked contact is then sent as a local broadcast.
     *
     * @param context The context to use to start the activity.
     * @param detailType      The type of information to query from a contact.
     *
     * @return An {@link Intent}.
     */
    public static Intent createPickerIntent(final Context context, final int detailType)
    {
        final Intent result = new Intent(context, ContactPickerActivity.class);
        // 0 picks a phone number and 1 an email address. Any other value closes without opening a
        // picker.
        result.putExtra(ContactPickerPresenter.EXTRA_DETAIL_TYPE, detailType);
        return result;
    }

    /**
     * Creates a filter for registering as a receiver for results from this activity.
     *
     * @return The {@link IntentFilter} to listen for these messages.
     */
    public static IntentFilter createResultFilter()
    {
        // Must match the action string the presenter broadcasts; change both together.
        return new IntentFilter("action_contact_picked");
    }

    /**
     * Parses an intent into a result that contains information about the picked contact.
     *
     * @param intent The incoming broadcast.
     *
     * @return A {@link ContactResult} parsed from the {@link Intent} or {@code null} if parsing fails.
     */
    @Nullable
    public static ContactPickerActivity.ContactResult parseResult(@Nullable final Intent intent)
    {
        final ContactResult result;

        if (intent == null)
        {
            result = null;
        }
        else
        {
            final String name   = intent.getStringExtra(ContactPickerPresenter.EXTRA_CONTACT_NAME);
            final String detail = intent.getStringExtra(ContactPickerPresenter.EXTRA_CONTACT_DETAIL);

            // Both name and detail must be non-empty. The presenter only broadcasts values that
            // pass this same check.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(detail))
            {
                result = null;
            }
            else
            {
                result = new ContactResult(name, detail);
            }
        }
        return result;
    }

    @Override
    public void launchPicker(final Uri contentUri)
    {
        final Intent intent = new Intent(Intent.ACTION_PICK, contentUri);
        startActivityForResult(intent, REQUEST_CODE_CONTACT_PICKER);
    }

    @Override
    protected void onPermissionDenied(final String permission)
    {
        // Without contacts permission nothing can be read, so the activity closes without a
        // broadcast.
        finish();
    }

    @Override
    protected void onPermissionGranted(final String permission)
    {
        presenter.requestContact();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // Other request codes are ignored.
            case REQUEST_CODE_CONTACT_PICKER:
                presenter.onPickerResult(this, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The presenter and broadcast manager must exist before requestPermissions, because the
        // grant callback uses the presenter.
        presenter = new ContactPickerPresenter(getIntent().getExtras(), this);
        broadcastManager = LocalBroadcastManager.getInstance(this);

        requestPermissions(Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void sendBroadcast(final Intent intent)
    {
        // A LocalBroadcastManager broadcast reaches only receivers registered in this app's
        // process.
        broadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onPickerClosed()
    {
        finish();
    }

    /**
     * Parsed contact. Only the detail has a getter.
     */
    public static final class ContactResult
    {

        private final String detail;
        private final String name;

        ContactResult(final String name, final String detail)
        {
            this.name = name;
            this.detail = detail;
        }

        public String getDetail()
        {
            return detail;
        }
    }

}
