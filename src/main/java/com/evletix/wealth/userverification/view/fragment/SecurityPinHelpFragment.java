/*
 * Help screen for the security PIN: inflates its data-bound layout and sets the host activity's
 * title from a string resource.
 */
package com.evletix.wealth.userverification.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evletix.wealth.StringResources;
import com.evletix.wealth.databinding.SecurityPinHelpBinding;

public class SecurityPinHelpFragment extends Fragment {

    private void setActionBarTitle(){
        getActivity().setTitle(getString(StringResources.security_pin_help_fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        SecurityPinHelpBinding fragmentPinHelpBinding = SecurityPinHelpBinding.inflate(inflater, container, false);
        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached.
        setActionBarTitle();
        return fragmentPinHelpBinding.getRoot();
    }
}
