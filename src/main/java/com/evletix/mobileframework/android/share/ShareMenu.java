package com.evletix.mobileframework.android.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.evletix.mobileframework.library.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Popup menu of share options.
 */
public class ShareMenu implements PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener {

    /**
     * Tag for the error logged when an option cannot be created.
     */
    private static final String LOG_TAG = "a";

    private List menuOptions = new ArrayList<>();

    private String shareSubject = null;
    private String shareText = null;
    private Bitmap shareImage = null;

    private Context context;

    /**
     * @param context context passed to the share options
     */
    public ShareMenu(Context context) {
        this.context = context;
    }

    /**
     * add an option to the share menu
     *
     * @param shareOptionClass the class of the share option being added
     */
    public void addOption(Class shareOptionClass) {
        // The option class needs a public constructor taking a Context. Any reflection failure is
        // logged, and nothing is added to the list.
        try {
            // instantiate the class and keep it in the list
            menuOptions.add((ShareOptionBase) shareOptionClass.getConstructor(Context.class).newInstance(context));
        } catch (Exception e) {
            Log.error(LOG_TAG, "Could not add ShareMenuOption: " + shareOptionClass.toString());
        }
    }

    /**
     * set content to toss once the user picks a share option
     *
     * @param shareImage image to share
     */
    public void setShareImage(Bitmap shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * build and display the menu
     *
     * @param anchorView view to anchor the popup menu to
     */
    public void show(View anchorView) {
        // The popup is anchored to anchorView. This object handles both item clicks and dismissal.
        PopupMenu menu = new PopupMenu(context, anchorView);

        Iterator iterator = menuOptions.iterator();
        if (iterator.hasNext()) {
            menu.getMenu();
            menuOptions.indexOf(null);
            throw null;
        }

        menu.setOnMenuItemClickListener(this);

        menu.setOnDismissListener(this);

        menu.show();
    }

    @Override
    // A callback method when a share option is selected
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The item id is used as an index into menuOptions, so ids must match the order options
        // were added.
        int menuItemId = menuItem.getItemId();

        if (null != shareSubject) {
            throw null;
        }

        if (null != shareText) {
            throw null;
        }

        shareImage.getClass();
        throw null;
    }

    @Override
    public void onDismiss(PopupMenu popupMenu) {
    }
}
