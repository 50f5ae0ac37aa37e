/*
 * Base for input widgets that carry a validation area. A subclass inflates its own layout and then
 * calls attachValidationView with the group the error layout should join. That call adds the error
 * layout, keeps its validation container in errorView, and reads the CustomView styled attributes
 * into forceHideErrors and the validation icon.
 */
package com.evletix.wealth.my360.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletix.mobile.android.components.input.TypedArrayDrawables;
import com.evletix.mobileframework.android.DrawableResources;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StyleableResources;
import com.evletix.mobileframework.android.ViewIds;

public abstract class CustomView extends LinearLayout {

    /**
     * Caches the label TextView of an inflated error row and stores itself as the row's tag, so
     * code holding the row can get the holder back through getTag.
     */
    public static class LabelHolder {

        public TextView label;

        public LabelHolder(View view) {
            view.setTag(this);
            label = (TextView) view.findViewById(ViewIds.label);
        }
    }

    /**
     * Resolved in a field initializer, which runs after the LinearLayout constructor, so
     * getContext is already set here.
     */
    protected final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
    );
    /**
     * Container for validation rows; it stays null until attachValidationView runs, so subclasses
     * must call that before anything touches it.
     */
    protected LinearLayout errorView;
    /**
     * Set from the neverShowValidation attribute; UnlabeledEditText's canShowErrors keeps the list
     * hidden while this is true.
     */
    protected boolean forceHideErrors = false;
    protected Drawable img;

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Visits only the attributes actually present in the array, so an absent attribute keeps the
     * field's current value; a null array goes straight to the default icon.
     */
    private void applyAttributes(TypedArray a) {
        if (a != null) { // attributes specified
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == StyleableResources.CustomView_login_neverShowValidation) {
                    forceHideErrors = a.getBoolean(attr, forceHideErrors);
                } else if (attr == StyleableResources.CustomView_login_validationSrc) {
                    img = TypedArrayDrawables.resolveDrawable(a, getContext(), attr);
                }
            }
        }

        // Falls back to the default icon when the attribute was absent or resolved to nothing.
        if (img == null) {
            img = getResources().getDrawable(DrawableResources.login_icn_view_error_icon);
        }

        // A drawable drawn directly has empty bounds until they are set, so the icon gets bounds
        // from its minimum size.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
    }

    /**
     * Inflating with attachToRoot false gives the error layout parameters from this LinearLayout
     * while adding it to root instead. The container is then looked up inside root, so root must
     * be the group that received the layout.
     */
    protected void attachValidationView(AttributeSet attrs, int defStyle, ViewGroup root) {
        final View error = LayoutInflater.from(getContext())
                .inflate(LayoutIds.login_widget_error_view, this, false);
        root.addView(error); // attach to root

        errorView = (LinearLayout) root.findViewById(ViewIds.validation_container);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableResources.CustomView, defStyle, 0);
        applyAttributes(a);
        a.recycle();
    }
}
