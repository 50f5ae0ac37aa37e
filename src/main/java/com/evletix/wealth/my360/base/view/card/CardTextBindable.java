/*
 * List item that binds one fixed string into a text layout binding and has nothing to release on
 * unbind.
 */
package com.evletix.wealth.my360.base.view.card;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.TextValueBinding2;

public class CardTextBindable extends BindableItem {
    private final String text;

    public CardTextBindable(String text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
       return 999;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // The cast requires the binding created for this view type to be a TextValueBinding2.
        bindText((TextValueBinding2) binding);
    }

    @Override
    public void unbind() {
    }

    public void bindText(TextValueBinding2 binding) {
        binding.setText(text);
        // Applies the text immediately rather than waiting for the next frame, so the view shows
        // the new value before it is drawn.
        binding.executePendingBindings();
    }
}
