/*
 * A horizontal group of three buttons inflated through data binding and bound to one shared
 * SpotlightButtonData. Callers attach a click listener to each button separately. After inflation,
 * one ButtonWidthSynchronizer is registered on all three buttons. Whenever any of them is laid
 * out, it widens the narrower ones to the width of the widest, so the three end up the same width.
 */
package com.evletix.mobile.android.components.spotlight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.ViewIds;
import com.evletix.mobile.android.components.module.databinding.SpotlightButtonSingleBinding;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightButtonData;

public class SpotlightButtonLayout extends LinearLayout {

    final Button primaryButton;

    final Button secondaryButton;

    final Button tertiaryButton;

    /**
     * This is created as a field initializer, so it already exists when the constructor body calls
     * inflateContent and hands it to the binding.
     */
    public final SpotlightButtonData data = new SpotlightButtonData();

    // Gives the buttons a common width once all of them have been laid out.
    static class ButtonWidthSynchronizer implements OnLayoutChangeListener {

        final Button primaryButton;

        final Button secondaryButton;

        final Button tertiaryButton;

        private static void applyLayoutParams(Button button, ViewGroup.LayoutParams layoutParams) {
            button.setLayoutParams(layoutParams);
        }

        /**
         * The button's existing LayoutParams object is changed in place. It is then reapplied in a
         * posted task, so setLayoutParams and the relayout it requests run after the current
         * layout callback returns rather than inside it.
         */
        private void setButtonWidth(Button button, int width) {
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            layoutParams.width = width;
            button.post(() -> applyLayoutParams(button, layoutParams));
        }

        ButtonWidthSynchronizer(Button primaryButton, Button secondaryButton, Button tertiaryButton) {
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.tertiaryButton = tertiaryButton;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int buttonAWidth = primaryButton.getWidth();
            int buttonBWidth = secondaryButton.getWidth();
            int buttonCWidth = tertiaryButton.getWidth();

            // No sync happens until all three buttons report a positive width. A button whose
            // width is zero or less stops the whole pass.
            if (buttonAWidth <= 0 || buttonBWidth <= 0 || buttonCWidth <= 0)
                return;

            // The widest of the three sets the target. Example: 120, 150 and 200 all become 200.
            int targetWidth = Math.max(buttonAWidth, Math.max(buttonBWidth, buttonCWidth));

            // Only buttons narrower than the target are changed. Once all three match, later
            // layout callbacks set nothing, so widening a button does not keep re-triggering the
            // listener.
            if (buttonAWidth != targetWidth)
                setButtonWidth(primaryButton, targetWidth);

            if (buttonBWidth != targetWidth)
                setButtonWidth(secondaryButton, targetWidth);

            if (buttonCWidth != targetWidth)
                setButtonWidth(tertiaryButton, targetWidth);
        }
    }

    /**
     * Chains to the three-argument constructor with null attributes and a defStyleAttr of 0.
     */
    public SpotlightButtonLayout(Context context) {
        this(context, null);
    }

    public SpotlightButtonLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called from the constructor before the button fields are assigned. The binding is attached
     * to this layout, and the returned root must contain the three button ids that the constructor
     * looks up.
     */
    protected View inflateContent(LayoutInflater inflater) {
        SpotlightButtonSingleBinding binding = SpotlightButtonSingleBinding.inflate(inflater, this, true);
        binding.setData(data);

        return binding.getRoot();
    }

    public void setPrimaryClickListener(OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
    }

    public void setSecondaryClickListener(OnClickListener listener) {
        secondaryButton.setOnClickListener(listener);
    }

    public void setTertiaryClickListener(OnClickListener listener) {
        tertiaryButton.setOnClickListener(listener);
    }

    public SpotlightButtonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = inflateContent(LayoutInflater.from(context));
        primaryButton = view.findViewById(ViewIds.spotlight_button_primary);
        secondaryButton = view.findViewById(ViewIds.spotlight_button_secondary);
        tertiaryButton = view.findViewById(ViewIds.spotlight_button_tertiary);

        // One listener instance serves all three buttons, so a layout change on any of them
        // recomputes the common width from all three.
        ButtonWidthSynchronizer buttonWidthSynchronizer = new ButtonWidthSynchronizer(
                primaryButton, secondaryButton, tertiaryButton);

        primaryButton.addOnLayoutChangeListener(buttonWidthSynchronizer);
        secondaryButton.addOnLayoutChangeListener(buttonWidthSynchronizer);
        tertiaryButton.addOnLayoutChangeListener(buttonWidthSynchronizer);

        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }
}
