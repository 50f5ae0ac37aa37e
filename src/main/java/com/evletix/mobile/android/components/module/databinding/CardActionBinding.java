/*
 * Wires a card's action row (icon, label and button) so a tap on any of them calls refresh() on
 * the bound Refreshable. The constructor maps the inflated views and creates one ClickCallback per
 * view, each with its own source id. It then calls invalidateAll, which schedules the first
 * executeBindings, and that pass attaches the listeners. setCardData only stores the Refreshable,
 * and onClick reads cardData at tap time, so a replaced card takes effect without touching the
 * views.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.card.core.view.Refreshable;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.generated.callback.ClickCallback;

public class CardActionBinding extends CardActionBindingBase implements ClickCallback.ClickCallbackListener {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener iconClickListener;
    private final android.view.View.OnClickListener labelClickListener;
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public CardActionBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // mapBindings returns four slots in the order the private constructor casts them: the root
        // RelativeLayout at 0, the ImageView at 1, the TextView at 2 and the Button at 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.Button) bindings[3],
                (android.widget.TextView) bindings[2]);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.labelView.setTag(null);

        setRootTag(root);

        // These ids are the sourceId values onClick switches on: 1 for the icon, 2 for the label
        // and 3 for the button.
        actionClickListener = new ClickCallback(this, 3);
        iconClickListener = new ClickCallback(this, 1);
        labelClickListener = new ClickCallback(this, 2);

        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // All three cases behave the same; a null cardData turns the tap into a no-op rather than
        // an error.
        switch (sourceId) {
            case 1: {
                Refreshable card = this.cardData;
                if (card != null) {
                    card.refresh();
                }
                break;
            }
            case 2: {
                Refreshable card = this.cardData;
                if (card != null) {
                    card.refresh();
                }
                break;
            }
            case 3: {
                Refreshable card = this.cardData;
                if (card != null) {
                    card.refresh();
                }
                break;
            }
        }
    }

    @Override
    public void setCardData(@Nullable com.evletix.mobile.android.components.card.core.view.Refreshable Card) {
        this.cardData = Card;
        synchronized (this) {
            // Bit 0x1 marks a new card, but executeBindings tests only 0x2, so this bit just keeps
            // hasPendingBindings true until the next pass clears it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.RETRY_DELEGATE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the RETRY_DELEGATE id is accepted; any other id returns false so the caller knows
        // this layout has no such variable.
        if (BindingIds.RETRY_DELEGATE == variableId) {
            setCardData((Refreshable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change made while bindings run
            // lands in a fresh mask for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 from invalidateAll is set; setting cardData
        // alone never re-attaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(actionClickListener);
            this.iconView.setOnClickListener(iconClickListener);
            this.labelView.setOnClickListener(labelClickListener);
        }
    }
}
