/*
 * Info centre screen whose view has two tappable sections. The top section opens the contact
 * expert screen, and the bottom one opens the app's store listing through PhoneDialer.
 */
package com.evletix.wealth.dashboard.leftmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evletix.mobileframework.android.util.PhoneDialer;
import com.evletix.wealth.WealthApp;
import com.evletix.wealth.databinding.FragmentInfoCentreBinding;
import com.evletix.wealth.my360.contactus.view.ContactExpertActivity;

public class WealthInfoCentreFragment extends Fragment {

    /**
     * The view parameter goes unused. It is there so the method reference matches
     * View.OnClickListener.
     */
    private void openContactExpert(View view) {
        Intent intent = new Intent(getActivity(), ContactExpertActivity.class);
        startActivity(intent);
    }

    private void openAppStoreListing(View view) {
        // The listing id is taken from the Java package of the WealthApp class, not from the
        // context's package name.
        String appPackageName = WealthApp.class.getPackage().getName();
        PhoneDialer.openStoreListing(getActivity(), appPackageName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the returned root to the container to the
        // fragment manager.
        FragmentInfoCentreBinding binding = FragmentInfoCentreBinding.inflate(inflater, container, false);
        binding.topSection.setOnClickListener(this::openContactExpert);
        binding.bottomSection.setOnClickListener(this::openAppStoreListing);
        return binding.getRoot();
    }
}
