/*
 * Base binding for a no-result layout that keeps final references to its icon, root
 * ConstraintLayout, title and a top Guideline, with no bindable variables; NoResultBinding2 fills
 * these from its mapped views.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView noResultIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline top;

    /**
     * The parameter order is icon, root layout, title, guideline, and a subclass must pass its
     * mapped views in exactly that order.
     */
    protected AbstractNoResultBinding(Object bindingComponent, View root,
                                  int localFieldCount, AppCompatImageView noResultIcon, ConstraintLayout rootLayout, TextView title, Guideline top) {
        super(bindingComponent, root, localFieldCount);
        this.noResultIcon = noResultIcon;
        this.rootLayout = rootLayout;
        this.title = title;
        this.top = top;
    }
}
