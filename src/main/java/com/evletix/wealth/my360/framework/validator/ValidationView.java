/*
 * Custom view that lists validation rules as rows of label and tick icon inside a container.
 * addValidator pairs each Validator with a message and appends a row, validate stores the input
 * and runs every validator, and invalidate redraws each row's tick from the stored input.
 * validators, messages and the container's children must keep the same order, since row i is
 * refreshed with validator i and message i. XML attributes can set the tick icon and label colors.
 */
package com.evletix.wealth.my360.framework.validator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletix.mobile.android.components.input.TypedArrayDrawables;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.wealth.my360.Ids;
import com.evletix.wealth.my360.Styleable;
import com.evletix.wealth.my360.framework.widget.CustomView;
import com.evletix.wealth.my360.validators.Validator;

import java.util.ArrayList;
import java.util.List;

public class ValidationView extends CustomView {
    private static final String logTag = "ValidationView";
    public LinearLayout container;
    /**
     * Last input given to validate; null until then, so rows added earlier show each validator's
     * result for null.
     */
    private String currentInput;
    Drawable icon;
    ColorStateList textColors;
    private List validators = new ArrayList();
    private List messages = new ArrayList();

    /**
     * Holds a row's views and stores itself as the row's tag so invalidate can find them again.
     */
    static class ItemHolder {
        ImageView tickIcon;
        TextView labelView;

        public ItemHolder(View view) {
            view.setTag(this);
            this.tickIcon = (ImageView) view.findViewById(ViewIds.tick);
            this.labelView = (TextView) view.findViewById(ViewIds.label);
        }
    }

    public ValidationView(Context context) {
        super(context);
        setViews(null, 0);
    }

    private void applyAttributes(TypedArray typedArray) {
        // The default color is set first so a textColor attribute, if present, replaces it.
        this.textColors = getResources().getColorStateList(Colors.white_label_medium_grey_color);
        if (typedArray != null) {
            int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == Styleable.ValidationView_android_src) {
                    this.icon = TypedArrayDrawables.resolveDrawable(typedArray, getContext(), index);
                } else if (index == Styleable.ValidationView_android_textColor) {
                    this.textColors = typedArray.getColorStateList(index);
                }
            }
        }
        // Without a src attribute the platform play icon serves as the tick.
        if (this.icon == null) {
            this.icon = getContext().getResources().getDrawable(android.R.drawable.ic_media_play);
        }
    }

    private void setViews(AttributeSet attributeSet, int i) {
        // Inflating with attachToRoot true returns this view, so the container is looked up inside
        // it.
        this.container = (LinearLayout) inflateContainer().findViewById(Ids.container);
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleable.ValidationView, i, 0);
        applyAttributes(typedArray);
        // Recycling must follow applyAttributes, since the array cannot be read afterwards.
        typedArray.recycle();
    }

    public void addValidator(Validator validator, int i) {
        // The message is a string resource id resolved now; the row is ticked at once if the
        // validator accepts the current input.
        String string = getContext().getString(i);
        this.validators.add(validator);
        this.messages.add(string);
        addValidationItem(string, validator.isValid(this.currentInput));
        invalidate();
    }

    public ItemHolder addValidationItem(String str, boolean z) {
        View inflateItemView = inflateItemView();
        ItemHolder itemHolder = new ItemHolder(inflateItemView);
        itemHolder.tickIcon.setImageDrawable(z ? this.icon : null);
        itemHolder.labelView.setText(str);
        itemHolder.labelView.setTextColor(this.textColors);
        this.container.addView(inflateItemView);
        return itemHolder;
    }

    protected View inflateContainer() {
        return LayoutInflater.from(getContext()).inflate(LayoutIds.login_widget_validation_view, this, true);
    }

    protected View inflateItemView() {
        // attachToRoot false lets addValidationItem put the row into the container rather than
        // into this view.
        return LayoutInflater.from(getContext()).inflate(LayoutIds.login_widget_validation_item, this, false);
    }

    public boolean validate(String str) {
        this.currentInput = str;
        boolean z = true;
        for (Validator validator : (List<Validator>) this.validators) {
            // &= does not short-circuit, so every validator runs; e.g. a length-8 check plus a
            // digit check on "abc1" gives false & true, so false.
            z &= validator.isValid(str);
        }
        invalidate();
        return z;
    }

    public ValidationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setViews(attributeSet, 0);
    }

    @Override
    public void invalidate() {
        LinearLayout linearLayout = this.container;
        // container is null until setViews runs, such as during the superclass constructor, so
        // only the base invalidation happens then.
        if (linearLayout != null) {
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = this.container.getChildAt(i);
                if (childAt != null) {
                    try {
                        ItemHolder itemHolder = (ItemHolder) childAt.getTag();
                        if (itemHolder != null) {
                            // Each validator runs again on the stored input, so the ticks follow
                            // the last validate call.
                            itemHolder.tickIcon.setImageDrawable(((Validator) this.validators.get(i)).isValid(this.currentInput) ? this.icon : null);
                            itemHolder.labelView.setText((CharSequence) this.messages.get(i));
                        }
                    } catch (ClassCastException unused) {
                        String str = logTag;
                        Log.debug(str, "Child object at " + i + " of type " + childAt.getClass() + " in ValidationList is not of type ViewHolder");
                    }
                }
            }
        }
        super.invalidate();
    }

    public ValidationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setViews(attributeSet, i);
    }
}
