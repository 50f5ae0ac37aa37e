package com.evletix.mobile.android.platform.link;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobileframework.android.SbgFragment;

/**
 * Static screen explaining why the phone number of a linked card is asked for.
 */
public class LinkCardPhoneInfoFragment extends SbgFragment {

    public static LinkCardPhoneInfoFragment newInstance() {
        return new LinkCardPhoneInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.login_linkcardphone_info_fragment, parent, false);
    }
}
