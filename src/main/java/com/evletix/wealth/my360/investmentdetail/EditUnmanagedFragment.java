/*
 * Edits a product's name and current value and saves them. onCreateView builds the view model from
 * two repositories. It reads the product from the host activity's launch intent, fills the form
 * and wires the save button. A save runs through validation, then writes the form back into the
 * product, then shows a confirm dialog, then calls submitProduct on the view model. The view model
 * reports back through this fragment's overrides: setLoading toggles the binding, every error
 * shows one message, and setLoading2 returns the intent as the result and closes the activity.
 */
package com.evletix.wealth.my360.investmentdetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evletix.mobile.android.components.inputfield.InputFieldValidator;
import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.mobileframework.util.DateUtil;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.StyleRes;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.handler.RetryAction;
import com.evletix.wealth.my360.base.view.fragment.BaseWealthFragment;
import com.evletix.wealth.my360.databinding.EditUnmanagedFragmentBinding;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.TranslatorProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.investmentdetail.view.InvestmentDetailService;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.repository.ProductRefreshRepository;
import com.evletix.wealth.my360.products.unmanaged.repository.UnmanagedProductRepository;
import com.evletix.wealth.my360.products.viewmodel.ProductSaveViewModel;
import com.evletix.wealth.my360.requirements.RequirementsFactory;
import com.evletix.wealth.my360.util.DecimalDigitsInputFilter;

