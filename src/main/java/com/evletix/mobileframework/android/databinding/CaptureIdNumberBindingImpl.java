/*
 * Keeps the input field and the next button in step with a CaptureIdNumberViewModel. Changes to
 * the model, its getIdNumber LiveData or its getLoading LiveData set bits in dirtyFlags;
 * executeBindings later takes and clears those bits and refreshes only the views they touch. Text
 * typed into the field flows back into getIdNumber through textListener, making the text binding
 * two-way. Bit 1 is the text LiveData, 2 loading, 4 the model itself and 8 a full invalidation.
 */
package com.evletix.mobileframework.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobileframework.android.DataBindingConstants;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.ping.ui.activateprofile.CaptureIdNumberViewModel;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt;

public class CaptureIdNumberBindingImpl extends CaptureIdNumberBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Puts the next button at slot 3 of the array mapBindings fills, where the constructor
        // reads it.
        sparseIds.put(ViewIds.activate_profile_next, 3);
    }

    private final FrameLayout inputContainer;
    private final FrameLayout buttonContainer;
    private long dirtyFlags = -1L;

    public CaptureIdNumberBindingImpl(DataBindingComponent component, View root) {
        // Four slots are mapped: 0 input container, 1 input field, 2 button container, 3 next
        // button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, sparseIds));
    }

    private CaptureIdNumberBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the text LiveData and slot 1 for loading,
        // matching onFieldChange.
        super(component, root, 2
                , (UnlabeledEditText) bindings[1]
                , (Button) bindings[3]);

        inputField.setTag(null);
        inputContainer = (FrameLayout) bindings[0];
        inputContainer.setTag(null);
        buttonContainer = (FrameLayout) bindings[2];
        buttonContainer.setTag(null);

        setRootTag(root);

        // textListener is already set here, because field initializers run after super(...) and
        // before the rest of the constructor body.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return onTextChange((MutableLiveData<String>) object, fieldId);

            case 1:
                return onNextChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChange(MutableLiveData<String> textData, int fieldId) {

        // Only a change reported with DataBindingConstants.ALL_INDEX sets bit 1; other field ids
        // return false so no rebind follows. onNextChange applies the same rule to bit 2.
        if (fieldId == DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextChange(LiveData<Boolean> nextData, int fieldId) {

        if (fieldId == DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CaptureIdNumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes both the text and the button visibility be read again from the new
            // model.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(DataBindingConstants.THIRD_INDEX);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CharSequence textData = null;
        MutableLiveData textData1 = null;
        boolean nextButtonVisible = false;
        Boolean nextData = null;
        LiveData<Boolean> nextData1 = null;
        CaptureIdNumberViewModel viewModel = this.viewModel;

        // Mask 0xd is bits 1, 4 and 8, so the text is reread when the text LiveData, the model or
        // everything changes; 0xe does the same for loading with bit 2.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    textData1 = viewModel.getIdNumber();
                }
                // Re-registers slot 0 on the current model's LiveData, which is null when there is
                // no model.
                updateLiveDataRegistration(0, textData1);

                if (textData1 != null) {
                    // read viewModel.text.getValue()
                    textData = (CharSequence) textData1.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.next
                    nextData1 = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, nextData1);

                // Example: loading true gives nextButtonVisible false and hides the button
                // container; a null or false loading value leaves it shown.
                if (nextData1 != null) {
                    // read viewModel.next.getValue()
                    nextData = nextData1.getValue();
                }

                // read !safeUnbox(viewModel.next.getValue()): the button shows while no lookup runs
                nextButtonVisible = !ViewDataBinding.safeUnbox(nextData);
            }
        }
        // batch finished


        if ((dirtyFlags & 0xdL) != 0) {

            this.inputField.setText(textData);
        }

        // Bit 8 is set only by invalidateAll, so the text watcher is attached on a full binding
        // and not on each change.
        if ((dirtyFlags & 0x8L) != 0) {

            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.inputField, null, textListener);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            ComponentBindingAdapters.setVisible(this.buttonContainer, nextButtonVisible);
        }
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
            // Assigns 0x8, which every mask in executeBindings includes, so the next pass rebinds
            // everything and attaches the watcher.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the variable id DataBindingConstants.THIRD_INDEX is accepted; any other id returns
        // false and nothing changes.
        if (DataBindingConstants.THIRD_INDEX == variableId) {
            setViewModel((CaptureIdNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Inverse half of the two-way text binding: reads the field's text and writes it into the
     * model's text LiveData, doing nothing when the model or that LiveData is null.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            CharSequence textCallbackText = UnlabeledEditTextBindingAdaptersKt.getText(inputField);

            CaptureIdNumberViewModel viewModel = CaptureIdNumberBindingImpl.this.viewModel;
            if (viewModel != null) {

                MutableLiveData textData = viewModel.getIdNumber();

                if (textData != null) {

                    textData.setValue(textCallbackText);
                }
            }
        }
    };
}
