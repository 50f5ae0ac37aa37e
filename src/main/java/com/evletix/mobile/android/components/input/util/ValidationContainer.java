package com.evletix.mobile.android.components.input.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;

/**
 * Container of all valid input widgets.
 *
 */
public class ValidationContainer extends LinearLayout {

    /**
     * Constructor used when new instances via java.
     *
     * @param context Context to be used in the constructor.
     */
    public ValidationContainer(Context context) {
        // Both shorter constructors chain down to the three-argument one, with null attrs and
        // defStyleAttr 0. Orientation and background are therefore applied however the view is
        // created.
        this(context, null);
    }

    /**
     * Constructor used when inflating a layout.
     *
     * @param context Context to be used in the constructor.
     * @param attrs   {@link AttributeSet} from the layout with custom XML attributes.
     */
    public ValidationContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor used when inflating a layout with default style.
     *
     * @param context      Context to be used in the constructor.
     * @param attrs        {@link AttributeSet} from the layout with custom XML attributes.
     * @param defStyleAttr default style attributes.
     */
    public ValidationContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so this overrides any orientation given in the layout XML.
        setOrientation(LinearLayout.VERTICAL);
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }
}
