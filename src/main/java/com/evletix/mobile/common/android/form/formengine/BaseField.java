package com.evletix.mobile.common.android.form.formengine;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A form field: a vertical layout whose subclass supplies the views and the value. The error
 * message shows in a popup under the error view while the field is in error state and has focus;
 * every value read or written is passed to the value listener.
 */
public abstract class BaseField<T> extends LinearLayout implements View.OnFocusChangeListener {

    public interface ValueListener<T> {
        void onValue(T value);
    }

    protected boolean inErrorState;
    protected LayoutTransition layoutTransition = new LayoutTransition();
    protected PopupWindow errorDisplay;
    protected ValueListener<T> valueListener;
    private final TextView errorMessage;
    private View errorView = this;

    public BaseField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        errorMessage = new TextView(context);
        errorDisplay = new PopupWindow(errorMessage, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract T getValue();

    public abstract void setValue(T value);

    protected abstract void updateErrorIndicator();

    public void setValueListener(ValueListener<T> valueListener) {
        this.valueListener = valueListener;
    }

    public void setErrorState(boolean inErrorState) {
        this.inErrorState = inErrorState;
        updateErrorIndicator();
    }

    public void setErrorView(View errorView) {
        this.errorView = errorView;
    }

    public void setErrorText(String errorText) {
        errorMessage.setText(errorText);
    }

    public void showErrorMessage(String error) {
        setErrorText(error);
        if (errorView.getWindowToken() != null) {
            errorDisplay.showAsDropDown(errorView);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && inErrorState) {
            showErrorMessage(errorMessage.getText().toString());
        } else {
            errorDisplay.dismiss();
        }
    }
}
