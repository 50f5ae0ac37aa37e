/*
 * Password field whose text is masked by default and whose hint is restyled with a size and
 * typeface read from XML attributes. Each constructor passes to initAttributes, which installs the
 * mask, reads the two attributes and wraps the current hint in spans. bindToggle later links an
 * ImageView whose clicks swap between masked and plain text, keeping passwordHidden and the icon
 * in step.
 */
package com.evletix.mobile.common.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evletix.mobile.common.android.CommonStyleables;

@Deprecated
public final class SBGPasswordEditText extends EditText {
    /**
     * Set only by bindToggle; it receives the show or hide icon on each toggle.
     */
    private ImageView toggleView;
    private int showIconResource;
    private int hideIconResource;
    /**
     * Starts true to match the mask installed in initAttributes, and the toggle listener flips it
     * on each click.
     */
    private boolean passwordHidden = true;

    public SBGPasswordEditText(Context context) {
        super(context);
        this.initAttributes(context, (AttributeSet) null);
    }

    public SBGPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(context, attrs);
    }

    public SBGPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.setTransformationMethod(new PasswordTransformationMethod());
        // Text input with the visible-password variation; masking is done by the transformation method
        this.setInputType(145);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Default of 14 sp in pixels: a scaledDensity of 2.625 gives 36.75, which the int cast for
        // AbsoluteSizeSpan truncates to 36.
        float textSize = 14.0F * metrics.scaledDensity;
        String textTypeface = "normal";
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, CommonStyleables.SBGPasswordEditText);
            int N = a.getIndexCount();

            // Only attributes actually set in XML are visited, so any absent one keeps the default
            // above.
            for (int i = 0; i < N; ++i) {
                int attr = a.getIndex(i);
                if (attr == CommonStyleables.SBGPasswordEditText_passwordHintTextSize) {
                    textSize = a.getDimension(attr, textSize);
                }

                if (attr == CommonStyleables.SBGPasswordEditText_passwordHintTypeface) {
                    textTypeface = a.getString(attr);
                }
            }

            a.recycle();
        }

        // Only the hint already present when the constructor runs, such as one from XML, is
        // styled; a hint set later through setHint gets no spans.
        CharSequence charSequence = this.getHint();
        if (charSequence != null) {
            SpannableString ss = new SpannableString(charSequence);
            ss.setSpan(new AbsoluteSizeSpan((int)textSize), 0, charSequence.length(), 33);
            ss.setSpan(new TypefaceSpan(textTypeface), 0, charSequence.length(), 34);
            this.setHint(ss);
        }

    }

    private void setupToggleListener() {
        this.toggleView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Replacing the transformation method re-applies the text and can move the cursor,
                // so the selection is saved here and restored at the end.
                int startPos = SBGPasswordEditText.this.getSelectionStart();
                int endPos = SBGPasswordEditText.this.getSelectionEnd();
                if (SBGPasswordEditText.this.passwordHidden) {
                    SBGPasswordEditText.this.setTransformationMethod(null);
                    SBGPasswordEditText.this.passwordHidden = false;
                    // An icon resource id of 0 leaves the current image untouched.
                    if (SBGPasswordEditText.this.showIconResource != 0) {
                        SBGPasswordEditText.this.toggleView.setImageResource(SBGPasswordEditText.this.showIconResource);
                    }
                } else {
                    SBGPasswordEditText.this.setTransformationMethod(new PasswordTransformationMethod());
                    SBGPasswordEditText.this.passwordHidden = true;
                    if (SBGPasswordEditText.this.hideIconResource != 0) {
                        SBGPasswordEditText.this.toggleView.setImageResource(SBGPasswordEditText.this.hideIconResource);
                    }
                }

                SBGPasswordEditText.this.setSelection(startPos, endPos);
            }
        });
    }

    /**
     * No icon is set here, so the view keeps its current image until the first click. The fields
     * are assigned before setupToggleListener, which reads toggleView.
     */
    public void bindToggle(ImageView toggle, int hideIcon, int showIcon) {
        this.hideIconResource = hideIcon;
        this.showIconResource = showIcon;
        this.toggleView = toggle;
        this.setupToggleListener();
    }
}
