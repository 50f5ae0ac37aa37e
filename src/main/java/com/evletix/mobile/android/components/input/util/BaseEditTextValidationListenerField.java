package com.evletix.mobile.android.components.input.util;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extension to {@link BaseValidationField} that can be validated based on a TextView listener which can be later deselected.
 *
 */
public abstract class BaseEditTextValidationListenerField extends BaseValidationField {

    /**
     * Dispatch instance to register {@link TextWatcher}s.
     */
    protected TextWatcherDispatcher textWatchers;

    /**
     * Dispatcher to register {@link View.OnFocusChangeListener}s.
     */
    protected FocusChangeDispatcher focusListeners;

    /**
     * Constructor used when new instances via java.
     *
     * @param context Context to be used in the constructor.
     */
    public BaseEditTextValidationListenerField(Context context) {
        super(context);
    }

    /**
     * Constructor used when inflating a layout.
     *
     * @param context Context to be used in the constructor.
     * @param attrs   {@link AttributeSet} from the layout with custom XML attributes.
     */
    public BaseEditTextValidationListenerField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor used when inflating a layout with default style.
     *
     * @param context      Context to be used in the constructor.
     * @param attrs        {@link AttributeSet} from the layout with custom XML attributes.
     * @param defStyleAttr default style attributes.
     */
    public BaseEditTextValidationListenerField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on every focus change from the dispatcher, but only losing focus does any work.
     * validate() runs before onFocusLost(), so an override sees the field already validated.
     */
    private void handleFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            validate();
            onFocusLost();
        }
    }

    /**
     * Does nothing while focusListeners is null, so a subclass must assign the dispatcher before
     * calling this. Each call adds another listener, so calling it twice validates twice on each
     * focus loss.
     */
    protected void attachFocusListener() {
        if (focusListeners != null) {
            this.focusListeners.addListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
        }
    }

    /**
     * Add a {@link TextWatcher} instance to know when {@link android.widget.TextView} character sequence change.
     *
     * @param textWatcherListener listener to be attached to the {@link android.widget.TextView} instance.
     */
    public void addTextWatcher(TextWatcher textWatcherListener) {
        // A watcher added while textWatchers is still null is dropped, not kept for later.
        if (textWatchers != null) {
            textWatchers.addWatcher(textWatcherListener);
        }
    }

    /**
     * Deselects the field.
     */
    public void deselect() {
        setErrorState(false);
    }

    /**
     * Subclasses show or clear the selected look here. deselect() always passes false.
     */
    protected abstract void setErrorState(boolean isSelected);

    /**
     * Optional hook to set a {@link FormFocusChangeListener} on the form widget.
     */
    protected void setFormWidgetFocusChangeListener(FormFocusChangeListener formFocusChangeListener) {
    }

    /**
     * Optional method called when the instance has lost focus.
     */
    public void onFocusLost() {
    }
}
