/*
 * Base binding for a radio row with a RadioButton and a title TextView. It declares five bindable
 * variables: a NamedValueCardItem, an arbitrary data object, an RxJava BehaviorSubject, a name
 * string and a selected flag. Each is set through an abstract setter that RadioBinding implements.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioBinding extends ViewDataBinding {
    @Bindable
    protected com.evletix.wealth.my360.products.view.card.NamedValueCardItem cardViewModel;
    @Bindable
    protected java.lang.Object mData;
    /**
     * Raw BehaviorSubject type, so no element type is enforced on what is stored here.
     */
    @Bindable
    protected rx.subjects.BehaviorSubject mSubject;
    @Bindable
    protected java.lang.String mName;
    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    @Bindable
    protected Boolean mSelected;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView titleView;

    protected AbstractRadioBinding(Object bindingComponent, View root,
                                   int localFieldCount, RadioButton radioButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.titleView = titleView;
    }

    public abstract void setCardViewModel(@Nullable com.evletix.wealth.my360.products.view.card.NamedValueCardItem cardViewModel);

    public abstract void setData(@Nullable java.lang.Object data);

    public abstract void setSubject(@Nullable rx.subjects.BehaviorSubject subject);

    public abstract void setName(@Nullable java.lang.String name);

    public abstract void setSelected(@Nullable Boolean selected);
}
