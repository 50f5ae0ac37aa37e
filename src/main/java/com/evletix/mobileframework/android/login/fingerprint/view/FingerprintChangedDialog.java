/*
 * Tells the user that their fingerprints have changed and makes them confirm before leaving. The
 * accept button opens LoginLinkedActivity with the username and strong-auth flag passed to
 * newInstance. The dialog cannot be cancelled, so that button is the only way to close it.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.login.linked.LoginLinkedActivity;

public class FingerprintChangedDialog extends DialogFragment
{

    /**
     * The argument keys written here must match the keys read in the accept handler.
     */
    public static FingerprintChangedDialog newInstance(String username, boolean strongAuthSupported)
    {
        Bundle arguments = new Bundle();
        arguments.putString("username_extra_key", username);
        arguments.putBoolean("strong_auth_supported_result_extra_key", strongAuthSupported);

        FingerprintChangedDialog fingerprintChangedDialog = new FingerprintChangedDialog();
        fingerprintChangedDialog.setArguments(arguments);

        return fingerprintChangedDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // With cancelable off, back and outside taps are ignored, so only the accept button closes
        // the dialog.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        getDialog().setTitle(getString(StringResources.fingerprint_changed_title));
        View rootView = inflater.inflate(LayoutIds.fingerprint_changed_dialog_fragment, container, false);

        rootView.findViewById(ViewIds.accept_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Defaults are used when the arguments or the keys are missing. A missing or null
                // username becomes "", and the strong-auth flag falls back to true.
                String username = "";
                boolean strongAuthSupported = true;

                Bundle arguments = getArguments();
                if (arguments != null)
                {
                    username = arguments.getString("username_extra_key");
                    if (username == null)
                    {
                        username = "";
                    }
                    strongAuthSupported = arguments.getBoolean("strong_auth_supported_result_extra_key", true);
                }

                Context context = view.getContext();
                startActivity(LoginLinkedActivity.createIntent(context, username, strongAuthSupported));
                dismiss();
            }
        });

        return rootView;
    }
}