public class EditUnmanagedFragment extends BaseWealthFragment<ProductSaveViewModel>
        implements InvestmentDetailService, ErrorHandler {

    private EditUnmanagedFragmentBinding binding;

    /**
     * The host activity's launch intent, reused as the result intent, so the result carries every
     * extra it was started with, MY_OWN_PRODUCT included, plus the confirmed name.
     */
    private Intent intent;

    /**
     * Built in setupValidator during onCreateView; onSaveClicked depends on it being set.
     */
    private InputFieldValidator validator;

    @Override
    protected String getScreenName() {
        return EditUnmanagedFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditUnmanagedFragmentBinding.inflate(inflater, container, false);

        // The fragment is passed three times as the view model's collaborators, so the view model
        // can call back into the overrides further down.
        viewModel = createViewModel();

        intent = getActivity().getIntent();

        binding.inputField.addFilter(new DecimalDigitsInputFilter(2));
        binding.inputField.setGravityEnd();

        // Must run after inflation, because the validator is tied to binding.inputField.
        setupValidator();

        MyOwnProduct product = intent.getParcelableExtra("MY_OWN_PRODUCT");

        // With no product, the form stays at its layout defaults and the save button gets no
        // listener, so tapping it does nothing.
        if (product != null) {
            fillForm(product);

            // The lambda captures this same product object, which readFormIntoProduct later
            // changes in place.
            binding.saveButton.setOnClickListener(v -> onSaveClicked(product, v));
        }

        return binding.getRoot();
    }

    /**
     * Updates the product before the dialog appears, so its fields hold the edited values even if
     * the user then cancels.
     */
    private void readFormIntoProduct(MyOwnProduct product) {
        String name = binding.editText.getText().toString();

        product.setName(name);
        // The value goes in as the field's raw text, after the input filter added in onCreateView.
        product.setCurrentValue(binding.inputField.getText());

        showSaveDialog(name, product);
    }

    /**
     * Copies only the non-null fields into their views, so a null field leaves that view's layout
     * text. The onshore/offshore label is always set, from the isOffShore flag.
     */
    private void fillForm(MyOwnProduct product) {
        if (product.getName() != null) {
            binding.editText.setText(product.getName());
        }

        if (product.getCurrencyCode() != null) {
            binding.inputField.setPrefixText(product.getCurrencyCode());
        }

        if (product.getCurrentValue() != null) {
            binding.inputField.setText(product.getCurrentValue());
        }

        if (product.getWealthType() != null) {
            binding.subtitleLabel.setText(product.getWealthType());
        }

        binding.suffixLabel.setText(getString(product.isOffShore() ? StringIds.offshore : StringIds.onshore));

        if (product.getSubType() != null) {
            binding.hintLabel.setText(product.getSubType());
        }

        if (product.getInceptionDate() != null) {
            binding.helperLabel.setText(DateUtil.formatDate(product.getInceptionDate()));
        }
    }

    /**
     * Cancel only dismisses the dialog; only the save button leads to onSaveConfirmed, with the
     * name read from the form.
     */
    private void showSaveDialog(String name, MyOwnProduct product) {
        new AlertDialog.Builder(getContext(), StyleRes.wealth_dialog)
                .setTitle(StringIds.edit_unmanaged_dialog_title)
                .setMessage(StringIds.my_own_save_changes)
                .setNegativeButton(StringResources.cancel, null)
                .setPositiveButton(StringIds.save, (dialog, which) -> onSaveConfirmed(name, product, dialog, which))
                .show();
    }

    /**
     * Does nothing once the fragment is detached. The cast throws if the host is not an
     * SbgActivity. The keyboard is hidden before the message appears.
     */
    private void showError() {
        SbgActivity activity = (SbgActivity) getActivity();

        if (activity != null) {
            AppUtil.hideKeyboard(getContext(), getView());
            activity.showSBGMessage(getString(StringIds.my_own_changes_error), ResponseType.ERROR);
        }
    }

    /**
     * Builds a new repository on each call; createViewModel calls it once per view creation.
     */
    private UnmanagedProductRepository createUnmanagedRepository() {
        return RepositoryProviderFactory.createUnmanagedRepository(
                SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                getActivity(),
                TranslatorProviderFactory.createProductServiceF(),
                TranslatorProviderFactory.createProductServiceI(),
                TranslatorProviderFactory.createProductServiceD()
        );
    }

    private ProductRefreshRepository createProductRepository() {
        return RepositoryProviderFactory.createAssetRepository(SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()), getContext());
    }

    /**
     * Recreated on every onCreateView, so a rebuilt view gets a fresh view model.
     */
    private ProductSaveViewModel createViewModel() {
        return new ProductSaveViewModel(createProductRepository(), createUnmanagedRepository(), this, this, this);
    }

    private void setupValidator() {
        RequirementsFactory requirementsFactory = new RequirementsFactory();

        // requireContext throws if the fragment is not attached; the two string ids are the error
        // texts the requirements use.
        validator = requirementsFactory.createValidator(requirementsFactory.createRequirements(requireContext(),
                StringIds.my_own_current_value_error, StringIds.my360_other_asset_current_value_error), binding.inputField);
    }

    /**
     * This error callback and the two below all show the same generic message; the throwable and
     * any retry action are ignored.
     */
    @Override
    public void handleError(Throwable error) {
        showError();
    }

    @Override
    public void setLoading(boolean loading) {
        // Forwards the flag to the binding's loading variable, which the layout reads.
        binding.setLoading(loading);
    }

    @Override
    public void handleErrorWithRetry(Throwable throwable, RetryAction retryAction, boolean b) {
        showError();
    }

    @Override
    public void handleErrorWithHandler(Throwable throwable, RetryAction retryAction) {
        showError();
    }

    private void onSaveClicked(MyOwnProduct product, View v) {
        boolean isValid = validator.validate();

        // On a failed validation nothing is written to the product and no dialog opens.
        if (!isValid) {
            return;
        }

        readFormIntoProduct(product);
    }

    private void onSaveConfirmed(String name, MyOwnProduct product, DialogInterface dialog, int which) {
        // Puts the confirmed name under PRODUCT_NAME_PARAM_ID on the intent that setLoading2 later
        // returns as the result.
        intent.putExtra("PRODUCT_NAME_PARAM_ID", name);

        ((ProductSaveViewModel) viewModel).submitProduct(product);
    }

    // Hands the intent carrying the new name back as the result and closes the screen.
    @Override
    public void setLoading2(boolean b) {
        // Unlike showError, there is no null check, so this needs the fragment to still be
        // attached to an SbgActivity.
        Activity activity = (SbgActivity) getActivity();

        // The intent is set in onCreateView, so it is null only if this runs before then; the
        // activity then finishes with no result set.
        if (intent != null) {
            activity.setResult(Activity.RESULT_OK, intent);
        }

        activity.finish();
    }
}
