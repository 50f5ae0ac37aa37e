/*
 * Binds the linked-account login form. The constructor maps eleven view slots, including an
 * included navigation bar, creates two click callbacks and schedules a full bind. The loading,
 * view model and account setters set dirty bits. executeBindings reads those bits to push loading
 * into the refresh layout and account values into the two input fields, and it wires listeners
 * only on the full-bind pass. Clicks return through onItemClick, which calls link or goBack on the
 * view model. The two InverseBindingListener fields copy edited text back into the account. The
 * included bar binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.inputfield.InputFieldBindingAdapter;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public class OstLoginFormBindingImpl extends FragmentLinkWealthInternationalBinding implements com.evletix.wealth.my360.generated.callback.PositionClickListener.PositionClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers 11 slots, matching mapBindings. Slot 0, the root, contains the
        // default_navigation_bar include, which lands at slot 6 as a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"default_navigation_bar"},
            new int[] {6},
            new int[] { LayoutIds.default_navigation_bar});
        // Only views found by id appear here, at slots 7 to 10. Slots 1 to 5 are the five views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.capture_id_container, 7);
        sViewsWithIds.put(ViewIds.ost_login_form, 8);
        sViewsWithIds.put(ViewIds.login_header, 9);
        sViewsWithIds.put(ViewIds.login_title_message, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, and invalidateAll at the end of the constructor replaces it with
     * the full-bind bit 0x10. The other bits are 0x1 for an included bar change, 0x2 for loading,
     * 0x4 for view model and 0x8 for account.
     */
    private long mDirtyFlags = -1L;

    public OstLoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OstLoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the included navigation bar at localFieldId 0, whose changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.evletix.mobile.android.components.inputfield.InputField) bindings[3]
            , (com.evletix.mobile.android.components.inputfield.InputField) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included navigation bar binding to this one as its container.
        setContainedBinding(this.repository);
        this.refreshLayout.setTag(null);
        this.emailField.setTag(null);
        this.phoneField.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // The callbacks must exist before the first executeBindings attaches them. Ids 1 and 2
        // select the branch in onItemClick.
        mCallback2 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 2);
        mCallback1 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bar is invalidated too, so one full invalidate refreshes both bindings.
        repository.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included bar counts as pending for this binding too, even when
        // this binding's own flags are clear.
        if (repository.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The cast to Boolean is auto-unboxed for setLoading(boolean), so passing null for
            // BR.loading throws NullPointerException.
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.wealth.my360.products.standardbankgroup.viewmodel.TogAccountViewModel) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.evletix.wealth.my360.model.products.TOGAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar uses the same lifecycle owner as this form.
        repository.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.evletix.wealth.my360.products.standardbankgroup.viewmodel.TogAccountViewModel ViewModel) {
        // The view model feeds no view directly. onItemClick reads mViewModel when a click
        // arrives, so a view model set after binding is still used for later clicks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.evletix.wealth.my360.model.products.TOGAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding IncludeDefaultNavigationBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any change in the included bar marks bit 0x1, and returning true signals
                        // that this binding needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets setters called during this pass
            // queue their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.evletix.wealth.my360.model.products.TOGAccount account = mAccount;
        java.lang.String accountPassword = null;
        java.lang.String accountUserNumber = null;
        // 0x18 is account (0x8) or full bind (0x10). The account is read once here and reused for
        // both input fields below.
        long dirtyFlagsAndAccountNotNull2 = dirtyFlags & 0x18L;

        if (dirtyFlagsAndAccountNotNull2 != 0) {
                // A null account leaves both strings null, and null is then passed to both fields'
                // setText.
                if (account != null) {
                    accountPassword = account.getPassword();
                    accountUserNumber = account.getUserNumber();
                }
        }
        // Listeners are attached only on the full-bind pass (0x10), which invalidateAll sets;
        // later setter calls do not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(mCallback1);
            com.evletix.mobile.android.components.inputfield.InputFieldBindingAdapter.setTextAttrChanged(this.emailField, null, userNumberInputFieldTextChanged);
            com.evletix.mobile.android.components.inputfield.InputFieldBindingAdapter.setTextAttrChanged(this.phoneField, null, passwordInputFieldTextChanged);
            this.errorText.setOnClickListener(mCallback2);
        }
        // With 0x12, setLoading(true) alone leaves dirtyFlags at 0x2; 0x2 & 0x12 is nonzero, so
        // the refresh indicator turns on. An account change alone (0x8) skips this branch.
        if ((dirtyFlags & 0x12L) != 0) {
            this.refreshLayout.setRefreshing(loading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The email field shows the password and the phone field shows the user number, the
            // same pairs that the two inverse listeners write back.
            this.emailField.setText(accountPassword);
            this.phoneField.setText(accountUserNumber);
        }
        // The included bar is rebound last, after this binding's own views, on every pass.
        executeBindingsOn(repository);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each PositionClickListener was built with: 1 comes from the
        // button and 2 from the error text, as wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // Fields are copied to locals before the null check, so one click works with one
                // view model and one account. The account may be null and is passed to link as it
                // is.
                com.evletix.wealth.my360.model.products.TOGAccount account = mAccount;
                com.evletix.wealth.my360.products.standardbankgroup.viewmodel.TogAccountViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.link(account);
                }
                break;
            }
            case 2: {
                com.evletix.wealth.my360.products.standardbankgroup.viewmodel.TogAccountViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }

    // writes the field text back into account.password
    private InverseBindingListener userNumberInputFieldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the email field's current text. The text is dropped when no account is set, so
            // edits made before setAccount are not stored.
            java.lang.String userNumberInputFieldTextChangedGetValue = InputFieldBindingAdapter.getText(emailField);
            boolean accountJavaLangObjectNull = false;
            com.evletix.wealth.my360.model.products.TOGAccount account = mAccount;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {
                account.setPassword(((java.lang.String) (userNumberInputFieldTextChangedGetValue)));
            }
        }
    };
    // writes the field text back into account.userNumber
    private InverseBindingListener passwordInputFieldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the phone field's current text. With mAccount null the text is discarded, as
            // in the email listener.
            java.lang.String passwordInputFieldTextChangedGetValue = InputFieldBindingAdapter.getText(phoneField);
            boolean accountJavaLangObjectNull = false;
            com.evletix.wealth.my360.model.products.TOGAccount account = mAccount;

            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {
                account.setUserNumber(((java.lang.String) (passwordInputFieldTextChangedGetValue)));
            }
        }
    };
}
