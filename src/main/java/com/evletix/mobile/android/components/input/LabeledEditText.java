/*
 * Wraps an EditText inside a TextInputLayout with an info line and an optional indicator image,
 * and adds validation on top of BaseEditTextValidationListenerField. Each constructor inflates the
 * layout and finds the child views. initialize then installs a text watcher dispatcher and a focus
 * change dispatcher on editText and registers this object as its own validation listener.
 * applyAttributes runs last, and only when attributes are given. After the first text change, each
 * edit runs checkValid(true) and setErrorState. BindingAdapter methods connect infoText, text and
 * text change events to data binding.
 */
package com.evletix.mobile.android.components.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.library.baseAdapters.R;

import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.input.util.BaseEditTextValidationListenerField;
import com.evletix.mobile.android.components.input.util.FocusChangeDispatcher;
import com.evletix.mobile.android.components.input.util.SimpleTextWatcher;
import com.evletix.mobile.android.components.input.util.TextWatcherDispatcher;
import com.evletix.mobile.android.components.input.util.ValidationListener;
import com.evletix.mobile.android.components.input.util.ComparablePredicate;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.Styles;
import com.evletix.mobile.android.components.module.ViewIds;

import java.util.List;

@SuppressWarnings("ConstantConditions")
@Deprecated
public class LabeledEditText extends BaseEditTextValidationListenerField implements ValidationListener {

    private EditText editText;
    private TextInputLayout inputLayout;
    private TextView infoText;
    private TextView customErrorView;
    private ImageView indicator;
    private boolean textEdited;
    private boolean indicatorEnabled = false;

    public LabeledEditText(Context context) {
        super(context);
        // getViews must come first, because initialize and applyAttributes use editText, infoText,
        // inputLayout and indicator.
        getViews();
        initialize();
    }

