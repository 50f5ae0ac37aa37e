/*
 * Binds the login form to three variables (a loading flag, a view model and an account) and writes
 * user input back into the account. Each setter stores its value, ORs its own dirty bit (loading
 * 0x2, view model 0x4, account 0x8) and requests a rebind. executeBindings copies and clears the
 * flags under the lock and refreshes only the views whose bits are set. Bit 0x10 comes from
 * invalidateAll, and it alone installs the listeners. Text typed into the username and password
 * fields flows back through two inverse listeners into the current account. Clicks on the login
 * button and the message text reach the view model through onItemClick. The included errorBinding
 * is invalidated, rebound and given the lifecycle owner along with this binding.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.mobile.android.components.inputfield.InputFieldBindingAdapter;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.generated.callback.PositionClickListener;
import com.evletix.wealth.my360.model.products.SbgAccount;

public class LoginFormBinding extends SbgLoginFormBinding implements PositionClickListener.PositionClickHandler {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewIds;

  static {
    // The 13 matches the slot count passed to mapBindings. The included navigation bar layout
    // under the root (slot 0) goes into slot 6.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"default_navigation_bar"},
        new int[] {6},
        new int[] {R.layout.default_navigation_bar});
    // Views that have ids but no bindings get fixed slots 7 to 12, which is why the constructor
    // can cast bindings[7] through bindings[12].
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.capture_id_container, 7);
    sViewIds.put(R.id.ost_login_form, 8);
    sViewIds.put(R.id.login_header, 9);
    sViewIds.put(R.id.login_title_message, 10);
    sViewIds.put(R.id.memorable_date_field_container, 11);
    sViewIds.put(R.id.memorable_date_field, 12);
  }
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener backClickListener;
  @Nullable
  private final android.view.View.OnClickListener loginClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    // Fires when the password field's text changes and copies that text into the current account.
    // If no account has been set, the text is dropped rather than stored.
    @Override
    public void onChange() {
      // Inverse of sbgAccount.password
      //         is sbgAccount.setPassword((String) callbackArg_0)
      String callbackArg_0 = InputFieldBindingAdapter.getText(passwordField);
      // sbgAccount
      final SbgAccount sbgAccount = account;
      // sbgAccount != null
      boolean sbgAccountJavaLangObjectNull = false;

      sbgAccountJavaLangObjectNull = (sbgAccount) != (null);
      if (sbgAccountJavaLangObjectNull) {
        sbgAccount.setPassword(((String) callbackArg_0));
      }
    }
  };
  /**
   * Does the same as passwordListener, but takes the text from the username field and writes it
   * through setUsername.
   */
  private InverseBindingListener usernameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of sbgAccount.username
      //         is sbgAccount.setUsername((String) callbackArg_0)
      String callbackArg_0 = InputFieldBindingAdapter.getText(usernameField);
      // sbgAccount
      final SbgAccount sbgAccount = account;
      // sbgAccount != null
      boolean sbgAccountJavaLangObjectNull = false;

      sbgAccountJavaLangObjectNull = (sbgAccount) != (null);
      if (sbgAccountJavaLangObjectNull) {
        sbgAccount.setUsername(((String) callbackArg_0));
      }
    }
  };
  /**
   * The value -1 marks every bit dirty until invalidateAll narrows the flags.
   */
  private long mDirtyFlags = -1;

  public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
    // The 13 slots are laid out as follows: the root at 0, the bound views at 1 to 5, the included
    // bar at 6 and the id-only views at 7 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
  }
  private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of one local field is the included navigation bar, which onFieldChange receives as
    // local field 0.
    super(bindingComponent, root, 1
      , (android.widget.ScrollView) bindings[7]
      , (android.widget.Button) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (com.google.android.material.textfield.TextInputEditText) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (DefaultNavigationBarBinding) bindings[6]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (com.evletix.mobile.android.components.inputfield.InputField) bindings[3]
      , (com.evletix.mobile.android.components.inputfield.InputField) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.loginButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers errorBinding as a child so that its changes reach onFieldChange as local field 0.
    setContainedBinding(this.errorBinding);
    this.refreshLayout.setTag(null);
    this.usernameField.setTag(null);
    this.passwordField.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // listeners
    this.backClickListener = new PositionClickListener(this, 2);
    // The index given to each listener is the value onItemClick switches on: the login button
    // carries 1 and the message text carries 2.
    this.loginClickListener = new PositionClickListener(this, 1);
    // invalidateAll runs last, after the views and listeners are in place, so that the first pass
    // can wire them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only invalidateAll sets 0x10, and it also satisfies the masks 0x12 and 0x18. For example,
      // 0x10 & 0x12 is 0x10, which is nonzero, so the first pass sets the refreshing state and
      // also fills both text fields.
      mDirtyFlags = 0x10L;
    }
    // The child is invalidated as well, so executeBindingsOn runs its bindings in the next pass.
    errorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included bar also counts as pending work for this binding.
    if (errorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Casting to boolean unboxes the value, so a null value for loading throws
    // NullPointerException. Ids other than the three handled here return false.
    if (BR.loading == variableId) {
      setLoading((boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountBaseViewModel) variable);
    }
    else if (BR.account == variableId) {
      setAccount((com.evletix.wealth.my360.model.products.SbgAccount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      // Each setter ORs its bit rather than assigning it, so bits that other setters left pending
      // for the same pass survive.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountBaseViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setAccount(@Nullable com.evletix.wealth.my360.model.products.SbgAccount Account) {
    this.account = Account;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.account);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the included binding shares this binding's lifecycle owner.
    errorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included navigation bar, and every other id returns false.
      case 0 :
        return onChangeNavigationBar((DefaultNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationBar(DefaultNavigationBarBinding NavigationBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
    // schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals so that one pass works with one set of values even if a
    // setter runs meanwhile.
    final boolean loading = this.loading;
    // sbgAccount.password
    String sbgAccountPassword = null;
    // sbgAccount.username
    String sbgAccountUsername = null;
    // sbgAccount != null
    boolean sbgAccountJavaLangObjectNull = false;
    // sbgAccount
    final SbgAccount sbgAccount = account;

    // The mask 0x18 covers the account bit 0x8 and the invalidate bit 0x10. After setAccount
    // alone, 0x8 & 0x18 is 0x8, so the account is read. After setLoading alone, 0x2 & 0x18 is 0,
    // so the fields are left untouched.
    boolean dirtyFlagsAndDirtyFlags0x18 = (dirtyFlags & 0x18L) != 0;

    if (dirtyFlagsAndDirtyFlags0x18) {
      // read sbgAccount != null
      sbgAccountJavaLangObjectNull = (sbgAccount) != (null);

      // When the account is null, both strings stay null and both fields are set to null text.
      if (sbgAccountJavaLangObjectNull) {
        sbgAccountPassword = sbgAccount.getPassword();
        sbgAccountUsername = sbgAccount.getUsername();
      }
    }
    // Listeners are wired only on a full invalidation, not on every variable change.
    if ((dirtyFlags & 0x10L) != 0) {
      this.loginButton.setOnClickListener(loginClickListener);
      InputFieldBindingAdapter.setTextAttrChanged(usernameField, null, usernameListener);
      InputFieldBindingAdapter.setTextAttrChanged(passwordField, null, passwordListener);
      this.messageText.setOnClickListener(backClickListener);
    }
    // The mask 0x12 is the loading bit plus the invalidate bit.
    if ((dirtyFlags & 0x12L) != 0) {
      this.refreshLayout.setRefreshing(loading);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.usernameField.setText(sbgAccountUsername);
      this.passwordField.setText(sbgAccountPassword);
    }
    // Runs the included bar's own pending bindings as part of this pass.
    executeBindingsOn(errorBinding);
  }

  // Click callbacks: 1 links the account, 2 refreshes
  @Override
  public final void onItemClick(int index, android.view.View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // sbgAccount
    final SbgAccount sbgAccount = this.account;
    // viewModel
    final com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountBaseViewModel viewModel = this.viewModel;

    // Reads the account and view model at click time, so each click uses their current values.
    // With no view model the click does nothing, linkAccount may receive a null account, and any
    // other index does nothing.
    switch(index) {
      case 1:
      {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.linkAccount(sbgAccount);
        }
        break;
      }
      case 2:
      {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.refresh();
        }
        break;
      }
    }
  }
}
