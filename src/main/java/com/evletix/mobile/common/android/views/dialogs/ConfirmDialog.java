/*
 * Shows a confirmation dialog built on TwoButtonDialog, with its icon and title colour chosen by
 * an int type. The constructor stores the type and then calls show. On first display show runs
 * onCreate, which sets the layout before the parent binds its buttons, and then picks the icon and
 * colour from the type.
 */
package com.evletix.mobile.common.android.views.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;

public class ConfirmDialog
    extends TwoButtonDialog
{
    public ConfirmDialog(final Activity activity,
                         final int type)
    {
        super(activity);
        setOwnerActivity(activity);
        // The type has to be stored before show, because show reads it.
        setDialogType(type);
        show();
    }

    private void setupLayout()
    {
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(CommonLayouts.dialog_confirm);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getOwnerActivity()
                          .getWindowManager().getDefaultDisplay()
                          .getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;

        // The width is 80% of the screen width, rounded; for example, 1080 px gives 864 px, and
        // the height follows the content.
        getWindow().setLayout((int)Math.round(width * 0.8f),
                              LayoutParams.WRAP_CONTENT);

        bindViews();

        // Only this subclass binds iconView, here after the parent's title and label views.
        iconView = (ImageView)findViewById(CommonIds.title_icon);
    }

    public void setIconResource(final int resourceID)
    {
        iconView.setImageDrawable(getContext().getResources()
                                  .getDrawable(resourceID));
    }

    public void setTitleColor(final int resourceID)
    {
        titleView.setTextColor(getContext().getResources()
                               .getColor(resourceID));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // Runs before super.onCreate because the parent finds the ok and back buttons with
        // findViewById, which needs the content view in place.
        setupLayout();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void show()
    {
        // On first display super.show runs onCreate, so iconView and titleView are bound before
        // the switch uses them.
        super.show();

        switch (dialogType) {
            case 1:
                setIconResource(DrawableResourceIds.icn_alert_circle_outline_negative);
                setTitleColor(Colors.white_label_negative_color);
                break;
            case 2:
                setIconResource(DrawableResourceIds.icn_info_circle_darkgrey);
                setTitleColor(Colors.white_label_medium_grey_color);
                break;
            case 3:
                setIconResource(DrawableResourceIds.icn_info_circle_darkgrey);
                setTitleColor(Colors.white_label_medium_grey_color);
                break;
            // Any other type, including the default 0, hides the icon.
            default:
                iconView.setVisibility(View.GONE);
                setTitleColor(Colors.white_label_medium_grey_color);
                break;
        }
    }
}