    public LabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViews();
        initialize();
        // Attributes are applied after initialize, so text set from them already passes through
        // the installed watchers.
        applyAttributes(attrs);
    }

    public LabeledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getViews();
        initialize();
        applyAttributes(attrs);
    }

    private void installTextChangeWatcher() {
        addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first change after the watcher is installed clears the error state instead
                // of validating; this can be the text set by applyAttributes. So a prefilled value
                // is not marked as an error.
                if (textEdited) {
                    setErrorState(!checkValid(true));
                } else {
                    // The text hasn't been edited yet, so don't do validation yet
                    setErrorState(false);
                    textEdited = true;
                }
            }
        });
    }

    private boolean hasText() {
        // Checks the info line's text, not the edited text; setErrorState shows the info line only
        // when it has text.
        return !TextUtils.isEmpty(infoText.getText());
    }

    private void installFocusListener() {
        // Install a delegating focus change dispatcher, attaching anything already there
        focusListeners = new FocusChangeDispatcher();
        // Any focus listener already on editText is kept as a listener of the new dispatcher.
        focusListeners.addListener(editText.getOnFocusChangeListener());
        editText.setOnFocusChangeListener(focusListeners);
    }

    @BindingAdapter({"infoText"})
    public static void setInfoText(LabeledEditText lv, String infoText) {
        lv.setInfoMessage(infoText);
        lv.setInfoVisible(!TextUtils.isEmpty(infoText));

    }

    @BindingAdapter(value = {"android:textChanged", "android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(LabeledEditText labeledEditText, final TextWatcher old,
                                      final InverseBindingListener textAttrChanged) {
        // Without an inverse binding listener, the old watcher is installed as it is. Otherwise it
        // is wrapped so that afterTextChanged also calls textAttrChanged.onChange, which lets
        // two-way binding read the text back.
        TextWatcher newValue = old;
        if (textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (old != null) {
                        old.onTextChanged(s, start, before, count);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (old != null) {
                        old.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (old != null) {
                        old.afterTextChanged(s);
                    }
                    textAttrChanged.onChange();
                }
            };
        }
        // trackListener stores newValue in a view tag and returns the watcher stored by the
        // previous call. That watcher is removed, so rebinding does not stack watchers on
        // editText.
        TextWatcher oldValue = ListenerUtil.trackListener(labeledEditText, newValue, R.id.textWatcher);
        if (oldValue != null) {
            labeledEditText.editText.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            labeledEditText.editText.addTextChangedListener(newValue);
        }
    }

    private void setupTextInputLayoutForError(String message) {
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
        inputLayout.setError(message);
    }

    private void installDataWatcher() {
        // The dispatcher is registered on editText once, and any watcher held by it receives
        // editText's changes through this registration.
        textWatchers = new TextWatcherDispatcher();
        editText.addTextChangedListener(textWatchers);
    }

    private void applyInputFilters() {
        // When getInputFilters returns null, editText keeps its current filters; otherwise the
        // list replaces them completely.
        List<InputFilter> filters = getInputFilters();
        if (filters != null) {
            editText.setFilters(filters.toArray(new InputFilter[filters.size()]));
        }
    }

    //
    // BaseEditText
    //

    @Override
    protected void setErrorState(boolean selected) {
        // The info line is visible only when it has text and there is no error. With a custom
        // error view, that view alone shows the error; otherwise the TextInputLayout switches its
        // hint style and error display.
        infoText.setVisibility(hasText() && !selected ? View.VISIBLE : View.GONE);
        if (customErrorView != null) {
            customErrorView.setVisibility(selected ? View.VISIBLE : View.GONE);
        } else {
            inputLayout.setHintTextAppearance(selected
                    ? Styles.Sbg_Components_LabeledEditText_Hint_Error
                    : Styles.Sbg_Components_LabeledEditText_Hint);
            inputLayout.setErrorEnabled(selected);
        }
    }

    @Override
    public void addItems(List<ComparablePredicate> options) {
        // Applies the filter list to editText again after the superclass adds the options.
        super.addItems(options);
        applyInputFilters();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // When the container gains focus it passes focus to infoText and then to editText, so
        // editText ends up focused if it can take focus.
        if (gainFocus) {
            infoText.requestFocus();
            editText.requestFocus();
        }
    }

    //
    // LabeledEditText
    //

        @Override
        public String getData() {
            // Same value as getText: the current contents of editText.
            return editText.getText().toString();
        }

    public EditText getEditText() {
        return editText;
    }

    public String getHint() {
        // Reads the hint set on editText (plainHeading), not the TextInputLayout hint that setHint
        // sets.
        return editText.getHint().toString();
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void getViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates into this view with attachToRoot true. customErrorView is not looked up here
        // and stays null until setCustomErrorView.
        View layout = inflater.inflate(LayoutIds.widget_labeled_edit_text, this, true);
        editText = (EditText) layout.findViewById(ViewIds.widget_labeled_edit_text);
        inputLayout = (TextInputLayout) layout.findViewById(ViewIds.widget_text_input_layout);
        infoText = (TextView) layout.findViewById(ViewIds.widget_labeled_info_text);
        indicator = (ImageView) layout.findViewById(ViewIds.widget_labeled_item_selector_indicator);
    }

    public void addInputFilter(InputFilter filter) {
        // Appends to the superclass's filter list and applies the whole list again, so earlier
        // filters stay in effect.
        getInputFilters().add(filter);
        applyInputFilters();
    }

    public void setCustomErrorView(@Nullable TextView view) {
        // A custom view starts hidden; setErrorState then toggles it instead of using the
        // TextInputLayout error display.
        customErrorView = view;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void setEditable(boolean editable) {
        editText.setEnabled(editable);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The indicator follows enabled only while indicatorEnabled is true. editText changes its
        // enabled state and switches between dark grey and medium grey text.
        if (indicatorEnabled) {
            indicator.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        editText.setEnabled(enabled);
        editText.setTextColor(ContextCompat.getColor(
                getContext(),
                enabled ? Colors.white_label_dark_grey_color : Colors.white_label_medium_grey_color));
    }

    public void setHint(String hint) {
        inputLayout.setHint(hint);
    }

    public void setIMEOptions(int imeOptions) {
        // Zero is ignored, so this cannot clear IME options that were set earlier.
        if (imeOptions != 0) {
            editText.setImeOptions(imeOptions);
        }
    }

    public void setIndicator(int indicatorImageId) {
        // Resource id 0 is ignored; a non-zero id also makes the indicator visible.
        if (indicatorImageId != 0) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setImageDrawable(ContextCompat.getDrawable(getContext(), indicatorImageId));
        }
    }

    /**
     * Sets the indicator image's width equal to its height that way the image is a square.
     */
    public void setIndicatorParametersToSquare() {
        try {
            // Only works when the indicator's layout params are RelativeLayout ones; others throw
            // ClassCastException, which is caught and leaves the size unchanged. Example: a height
            // of 48 px sets the width to 48 px.
            RelativeLayout.LayoutParams LP = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            LP.width = LP.height;
            indicator.setLayoutParams(LP);
        } catch (ClassCastException e) {
        }
    }

    public void setInfoMessage(String message) {
        infoText.setText(message);
    }

    public void setInputType(int inputType) {
        if (inputType != 0) {
            editText.setInputType(inputType);
        }
    }

    public void setMultiLine() {
        editText.setSingleLine(false);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        // A null listener clears editText's listener. Otherwise the listener goes on editText,
        // wrapped so each click first sends an accessibility click event from this container.
        if (listener == null) {
            editText.setOnClickListener(null);
            return;
        }
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Announce the click for accessibility.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
                listener.onClick(v);
            }
        });
    }

    public void setOnIndicatorClickListener(View.OnClickListener listener) {
        indicator.setOnClickListener(listener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // Touch listeners are attached to editText, not to this container.
        editText.setOnTouchListener(listener);
    }

    public void setSelection(int start) {
        // Positions past the end are clamped to the text length; for example, 10 on a 4-character
        // text selects 4.
        if (start > editText.length()) {
            editText.setSelection(editText.length());
        } else {
            editText.setSelection(start);
        }
    }

    @BindingAdapter("android:text")
    public static void setText(LabeledEditText inputField, String text) {
        // Setting only when the text differs stops two-way binding from looping: setText fires the
        // watcher, which calls onChange, which would bind the same text again.
        if (!inputField.getText().equals(text)) {
            inputField.setText(text);
        }
    }

    public void setText(String text) {
        // Replaces the text, which runs the text watchers, and then calls deselect.
        editText.setText(text);
        deselect();
    }

    public void setValidations(List<ComparablePredicate> options) {
        // Clears existing validations first, so options replaces them rather than adding to them;
        // addItems then applies the input filters again.
        clearItems();
        addItems(options);
    }

    public void initialize() {
        // The container itself is focusable so onFocusChanged can pass focus into editText; the
        // info line starts hidden.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setInfoVisible(false);
        setValidationListener(this);
        installDataWatcher();
        installTextChangeWatcher();
        installFocusListener();
        attachFocusListener();
    }

    public void applyAttributes(AttributeSet attrs) {
        TypedArray styled = getContext().obtainStyledAttributes(attrs, StyleableAttributes.LabeledEditText);
        try {
            inputLayout.setHint(styled.getString(StyleableAttributes.LabeledEditText_heading));
            editText.setText(styled.getString(StyleableAttributes.LabeledEditText_android_text));
            // A color of 0 counts as not set, so a fully transparent color from XML is ignored and
            // the default stays.
            int textColor = styled.getColor(StyleableAttributes.LabeledEditText_android_textColor, 0);
            if (textColor != 0) {
                editText.setTextColor(textColor);
            }

            int hintTextColor = styled.getColor(StyleableAttributes.LabeledEditText_hintTextColor, 0);
            if (hintTextColor != 0) {
                editText.setHintTextColor(hintTextColor);
            }

            Drawable drawable = TypedArrayDrawables.resolveDrawable(styled, getContext(), StyleableAttributes.LabeledEditText_android_background);
            if (drawable != null) {
                editText.setBackground(drawable);
            }

            // plainHeading becomes the EditText's own hint, separate from the TextInputLayout hint
            // that comes from heading.
            editText.setHint(styled.getString(StyleableAttributes.LabeledEditText_plainHeading));
            String infoText = styled.getString(StyleableAttributes.LabeledEditText_infoText);
            if (TextUtils.isEmpty(infoText)) {
                this.infoText.setVisibility(GONE);
            } else {
                this.infoText.setText(infoText);
                this.infoText.setVisibility(VISIBLE);
            }

            boolean textAllCaps = styled.getBoolean(StyleableAttributes.LabeledEditText_android_textAllCaps, false);
            if (textAllCaps) {
                // Goes through addInputFilter, so the all-caps filter joins the superclass's
                // filter list instead of replacing it.
                addInputFilter(new InputFilter.AllCaps());
            }

            editText.setSingleLine(styled.getBoolean(StyleableAttributes.LabeledEditText_android_singleLine, true));
            // The default is the text class with the cap-sentences flag.
            editText.setInputType(styled.getInt(
                    StyleableAttributes.LabeledEditText_android_inputType,
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES));

            // A missing imeOptions sets 0 here, unlike setIMEOptions, which ignores 0.
            editText.setImeOptions(styled.getInt(StyleableAttributes.LabeledEditText_android_imeOptions, 0));

            int indicatorResId = styled.getResourceId(StyleableAttributes.LabeledEditText_indicatorImage, 0);
            // Only a positive resource id sets the image and shows the indicator.
            if (indicatorResId > 0) {
                indicator.setImageResource(indicatorResId);
                indicator.setVisibility(View.VISIBLE);
            }
        } finally {
            // The TypedArray is recycled even if a read above throws.
            styled.recycle();
        }
    }

    public void setInfoVisible(boolean visible) {
        infoText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSelection(int start, int stop) {
        editText.setSelection(start, stop);
    }
}
