/*
 * Declares a date text view inside a relative container, plus three bindable inputs: a Date, a
 * DateFormat for its date part and a DateFormat for its time part. A subclass supplies the setters
 * and decides how these values reach the text view. No inflate helper is declared here.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.text.DateFormat;
import java.util.Date;

public abstract class DatedTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RelativeLayout dateContainer;

    @Bindable
    protected Date date;

    @Bindable
    protected java.text.DateFormat dateFormat;

    @Bindable
    protected java.text.DateFormat timeFormat;

    protected DatedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText, RelativeLayout dateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.dateContainer = dateContainer;
    }

    public abstract void setDate(@Nullable Date date);

    public abstract void setDateFormat(@Nullable java.text.DateFormat dateFormat);

    public abstract void setTimeFormat(@Nullable java.text.DateFormat timeFormat);
}
