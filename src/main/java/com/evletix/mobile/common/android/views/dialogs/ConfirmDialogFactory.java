/*
 * Builds ConfirmDialog instances, and each one is already showing when returned, because its
 * constructor calls show.
 */
package com.evletix.mobile.common.android.views.dialogs;

import android.app.Activity;

public class ConfirmDialogFactory
{
    public ConfirmDialogFactory()
    {

    }

    public ConfirmDialog create(final Activity activity,
                                final int type)
    {
        return new ConfirmDialog(activity, type);
    }
}
