/*
 * Section spacer row with no content and nothing to bind. Its view type is always 1, so every
 * SpacerCardItem equals every other one and all share hash code 1, which makes them
 * interchangeable in list comparisons.
 */
package com.evletix.wealth.my360.products.view.card;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.SectionsBinding;

public class SpacerCardItem extends BindableItem {
    private final int viewType;

    public SpacerCardItem() {
        // Fixed at 1 here and never changed, so equals and hashCode below treat all spacers alike.
        viewType = 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpacerCardItem that = (SpacerCardItem) o;

        return viewType == that.viewType;

    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindView((SectionsBinding) binding);
    }

    @Override
    public void unbind() {
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public void bindView(SectionsBinding binding) {
    }

    @Override
    public int hashCode() {
        return viewType;
    }
}
