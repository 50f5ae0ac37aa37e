/*
 * Shows one of the user's own products for editing and saves the changes. onCreateView binds the
 * product from the arguments and three category labels, builds a ProductSaveViewModel, fills the
 * name and amount, locks the three option views and sets the value label. The save menu item
 * copies the edits into the product and asks for confirmation; confirming submits it. Results come
 * back through setLoading2 or handleError, which show a message on the host activity and close the
 * screen with closeAndPop.
 */
package com.evletix.wealth.my360.products.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.BooleanResources;
import com.evletix.wealth.my360.MenuRes;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.StyleRes;
import com.evletix.wealth.my360.analytics.Analytics;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.base.handler.RetryAction;
import com.evletix.wealth.my360.databinding.EditMyOwnBinding;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.TranslatorProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.investmentdetail.view.InvestmentDetailService;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.repository.ProductRefreshRepository;
import com.evletix.wealth.my360.products.unmanaged.repository.UnmanagedProductRepository;
import com.evletix.wealth.my360.products.viewmodel.ProductSaveViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EditMyOwnFragment extends BaseEditMyOwnFragment implements InvestmentDetailService, ErrorHandler {

    /**
     * Assigned in onCreateView; setLoading and populateFields check it for null, while the other
     * methods expect it to be set.
     */
    EditMyOwnBinding binding;
    public NavigationController navigator;

    public EditMyOwnFragment(NavigationController navigator){
        this.navigator = navigator;
    }

    private boolean hasArguments() {
        return getArguments() != null;
    }

    /**
     * On wide screens only the top entry is popped. Otherwise every entry above
     * LinkedAccountsListFragment.TAG is popped. Flag 0 keeps that named entry on the
     * stack.
     */
    private void closeAndPop() {
        final FragmentActivity activity = getActivity();
        // Nothing is popped once the fragment is no longer attached to an activity.
        if (activity != null && activity.getSupportFragmentManager() != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // isWideScreen is a boolean resource, so the branch taken follows the device
            // configuration at the time of the call.
            if (getResources().getBoolean(BooleanResources.isWideScreen)) {
                fragmentManager.popBackStack();
            } else {
                fragmentManager.popBackStack(LinkedAccountsListFragment.TAG, 0);
            }
        }
    }

    /**
     * The soft keyboard is hidden when the dialog is built, before the user taps anything; the
     * returned listener only performs the submit.
     */
    private DialogInterface.OnClickListener createSaveListener(final MyOwnProduct product) {
        // getActivity is used without a check, so this must only run while the fragment is
        // attached.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }

        return (dialog, which) -> onSaveConfirmed(product, dialog, which);
    }

    /**
     * Clearing focusable and focusable-in-touch-mode as well as clickable keeps the three option
     * views from taking focus by key or by touch.
     */
    private void disableEditing() {
        binding.firstOption.setClickable(false);
        binding.firstOption.setFocusable(false);
        binding.firstOption.setFocusableInTouchMode(false);

        binding.secondOption.setClickable(false);
        binding.secondOption.setFocusable(false);
        binding.secondOption.setFocusableInTouchMode(false);

        binding.thirdOption.setClickable(false);
        binding.thirdOption.setFocusable(false);
        binding.thirdOption.setFocusableInTouchMode(false);
    }

    /**
     * The negative button has no listener, so Cancel only dismisses the dialog and nothing is
     * submitted.
     */
    private void showSaveConfirmation(final MyOwnProduct product) {
        new AlertDialog.Builder(getActivity(), StyleRes.Sbg_Dialogs)
                .setTitle(StringIds.btn_save)
                .setMessage(StringIds.my_own_save_changes)
                .setPositiveButton(StringIds.btn_save, createSaveListener(product))
                .setNegativeButton(StringIds.cancel_uppercase, null)
                .show();
    }

    /**
     * Combines the shared service, a user, the activity and three product-service translators;
     * this is the second repository given to the view model.
     */
    private UnmanagedProductRepository createRepository() {
        return RepositoryProviderFactory.createUnmanagedRepository(
                SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                getActivity(),
                TranslatorProviderFactory.createProductServiceF(),
                TranslatorProviderFactory.createProductServiceI(),
                TranslatorProviderFactory.createProductServiceJ());
    }

    /**
     * Returns null when there are no arguments or nothing is stored under "myOwnProduct", since
     * getParcelable returns null for a missing key.
     */
    private MyOwnProduct getProduct() {
        MyOwnProduct product = null;
        if (hasArguments()) {
            product = (MyOwnProduct) getArguments().getParcelable("myOwnProduct");
        }
        return product;
    }

    /**
     * Builds the three labels in a fixed order (asset, liability, protection) for the categories
     * binding variable.
     */
    private List getCategories() {
        List<String> categories = new ArrayList<>();
        categories.add(getString(StringIds.my_own_asset));
        categories.add(getString(StringIds.my_own_liability));
        categories.add(getString(StringIds.my_own_protection));
        return categories;
    }

    private ProductRefreshRepository createUnmanagedRepository() {
        return RepositoryProviderFactory.createAssetRepository(
                SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                getContext());
    }

    /**
     * The same fragment fills three constructor arguments, so the view model's callbacks through
     * those arguments land in this class.
     */
    private ProductSaveViewModel createViewModel() {
        return new ProductSaveViewModel(
                createUnmanagedRepository(),
                createRepository(),
                this,
                this,
                this);
    }

    /**
     * Sends a link event named after the current screen, then leaves through showProgress.
     */
    private void onBackClicked(View view) {
        analytics.sendLinkEvent(Analytics.Companion.linkEvent(getScreenName()));
        navigator.showProgress();
    }

    /**
     * Only the positive button reaches this method, and it submits the product holding the edits
     * copied in onMenuItemSelected.
     */
    private void onSaveConfirmed(MyOwnProduct product, DialogInterface dialog, int which) {
        ((ProductSaveViewModel) viewModel).submitProduct(product);
    }

    private void populateFields() {
        String currentValue = getArguments().getString("current value key");
        MyOwnProduct product = getProduct();
        String productName = "";

        if (product != null) {
            productName = product.getName();
        }

        // Both fields are set only when a current value was passed. Example: "-2500.50" puts
        // 2500.50 in the amount input because abs drops the sign. A non-numeric string makes the
        // BigDecimal constructor throw NumberFormatException.
        if (currentValue != null && binding!=null) {
            BigDecimal currentVal = new BigDecimal(currentValue);
            binding.nameField.setText(productName);
            binding.amountInput.setValue(currentVal.abs());
        }
    }

    private void showProductType() {
        if (hasArguments()) {
            MyOwnProduct product = getProduct();

            // The label resource comes from the view model based on the product; the step is
            // skipped when either the product or the view model is missing.
            if (product != null && viewModel != null) {
                int resId = ((ProductSaveViewModel) viewModel).getValueLabel(product);
                binding.valueText.setText(getString(resId));
            }
        }
    }

    @Override
    public void handleError(Throwable t) {
        // Sets RESULT_OK on the activity and shows the error message. closeAndPop still runs when
        // the activity is gone, but then it pops nothing.
        SbgActivity activity = (SbgActivity) getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.showSBGMessage(getString(StringIds.my_own_changes_error), ResponseType.ERROR);
        }

        closeAndPop();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Forwards the flag to the binding's editable property and ignores calls made before the
        // view is inflated.
        if(binding != null) {
            binding.setEditable(isLoading);
        }
    }

    @Override
    public void handleErrorWithRetry(Throwable throwable, RetryAction retryAction, boolean cancellable) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EditMyOwnBinding.inflate(inflater, container, false);
        binding.setProduct(getProduct());
        binding.setVariable(BR.categories, getCategories());

        ProductSaveViewModel productViewModel = createViewModel();
        // Stored in the inherited field so that showProductType, onSaveConfirmed and onResume can
        // reach it.
        viewModel = productViewModel;

        binding.setViewModel(productViewModel);

        // populateFields and showProductType depend on the binding and the view model created
        // above; disableEditing runs after the fields are filled.
        populateFields();
        disableEditing();
        showProductType();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds a view model only when none exists, and does not bind it to the layout, so the
        // binding keeps the one set in onCreateView.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return getTitle();
    }

    @Override
    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) binding.errorBinding.toolbar;
        toolbar.setTitle(getTitle());
        // showsBackArrow returns true here, so applyBackArrow always runs; the navigation icon and
        // its click handler are added only if showsNavigationIcon allows them.
        if (showsBackArrow()) {
            applyBackArrow(toolbar);
        }
        if (showsNavigationIcon()) {
            toolbar.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white);
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }
    }

    @Override
    protected int getMenuResId() {
        return MenuRes.save_menu;
    }

    @Override
    protected String getTitle() {
        return getString(StringIds.linked_my_own);
    }

    @Override
    protected boolean showsBackArrow() {
        return true;
    }

    @Override
    protected boolean onMenuItemSelected(MenuItem item) {
        // Returns true for any item, so every menu selection is treated as save. Without arguments
        // no dialog opens. The name and amount text are written into the product before the dialog
        // opens, so confirming submits the edited values.
        if (hasArguments()) {
            MyOwnProduct product = getProduct();
            if (product != null) {
                product.setName(binding.nameField.getText().toString());
                product.setCurrentValue(binding.amountInput.getText().toString());
            }
            showSaveConfirmation(product);
        }
        return true;
    }

    @Override
    public void handleErrorWithHandler(Throwable throwable, RetryAction retryAction) {

    }

    @Override
    public void setLoading2(boolean saved) {
        // When saved is true, the activity gets RESULT_OK and the success message; when it is
        // false, only the error message is shown and no result is set. In both cases the screen
        // closes.
        SbgActivity activity = (SbgActivity) getActivity();
        if (activity != null && saved) {
            activity.setResult(Activity.RESULT_OK);
            activity.showSBGMessage(getString(StringIds.my_own_changes_success), ResponseType.SUCCESS);
        } else if(activity != null) {
            activity.showSBGMessage(getString(StringIds.my_own_changes_error), ResponseType.ERROR);
        }
        closeAndPop();
    }
}
