/*
 * Abstract binding holding six views and one bindable GetInTouchListener. Subclasses such as
 * CaptureIdBinding pass the views to the constructor and implement setUserVerification, which
 * stores the listener that their binding pass reads.
 */
package com.evletix.wealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserVerificationBinding extends ViewDataBinding {
    /**
     * Protected so a subclass setter can write it and its executeBindings can read it; it may be
     * null.
     */
    @Bindable
    protected com.evletix.wealth.userverification.GetInTouchListener mUserVerification;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout relativeLayout;

    protected UserVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView,
                                      LinearLayout linearLayout, Button button,
                                      TextView textView, View divider,
                                      RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.button = button;
        this.textView = textView;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Implementations store the listener, which may be null, and schedule a rebind.
     */
    public abstract void setUserVerification(@Nullable com.evletix.wealth.userverification.GetInTouchListener userVerification);
}
