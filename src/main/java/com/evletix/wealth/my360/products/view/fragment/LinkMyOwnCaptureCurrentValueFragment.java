/*
 * Captures an initial value and a current value for a product the user adds themselves, with both
 * inputs prefixed by a currency. onCreateView builds an UnmanagedValueViewModel from a
 * LinkMyOwnProductsListener, this fragment, the navigator and a util. It then prepares both inputs
 * and attaches a validator to each. The view model sends data back through setCurrencyPrefix and
 * showValue, which binds a ProductValue. Saving from the menu validates both fields and then
 * passes the bound ProductValue to the view model.
 */
package com.evletix.wealth.my360.products.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.inputfield.InputFieldValidator;
import com.evletix.wealth.my360.MenuRes;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.LinkCaptureCurrentValueBinding;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.ProductValue;
import com.evletix.wealth.my360.navigation.LinkMyOwnProductsListener;
import com.evletix.wealth.my360.products.controller.ProductsState;
import com.evletix.wealth.my360.products.unmanaged.viewmodel.UnmanagedValueViewModel;
import com.evletix.wealth.my360.requirements.RequirementsFactory;
import com.evletix.wealth.my360.util.DecimalDigitsInputFilter;

public class LinkMyOwnCaptureCurrentValueFragment extends BaseCaptureValueFragment implements ProductValueFragment {

    /**
     * Validates secondaryInput; currentValueField below validates primaryInput.
     */
    private InputFieldValidator initialValueField;
    private InputFieldValidator currentValueField;
    private ProductsState controller;
    private NavigationController navigator;
    private LinkCaptureCurrentValueBinding binding;

    public LinkMyOwnCaptureCurrentValueFragment(NavigationController navigator, ProductsState Controller) {
        this.navigator = navigator;
        this.controller = Controller;
    }

    /**
     * Saves the ProductValue held by the binding, which is the value last passed to showValue.
     */
    private void saveValue() {
        ((UnmanagedValueViewModel) viewModel).saveValue(binding.getProductValue());
    }

    /**
     * Each validator gets the shared current-value error plus a message for its own field. The
     * validators wrap the input views, so this must run after the binding is inflated.
     */
    private void setupValidators() {
        RequirementsFactory factory = new RequirementsFactory();

        initialValueField = factory.createValidator(factory.createRequirements(requireContext(),
                StringIds.my_own_current_value_error, StringIds.my360_other_asset_initial_value_error),
                binding.secondaryInput);

        currentValueField = factory.createValidator(factory.createRequirements(requireContext(),
                StringIds.my_own_current_value_error, StringIds.my360_other_asset_current_value_error),
                binding.primaryInput);
    }

    private void onBackClicked(View view) {
        navigator.showProgress();
    }

    @Override
    public void setCurrencyPrefix(String currency) {
        // Both inputs receive the same prefix.
        binding.secondaryInput.setPrefixText(currency);
        binding.primaryInput.setPrefixText(currency);
    }

    @Override
    public void showValue(ProductValue value) {
        binding.setProductValue(value);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LinkCaptureCurrentValueBinding.inflate(inflater, container, false);

        // A new listener wrapping the controller is created each time the view is created.
        viewModel = new UnmanagedValueViewModel(
                new LinkMyOwnProductsListener(controller),
                this,
                navigator,
                UtilProviderFactory.createUtil()
        );

        // Both inputs get the same decimal filter, with argument 2, and end-aligned text, so the
        // two fields behave alike.
        binding.secondaryInput.addFilter(new DecimalDigitsInputFilter(2));
        binding.secondaryInput.setGravityEnd();

        binding.primaryInput.addFilter(new DecimalDigitsInputFilter(2));
        binding.primaryInput.setGravityEnd();

        // Runs after the inputs are configured and requires requireContext, so the fragment must
        // be attached.
        setupValidators();

        return binding.getRoot();
    }

    @Override
    protected String getToolbarTitle() {
        return getTitle();
    }

    @Override
    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) binding.navigation.toolbar;
        toolbar.setTitle(getTitle());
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
        return getString(StringIds.current_value);
    }

    @Override
    protected boolean showsBackArrow() {
        return true;
    }

    @Override
    protected boolean onMenuItemSelected(MenuItem item) {
        // Validation runs only for the save item. && stops at the first failure, so an invalid
        // initial value leaves the current value unchecked and the call falls through to super.
        // Example: both values valid leads to a save and a return of true.
        if (item.getItemId() == ViewIds.save && initialValueField.validate() && currentValueField.validate()) {
            saveValue();
            return true;
        }

        // Other menu items and failed validation go to the base class handling.
        return super.onMenuItemSelected(item);
    }
}
