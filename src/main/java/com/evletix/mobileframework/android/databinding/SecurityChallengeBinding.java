/*
 * Drives the security challenge screen from a SecurityChallengeViewModel: a title, a description,
 * an error widget with a retry button, a button area and a content area. Four LiveData values
 * (title, description, initialiseFailure, loading) and the model itself are tracked as bits in
 * pendingFlags; executeBindings takes those bits and refreshes only the affected views. Bit 1 is
 * title, 2 description, 4 initialiseFailure, 8 loading, 16 the model and 32 a full invalidation.
 * The error widget's button calls back into dispatch, which asks the model to retry.
 */
package com.evletix.mobileframework.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.error.ErrorWidget;
import com.evletix.mobileframework.android.DataBindingConstants;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.generated.callback.IntCallbackInvoker;
import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeViewModel;

import kotlin.Unit;

public class SecurityChallengeBinding extends AbstractSecurityChallengeBinding implements IntCallbackInvoker.IntUnitCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Places the view with id security_challenge_content at slot 6, which becomes the public
        // container field.
        sparseIds.put(ViewIds.security_challenge_content, 6);
    }
    private final LinearLayout containerLayout;
    private final ErrorWidget errorWidget;
    private final LinearLayout buttonLayout;
    private final TextView titleView;
    private final TextView messageView;
    private final kotlin.jvm.functions.Function0 buttonClickListener;
    private final FrameLayout contentLayout;
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 32.
     */
    private long pendingFlags = -1L;

    public SecurityChallengeBinding(DataBindingComponent component, View root) {
        // Seven slots: 0 root LinearLayout, 1 error widget, 2 button layout, 3 title, 4 message, 5
        // content frame, 6 container.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, sparseIds));
    }

    private SecurityChallengeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Four local fields are observed, slots 0 to 3 in the order title, description,
        // initialiseFailure and loading.
        super(component, root, 4
                , (LinearLayout) bindings[6]);

        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);

        errorWidget = (ErrorWidget) bindings[1];
        errorWidget.setTag(null);

        buttonLayout = (LinearLayout) bindings[2];
        buttonLayout.setTag(null);

        titleView = (TextView) bindings[3];
        titleView.setTag(null);

        messageView = (TextView) bindings[4];
        messageView.setTag(null);

        contentLayout = (FrameLayout) bindings[5];
        contentLayout.setTag(null);

        setRootTag(root);

        // Created before invalidateAll so the first full binding, gated by bit 32, has a listener
        // to hand the error widget; dispatch ignores the index it receives.
        buttonClickListener = new IntCallbackInvoker(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return onTitleChange((LiveData<String>) object, fieldId);

            case 1:
                return onMessageChange((LiveData<String>) object, fieldId);

            case 2:
                return onActionChange((LiveData<Boolean>) object, fieldId);

            case 3:
                return onButtonChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChange(LiveData<String> titleViewData, int fieldId) {

        // Only a change reported with DataBindingConstants.ALL_INDEX marks bit 1; other field ids
        // return false. The three handlers below follow the same rule for bits 2, 4 and 8.
        if (fieldId == DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChange(LiveData<String> messageViewData, int fieldId) {

        if (fieldId == DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onActionChange(LiveData<Boolean> initialiseFailureData, int fieldId) {

        if (fieldId == DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonChange(LiveData<Boolean> loadingData, int fieldId) {

        if (fieldId == DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Unit dispatch(int index) {
        SecurityChallengeViewModel securityChallengeViewModel = this.viewModel;
        if (securityChallengeViewModel != null) {
            securityChallengeViewModel.retry();
        }
        return null;
    }

    @Override
    public void setViewModel(SecurityChallengeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes every LiveData be read again from the new model and re-registered.
            pendingFlags |= 16L;
        }
        notifyPropertyChanged(DataBindingConstants.THIRD_INDEX);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step so a change during binding sets a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        boolean titleViewVisible = false;
        String titleViewData = null;
        boolean buttonLayoutVisible = false;
        boolean errorWidgetVisible = false;
        LiveData<String> messageViewData1 = null;
        Boolean loadingData = null;
        LiveData<Boolean> loadingData1 = null;
        boolean contentLayoutVisible = false;
        LiveData<String> titleViewData1 = null;
        Boolean initialiseFailureData = null;
        String messageViewData = null;
        SecurityChallengeViewModel viewModel = this.viewModel;
        LiveData<Boolean> initialiseFailureData1 = null;

        // Each mask pairs one LiveData bit with bits 16 and 32: 0x31 title, 0x32 description, 0x34
        // initialiseFailure, 0x38 loading, so a model swap or invalidation refreshes all four.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    titleViewData1 = viewModel.getTitle();
                }
                // Slot 0 is re-registered on the title LiveData of the current model, or on null
                // when there is none.
                updateLiveDataRegistration(0, titleViewData1);

                // The title view is shown for any non-null title, an empty string included, and
                // hidden for null.
                if (titleViewData1 != null) {
                    // read viewModel.title.getValue()
                    titleViewData = titleViewData1.getValue();
                }


                // read viewModel.title.getValue() != null
                titleViewVisible = titleViewData != null;
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    messageViewData1 = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, messageViewData1);

                if (messageViewData1 != null) {
                    // read viewModel.description.getValue()
                    messageViewData = messageViewData1.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.initialiseFailure
                    initialiseFailureData1 = viewModel.getInitialiseFailure();
                }
                updateLiveDataRegistration(2, initialiseFailureData1);

                // Example: initialiseFailure true shows the error widget and hides the button
                // layout; false or null does the reverse.
                if (initialiseFailureData1 != null) {
                    // read viewModel.initialiseFailure.getValue()
                    initialiseFailureData = initialiseFailureData1.getValue();
                }

                // read safeUnbox(viewModel.initialiseFailure.getValue())
                boolean tmp = ViewDataBinding.safeUnbox(initialiseFailureData);
                // read !safeUnbox(viewModel.initialiseFailure.getValue())
                buttonLayoutVisible = ViewDataBinding.safeUnbox(!tmp);
                // read safeUnbox(viewModel.initialiseFailure.getValue())
                errorWidgetVisible = tmp;
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loadingData1 = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, loadingData1);

                // Content visibility follows loading directly: true shows the content frame, null
                // or false hides it.
                if (loadingData1 != null) {
                    // read viewModel.loading.getValue()
                    loadingData = loadingData1.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                contentLayoutVisible = ViewDataBinding.safeUnbox(loadingData);
            }
        }
        // batch finished


        if ((dirtyFlags & 0x20L) != 0) {

                // Only a full invalidation sets bit 32, so the click listener is handed to the
                // error widget on invalidateAll rather than on every change.
                errorWidget.setButtonOnClick(buttonClickListener);
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // The error widget and button layout always take opposite visibility from the same
            // initialiseFailure value.
            ComponentBindingAdapters.setVisible(this.errorWidget, errorWidgetVisible);
            ComponentBindingAdapters.setVisible(this.buttonLayout, buttonLayoutVisible);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleViewData);

            ComponentBindingAdapters.setVisible(this.titleView, titleViewVisible);
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // The description is set as text only; unlike the title, its view's visibility is not
            // bound.
            TextViewBindingAdapter.setText(this.messageView, messageViewData);
        }

        if ((dirtyFlags & 0x38L) != 0) {

            ComponentBindingAdapters.setVisible(this.contentLayout, contentLayoutVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending binding.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other bits; 32 alone matches every mask in
            // executeBindings, so a full pass follows.
            pendingFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only DataBindingConstants.THIRD_INDEX is accepted; other ids return false.
        if (DataBindingConstants.THIRD_INDEX == variableId) {
            setViewModel((SecurityChallengeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
