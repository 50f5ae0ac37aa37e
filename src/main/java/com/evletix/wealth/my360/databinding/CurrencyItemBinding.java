/*
 * Binds one currency row: currencyCode fills the two text views, flag sets whether the radio
 * button is checked, and clicks on the row or the radio button both call the card's onItemClick.
 * Each setter marks its bit in dirtyFlags and requests a rebind. executeBindings applies only the
 * parts whose bits are set, using 0x1 for card, 0x2 for currencyCode, 0x8 for flag and 0x10 for a
 * full invalidation. The card is never drawn; it is read when a click arrives, so clicks reach
 * whichever card is current.
 */
package com.evletix.wealth.my360.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.generated.callback.PositionClickListener;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.products.view.card.CurrencyCardItem;

public class CurrencyItemBinding extends CurrencyRadioBinding implements PositionClickListener.PositionClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * The click listeners for the root row and the radio button are created once in the
     * constructor and attached during binding.
     */
    private final android.view.View.OnClickListener secondClickListener;
    private long dirtyFlags = 0xffffffffffffffffL;

    public CurrencyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four binding slots with no viewIds: the root at 0, the primary text at 1, the secondary
        // text at 2 and the radio button at 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private CurrencyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RadioButton) bindings[3]
        );
        this.primaryText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.secondaryText.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 2);
        this.firstClickListener = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch (position) {
            case 1: {
                // card.onItemClick()
                com.evletix.wealth.my360.products.view.card.CurrencyCardItem cardValue = this.card;
                boolean cardJavaLangObjectNull = false;

                cardJavaLangObjectNull = (cardValue) != (null);

                if (cardJavaLangObjectNull) {
                    cardValue.onItemClick();
                }
                break;
            }
            case 2: {
                // card.onItemClick()
                com.evletix.wealth.my360.products.view.card.CurrencyCardItem cardValue = this.card;
                boolean cardJavaLangObjectNull = false;

                cardJavaLangObjectNull = (cardValue) != (null);

                if (cardJavaLangObjectNull) {
                    cardValue.onItemClick();
                }
                break;
            }
        }

    }

    /**
     * Marks bit 0x2, which executeBindings tests through the 0x12 mask, so only the two text views
     * are rebound.
     */
    @Override
    public void setCurrencyCode(@Nullable CurrencyCode CurrencyCode) {
        this.currencyCode = CurrencyCode;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.currencyCode);
        super.requestRebind();
    }

    @Override
    public void setSubject(@Nullable rx.subjects.BehaviorSubject subject) {
        this.subject = subject;
    }

    /**
     * No mask in executeBindings includes bit 0x1; the card matters only when onItemClick reads
     * this.card.
     */
    @Override
    public void setCard(@Nullable CurrencyCardItem Card) {
        this.card = Card;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.card);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during binding set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String currencyCodeCode = null;
        java.lang.String currencyCodeName = null;
        com.evletix.wealth.my360.model.currencycode.CurrencyCode currencyCode = this.currencyCode;
        java.lang.Boolean flag = this.flag;
        boolean flagBoolean = false;

        // Mask 0x12 matches a currencyCode change or a full invalidation. With a null currencyCode
        // both strings stay null, and the text views are set to null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (currencyCode != null) {
                // read currencyCode.code
                currencyCodeCode = currencyCode.getCode();
                // read currencyCode.name
                currencyCodeName = currencyCode.getName();
            }
        }
        // Mask 0x18 covers a flag change or a full invalidation. safeUnbox turns a null flag into
        // false, which leaves the radio button unchecked.
        if ((dirtyFlags & 0x18L) != 0) {

            // read flag
            flagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flag);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, currencyCodeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, currencyCodeName);
        }
        // Listeners are attached only when a full invalidation is pending, which includes the
        // first bind after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.root.setOnClickListener(this.firstClickListener);
            this.radioButton.setOnClickListener(this.secondClickListener);
        }
        // Example: setFlag(true) after an earlier bind leaves the flags at 0x8. Since 0x8 & 0x12
        // is zero the texts are skipped, and since 0x8 & 0x10 is zero the listeners are untouched.
        // 0x8 & 0x18 is nonzero, so the radio button is checked.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, flagBoolean);
        }
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evletix.wealth.my360.BR.flag);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only 0x10, which every mask above includes, so all views
            // and listeners are rebound.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.evletix.wealth.my360.BR.card == variableId) {
            setCard((com.evletix.wealth.my360.products.view.card.CurrencyCardItem) variable);
        } else if (com.evletix.wealth.my360.BR.currencyCode == variableId) {
            setCurrencyCode((com.evletix.wealth.my360.model.currencycode.CurrencyCode) variable);
        } else if (com.evletix.wealth.my360.BR.subject == variableId) {
            setSubject((rx.subjects.BehaviorSubject) variable);
        } else if (com.evletix.wealth.my360.BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
