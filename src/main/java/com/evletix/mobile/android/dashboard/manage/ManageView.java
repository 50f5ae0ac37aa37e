/*
 * Contract for the manage screen's view: on top of the Startable and LoadingView behaviour it
 * inherits, it can launch an Intent and show a list of action-row builders.
 */
package com.evletix.mobile.android.dashboard.manage;

import android.content.Intent;

import com.evletix.mobile.android.components.lists.DescriptiveActionRowView;
import com.evletix.mobile.common.android.views.LoadingView;
import com.evletix.mobile.common.android.views.Startable;

import java.util.List;

public interface ManageView extends Startable, LoadingView {

    void startActivity(Intent intent);
    void showItems(List<DescriptiveActionRowView.Builder> items);
}
