/*
 * Concrete radio-row binding. Setting cardViewModel, name or selected ORs a bit into dirtyFlags,
 * notifies the property change and requests a rebind. executeBindings then copies and clears the
 * flags under the lock and updates only the views whose bits are set; data and subject are merely
 * stored. The root layout and the radio button each get a PositionClickListener whose clicks come
 * back through onItemClick and are forwarded to the card item.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.BR;

public class RadioBinding extends AbstractRadioBinding implements com.evletix.wealth.my360.generated.callback.PositionClickListener.PositionClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCallback13;
    @NonNull
    private final View.OnClickListener mCallback14;
    /**
     * Bits are 0x1 for cardViewModel, 0x8 for name, 0x10 for selected and 0x20 for a full refresh
     * from invalidateAll. The starting -1 is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public RadioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    /**
     * Position 1 is the root-layout callback and 2 the radio-button callback. Both take the same
     * path: they read cardViewModel at click time and do nothing when it is null. Other positions
     * are ignored.
     */
    @Override
    public final void onItemClick(int position, android.view.View root) {
        switch (position) {
            case 1:
                // cardViewModel
                com.evletix.wealth.my360.products.view.card.NamedValueCardItem cardViewModel = this.cardViewModel;
                // cardViewModel != null
                boolean cardViewModelJavaLangObjectNull = false;

                cardViewModelJavaLangObjectNull = (cardViewModel) != (null);
                if (cardViewModelJavaLangObjectNull) {
                    cardViewModel.onItemClick();
                }
                break;
            case 2:
                // cardViewModel
                com.evletix.wealth.my360.products.view.card.NamedValueCardItem cardViewModel1 = this.cardViewModel;
                // cardViewModel != null
                boolean cardViewModelJavaLangObjectNull1 = false;

                cardViewModelJavaLangObjectNull1 = (cardViewModel1) != (null);
                if (cardViewModelJavaLangObjectNull1) {
                    cardViewModel1.onItemClick();
                }
                break;
        }
    }

    @Override
    public void setCardViewModel(@Nullable com.evletix.wealth.my360.products.view.card.NamedValueCardItem cardViewModel) {
        this.cardViewModel = cardViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardViewModel);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind, so changing data alone
     * leaves the views as they are.
     */
    @Override
    public void setData(@Nullable java.lang.Object data) {
        this.mData = data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field name
        String name = this.mName;
        // field selected
        Boolean selected = this.mSelected;

        // Each mask joins a property's bit with 0x20, so a full refresh redraws everything.
        // Example: after only setName, flags are 0x8; 0x8 & 0x28 = 0x8 sets the title, while 0x8 &
        // 0x30 = 0 and 0x8 & 0x20 = 0 leave the checked state and listeners untouched.
        long dirtyFlagsAndBrNameAndDirtyFlags = dirtyFlags & 0x28L;
        long dirtyFlagsAndBrSelectedAndDirtyFlags = dirtyFlags & 0x30L;

        boolean selectedJavaLangBooleanBooleanTrue = false;
        if ((dirtyFlagsAndBrSelectedAndDirtyFlags) != (0)) {


            // selected == true
            selectedJavaLangBooleanBooleanTrue = (ViewDataBinding.safeUnbox(selected)) == (true);
        }

        // Listeners are attached only on a full refresh, which the constructor triggers; the
        // callback fields are final, so one attachment is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback13);
            this.radioButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlagsAndBrSelectedAndDirtyFlags) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedJavaLangBooleanBooleanTrue);
        }
        if ((dirtyFlagsAndBrNameAndDirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public void setSubject(@Nullable rx.subjects.BehaviorSubject subject) {
        // Stored only; no dirty bit or rebind follows.
        this.mSubject = subject;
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
            // Assigned rather than ORed: any earlier bits are replaced by 0x20, which already
            // covers every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id that is not among the five variables, so the caller knows it was
        // not handled here.
        if (BR.cardViewModel == variableId) {
            setCardViewModel((com.evletix.wealth.my360.products.view.card.NamedValueCardItem) variable);
        } else if (BR.data == variableId) {
            setData((java.lang.Object) variable);
        } else if (BR.subject == variableId) {
            setSubject((rx.subjects.BehaviorSubject) variable);
        } else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    private RadioBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (android.widget.RadioButton) objects[2]
                , (android.widget.TextView) objects[1]

        );


        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // The numbers 1 and 2 given here are the ones onItemClick switches on. Both callbacks
        // exist before invalidateAll requests the full pass that attaches them.
        this.mCallback13 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        this.mCallback14 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 2);
        invalidateAll();
    }
}
