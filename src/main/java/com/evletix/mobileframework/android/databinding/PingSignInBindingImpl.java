/*
 * Binds a sign-in view model's four LiveData values to the sign-in layout and sends sign-in button
 * clicks back to that view model. Each change sets a bit in mDirtyFlags and asks for a rebind:
 * setViewModel sets 0x10, the LiveData observers set 0x1 to 0x8 through onFieldChange, and
 * invalidateAll sets 0x20. executeBindings copies and clears those bits, then reads and updates
 * only the LiveData and views whose bits were set. handleClick reads the current view model and
 * calls onSignInClicked only when it is not null.
 */
package com.evletix.mobileframework.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.generated.callback.ViewClickListener;
import com.evletix.mobileframework.android.ping.ui.PingSignInViewModel;

/**
 * Implements ClickCallback so the ViewClickListener built in the constructor can route sign-in
 * button clicks into handleClick.
 */
public class PingSignInBindingImpl extends PingSignInBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps one view id to slot 6 of the bindings array; that view gets no bindings here and is
        // only passed to the base constructor as its fourth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.sbg_logo, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    // listeners
    private final android.view.View.OnClickListener signInClickListener;

    public PingSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots: 0 is the root RelativeLayout, 1 to 5 are the views that carry
        // bindings, and 6 is the id-mapped view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PingSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches LiveData registrations 0 to 3 in
        // executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place that view in
        // bindings.
        this.signInButton.setTag(null);
        this.registerText.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.footerText.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        signInClickListener = new com.evletix.mobileframework.android.generated.callback.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because 0x20 is part of every mask
                // that executeBindings tests, so one full pass covers any bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable id is accepted; any other id returns false so the caller
        // knows this layout does not declare it.
        if (com.evletix.mobileframework.android.DataBindingConstants.THIRD_INDEX == variableId) {
            setViewModel((PingSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PingSignInViewModel ViewModel) {
        // The field is written before the bit is set so the rebind sees the new view model. Bit
        // 0x10 is in all four read masks, so swapping the view model re-reads and re-registers
        // every LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.evletix.mobileframework.android.DataBindingConstants.THIRD_INDEX);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 greeting, 2
        // preferred name, 3 terms; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress, int fieldId) {
        // Only a change reported for ALL_INDEX marks bit 0x1; any other field id returns false and
        // leaves the flags as they were. The three handlers below follow the same rule for bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelSubtitle, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelDescription, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.CharSequence viewModelSubtitleGetValue = null;
        java.lang.CharSequence viewModelDescriptionGetValue = null;
        boolean safeUnboxViewModelProgressGetValue = false;
        com.evletix.mobileframework.android.ping.ui.PingSignInViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelDescription = null;

        // 0x3f covers all six bits. Each inner test combines one LiveData bit with 0x30, which is
        // the view model change plus full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: when only the loading LiveData emits, dirtyFlags is 0x1. 0x1 & 0x31 is
            // nonzero, so loading is read, while the 0x32, 0x34 and 0x38 tests fail and the three
            // text views keep their text.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingLiveData()
                    viewModelProgress = viewModel.getLoadingLiveData();
                }
                // Registration runs even when the LiveData is null, so after the view model is
                // removed the old observer on slot 0 is dropped instead of staying attached.
                updateLiveDataRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.getLoadingLiveData().getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value passes false to setVisible.
                safeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGreetingLiveData()
                    viewModelTitle = viewModel.getGreetingLiveData();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getGreetingLiveData().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPreferredNameLiveData()
                    viewModelSubtitle = viewModel.getPreferredNameLiveData();
                }
                updateLiveDataRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.getPreferredNameLiveData().getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTermsLiveData()
                    viewModelDescription = viewModel.getTermsLiveData();
                }
                updateLiveDataRegistration(3, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.getTermsLiveData().getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
        }
        // Only invalidateAll sets bit 0x20, so the click listener and LinkMovementMethod are
        // installed on full binds and not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.signInButton.setOnClickListener(signInClickListener);
            // LinkMovementMethod lets links inside footerText's text respond to taps; that text is
            // the terms value set at the end of this pass.
            this.footerText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // registerText shows the greeting LiveData's value, and forgotPasswordText below shows
            // the preferred-name value. A null from a missing view model is passed through
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPasswordText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setVisible(this.progressContainer, safeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelDescriptionGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evletix.mobileframework.android.ping.ui.PingSignInViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once into a local, and a click that arrives while it is null is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSignInClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoadingLiveData()
        flag 1 (0x2L): viewModel.getGreetingLiveData()
        flag 2 (0x4L): viewModel.getPreferredNameLiveData()
        flag 3 (0x8L): viewModel.getTermsLiveData()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
