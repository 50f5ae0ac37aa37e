/*
 * Supplies a DescriptiveActionRowView.Builder from
 * ManageDashboardComponents.ActionRowFactory.createActionRow, and checkNotNullFromProvides throws
 * if that returns null.
 */
package com.evletix.mobile.android.dashboard.manage;

import com.evletix.mobile.android.components.lists.DescriptiveActionRowView;

public abstract class ManageActionRowModule implements dagger.internal.Factory {

    public static DescriptiveActionRowView.Builder provideActionRowFactory() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                ManageDashboardComponents.ActionRowFactory.createActionRow());
    }
}
