/*
 * Hosts the form for linking, updating or unlinking a user's own asset or liability product, and
 * also acts as the view and listener that LinkMyOwnViewModel calls back into. onCreateView builds
 * the binding and, when none is kept yet, a view model that receives this fragment, the error
 * presenter and the shared ProductsState. The view model then drives the screen through
 * showFormFields, showFormLabels, showLoadError, setSubmitEnabled and showSaved. The save or
 * unlink menu item validates the form here before handing over to onSubmit. ProductsState is
 * restored in onCreate and saved in onSaveInstanceState, so its subjects survive recreation.
 */
package com.evletix.wealth.my360.products.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayMap;

import com.evletix.mobileframework.android.SbgActivity;
import com.evletix.mobileframework.android.util.ErrorHandler;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.analytics.Analytics;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.LinkMyOwnFormBinding;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.ServiceProviderFactory;
import com.evletix.wealth.my360.factory.TranslatorProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.insights.InsightsRepository;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.ProductsListenerFactory;
import com.evletix.wealth.my360.products.controller.ProductsState;
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsListener;
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView;
import com.evletix.wealth.my360.products.unmanaged.repository.UnmanagedProductRepository;
import com.evletix.wealth.my360.products.unmanaged.view.UnmanagedProductView;
import com.evletix.wealth.my360.products.unmanaged.viewmodel.LinkMyOwnViewModel;
import com.evletix.wealth.my360.products.view.ErrorMessagePresenter;
import com.evletix.wealth.my360.products.view.MyProductsView;
import com.evletix.wealth.my360.requirements.MaximumAmountRequirement;
import com.evletix.wealth.my360.util.DecimalDigitsInputFilter;
import com.evletix.wealth.my360.util.errorhandling.SnackBars;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LinkMyOwnFragment extends BaseLinkFragment implements UnmanagedProductView, UnmanagedProductsListener {

    private LinkMyOwnFormBinding binding;
    /**
     * Starts true for each new instance and is not written in onSaveInstanceState, so a recreated
     * fragment sends the form-started event again.
     */
    protected Boolean isFirstInteraction = Boolean.TRUE;
    private ErrorMessagePresenter errorView;

    private final ProductsState resultController;
    private final ProductsListenerFactory productsController;
    private final UnmanagedProductsView unmanagedController;
    /**
     * Replaced on every product type change and null for types with no amount limit;
     * onMenuItemSelected skips the amount check while it is null.
     */
    private com.evletix.mobile.android.components.inputfield.InputFieldValidator amountValidator;
    private final NavigationController navigationController;
    private final MyProductsView viewFactory;

    public LinkMyOwnFragment(NavigationController navigationController, MyProductsView viewFactory,
                             ProductsListenerFactory productsController, ProductsState productsResultController,
                             UnmanagedProductsView productsUnmanagedController) {
        super();
        this.navigationController = navigationController;
        this.productsController = productsController;
        this.viewFactory = viewFactory;
        this.resultController = productsResultController;
        this.unmanagedController = productsUnmanagedController;
    }

    private DialogInterface.OnClickListener createUnlinkListener() {
        return (di, id) -> onUnlinkConfirmed(di, id);
    }

    private InsightsRepository createInsightsRepository() {
        // Builds a new service and repository on each call, and loadDisclaimer calls this on every
        // onCreateView.
        com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices insightsService = ServiceProviderFactory.createWealthClientServices(SbgServicesFactory.getService(), LoggerFactory.getLogger(), SessionRepositoryFactory.create());
        WealthChannelProfileRepositoryImpl currentChannelRepo = new WealthChannelProfileRepositoryImpl(
                new com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl());

        return new InsightsRepository(insightsService, LoggerFactory.getLogger(), currentChannelRepo);
    }

    private UnmanagedProductRepository createUnmanagedProductRepository() {
        return RepositoryProviderFactory.createUnmanagedRepository(SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl()),
                getActivity(), TranslatorProviderFactory.createProductServiceF(), TranslatorProviderFactory.createProductServiceI(),
                TranslatorProviderFactory.createProductServiceJ());
    }

    private long getMinDate() {
        // Keeps the current time of day and changes only the year and day of year, so the result
        // is 1 January 1967 at today's clock time; bindStatus uses it as the picker's lower bound.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1967);
        startDate.set(Calendar.DAY_OF_YEAR, 1);
        return startDate.getTimeInMillis();
    }

    private DialogInterface.OnClickListener createNoThanksListener() {
        return (di, id) -> onNoThanksClicked(di, id);
    }

    private DialogInterface.OnClickListener createLinkMoreListener() {
        return (di, id) -> onLinkMoreClicked(di, id);
    }

    private void onProductTypeChanged(int checkedId) {
        ((LinkMyOwnViewModel) viewModel).onWealthTypeSelected(checkedId);
        // Clears any amount error left by the previous type's validator before a new one is
        // chosen.
        binding.inputField.setErrorMessage(null);
        // Two of the radio options get a validator capped at 1E09 (1,000,000,000), each with its
        // own error text. Any other checked id sets the validator to null, so no amount limit is
        // enforced.
        if (checkedId == R.id.link_my_own_radio_button_2) {
            amountValidator = new com.evletix.mobile.android.components.inputfield.InputFieldValidator(binding.inputField);
            amountValidator.addRequirement(new MaximumAmountRequirement(1E09,
                    getString(R.string.my360_other_asset_outstanding_amount_error)));
        } else if (checkedId == R.id.link_my_own_radio_button_3) {
            amountValidator = new com.evletix.mobile.android.components.inputfield.InputFieldValidator(binding.inputField);
            amountValidator.addRequirement(new MaximumAmountRequirement(1E09,
                    getString(R.string.my360_other_asset_cover_amount_error)));
        } else {
            amountValidator = null;
        }
    }

    private void onNavigationClicked(View v) {
        navigationController.goBack();
        analytics.sendLinkEvent(Analytics.LinkMyOwn.INSTANCE.backEvent());
    }

    /**
     * Runs only from the positive button of the unlink confirmation built in showLinkedForm.
     */
    private void onUnlinkConfirmed(DialogInterface dialog, int which) {
        ((LinkMyOwnViewModel) viewModel).removeProduct();
    }

    private void onDateSet(Calendar startDate, rx.subjects.BehaviorSubject dateSubject, DatePicker datePicker, int year, int month, int day) {
        // Mutates the Calendar captured in bindStatus, so the hour and minute from when the picker
        // opened are kept. Only the chosen date is pushed to the subject, for example 5 March 2010
        // at the current clock time.
        trackFormStarted();
        startDate.set(Calendar.YEAR, year);
        startDate.set(Calendar.MONTH, month);
        startDate.set(Calendar.DAY_OF_MONTH, day);
        dateSubject.onNext(startDate.getTime());
    }

    private void onNoThanksClicked(DialogInterface dialog, int which) {
        ((LinkMyOwnViewModel) viewModel).onSaved();
    }

    /**
     * Resets the view model to a blank product and re-checks the yes option, so the form starts
     * over for another link.
     */
    private void onLinkMoreClicked(DialogInterface dialog, int which) {
        ((LinkMyOwnViewModel) viewModel).startNewProduct();
        binding.yesRadio.setChecked(true);
    }

    private void onPropertyDateResult(String str, Bundle result) {
        // The date arrives as epoch milliseconds under this key from the
        // "request_key_property_date" result registered in onCreate.
        long date = result.getLong("args_property_date");
        ((LinkMyOwnViewModel) viewModel).onDateChanged(new Date(date));
    }

    private void onInputFocusChanged(View v, boolean hasFocus) {
        trackFormStarted();
    }

    private void onCheckedChanged(RadioGroup group, int checkedId) {
        onProductTypeChanged(checkedId);
    }

    private void loadDisclaimer() {
        // The container is only ever made visible here; when no insight matches both keys it keeps
        // the layout's own visibility.
        com.evletix.wealth.common.features.insights.Insight insight = createInsightsRepository().findInsightByKeys("Disclaimer", "Other asset or liability");
        if (insight != null) {
            binding.actionContainer.setVisibility(View.VISIBLE);
            binding.actionText.setText(insight.getData());
        }
    }

    private void setupRadioGroup(RadioGroup group, LinkMyOwnViewModel linkViewModel) {
        // Called while the view is built, so the form-started event fires at view creation. Later
        // calls from focus or date changes then send nothing unless this is a new instance.
        trackFormStarted();
        group.setOnCheckedChangeListener((radioGroup, i) -> onCheckedChanged(radioGroup, i));
    }

    // Tracks the start of the form only once, on the first interaction
    private void trackFormStarted() {
        if (isFirstInteraction) {
            analytics.sendFormEvent(Analytics.LinkMyOwn.INSTANCE.formStartedEvent());
            isFirstInteraction = Boolean.FALSE;
        }
    }

    @Override
    public void showLinkedForm() {
        // Despite its name, this shows the unlink confirmation; only the positive button has a
        // listener, and cancel just dismisses it.
        new AlertDialog.Builder(requireActivity(), R.style.Sbg_Dialogs)
                .setTitle(R.string.unlink)
                .setMessage(R.string.unlink_confirm_message)
                .setPositiveButton(R.string.yes_unlink, createUnlinkListener())
                .setNegativeButton(R.string.cancel_uppercase, null)
                .show();
    }

    @Override
    public void setSubmitEnabled(boolean startOver) {
        if (startOver) {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().getSupportFragmentManager().setFragmentResult(LinkedAccountsListFragment.TAG, new Bundle());
            ((SbgActivity) requireActivity()).showSBGMessage(getString(R.string.product_link_success), ResponseType.SUCCESS);
            new AlertDialog.Builder(requireActivity(), R.style.Sbg_Dialogs)
                    .setTitle(R.string.link_more)
                    .setMessage(R.string.link_more_message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.no_thanks, createNoThanksListener())
                    .setPositiveButton(R.string.yes_link_more, createLinkMoreListener())
                    .show();
        }
    }

    @Override
    public void onMyOwnProductsDismissed() {
        resultController.resetProductValue();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Passes the loading flag straight to the binding's editable state.
        binding.setEditable(isLoading);
    }

    @Override
    public void showProduct(MyOwnProduct myOwnProduct) {
        // Guarded because the view model can call back before onCreateView has created the
        // binding, or after the view is gone.
        if (binding != null) {
            binding.setProduct(myOwnProduct);
        }
    }

    @Override
    public rx.subjects.BehaviorSubject getProgressSubject() {
        return resultController.getProductValue();
    }

    @Override
    public void showLoadError() {
        // State 3 marks a failed form load, which disables save in onMenuItemSelected.
        binding.setSelectedIndex(3);
    }

    @Override
    public rx.subjects.BehaviorSubject getCurrencySubject() {
        return resultController.getCurrencySubject();
    }

    @Override
    public void showFormFields(LinkMyOwnFormFields formFields) {
        // Index 1 is the loaded-form state. Setting options to null clears any validation error
        // map that onMenuItemSelected placed there.
        binding.setSelectedIndex(1);
        binding.setFormFields(formFields);
        binding.setOptions(null);
    }

    @Override
    public void showSaved() {
        navigationController.closeScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the shared state before it is attached, so the products controller sees the
        // restored values.
        resultController.restoreState(savedInstanceState);
        productsController.attachState(resultController);

        // Registered on the parent manager with this fragment as lifecycle owner, so results are
        // delivered only while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("request_key_property_date", this, (str, result) -> onPropertyDateResult(str, result));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Defaults to an empty product, but the arguments replace it with whatever the parcelable
        // holds, which may be null. The save menu is inflated only when a view model exists and a
        // product was found.
        MyOwnProduct myOwnProduct = new MyOwnProduct();
        if (getArguments() != null) {
            myOwnProduct = getArguments().getParcelable("myOwnProduct");
        }
        if (viewModel != null && myOwnProduct != null) {
            inflater.inflate(R.menu.save_menu, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LinkMyOwnFormBinding.inflate(inflater, container, false);
        ErrorHandler errorHandler = SnackBars.findSnackBarProvider(this);
        errorView = new ErrorMessagePresenter(binding.getRoot(), errorHandler);
        binding.inputField.setGravityEnd();
        // The view model outlives the view, so it is only built once. On later view recreations
        // the existing one is rebound to the new binding.
        if (viewModel == null) {
            unmanagedController.showList(viewFactory);
            viewModel = new LinkMyOwnViewModel(getContext(), createUnmanagedProductRepository(), this, errorView, getArguments(), this, productsController, resultController, unmanagedController);
            ((LinkMyOwnViewModel) viewModel).loadForms();
        }

        binding.setViewModel((LinkMyOwnViewModel) viewModel);
        setupRadioGroup(binding.optionGroup, (LinkMyOwnViewModel) viewModel);
        ((LinkMyOwnViewModel) viewModel).loadForms();
        binding.otherInputField.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChanged(v, hasFocus));
        loadDisclaimer();
        // Limits the amount field to two decimal places.
        binding.inputField.addFilter(new DecimalDigitsInputFilter(2));

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((LinkMyOwnViewModel) viewModel).startNewProduct();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendScreenView("other assets and liabilities");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only ProductsState is persisted; the view model and the validator are rebuilt or
        // re-chosen after recreation.
        resultController.saveState(outState);
    }

    @Override
    protected String getAnalyticsScreenName() {
        return AnalyticsTracker.joinLowercase("link accounts", getTitle());
    }

    @Override
    protected void setupToolbar() {
        // hasMenu always returns true in this class, so the menu is always attached; the
        // navigation icon depends on the base class's hasNavigation.
        Toolbar toolbar = (Toolbar) binding.navigation.toolbar;
        toolbar.setTitle(getTitle());
        if (hasMenu()) {
            setToolbarMenu(toolbar);
        }
        if (hasNavigation()) {
            toolbar.setNavigationIcon(com.evletix.mobile.android.assets.R.drawable.icn_arrow_left_white);
            toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }
    }

    @Override
    public void showFormLabels(List mandatoryProducts) {
        // Uses the same loaded-form index as showFormFields, but fills the item list instead of
        // the form fields.
        binding.setSelectedIndex(1);
        binding.setItems(mandatoryProducts);
    }

    @Override
    protected int getMenuResource() {
        // The view model picks between link_menu and unlink_menu from its own linked state, so the
        // toolbar action changes once a product is linked.
        return ((LinkMyOwnViewModel) viewModel).pickIfLinked(R.menu.link_menu, R.menu.unlink_menu);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.linked_my_own);
    }

    @Override
    protected boolean hasMenu() {
        return true;
    }

    @Override
    protected boolean onMenuItemSelected(MenuItem item) {
        // Both the link and unlink items go through the same validation and submit path; other
        // items go straight to the base class.
        if (item.getItemId() == R.id.link_menu_item || item.getItemId() == R.id.unlink_menu_item) {
            // State 3 is the failed-load state set by showLoadError, and null means no state has
            // been set yet. In both cases nothing is validated or saved.
            if (binding.getSelectedIndex() != null && binding.getSelectedIndex() != 3) {
                // Option errors are checked first, and a non-empty map is shown through the
                // binding and stops the save. The amount validator runs only after that check
                // passes.
                ObservableArrayMap error = ((LinkMyOwnViewModel) viewModel).validationErrors(binding.optionGroup.getCheckedRadioButtonId());
                if (!error.isEmpty()) {
                    binding.setOptions(error);
                    return false;
                }
                if (amountValidator != null && !amountValidator.validate()) {
                    return false;
                }
                // Link and form-completed events are sent for a new product, and an update event
                // for one already linked. They are sent before onSubmit, so they fire even if
                // submission later fails.
                if (!((LinkMyOwnViewModel) viewModel).isLinked()) {
                    analytics.sendLinkEvent(Analytics.LinkMyOwn.INSTANCE.linkEvent());
                    analytics.sendFormEvent(Analytics.LinkMyOwn.INSTANCE.formCompletedEvent());
                } else {
                    analytics.sendLinkEvent(Analytics.LinkMyOwn.INSTANCE.updateEvent());
                }
                ((LinkMyOwnViewModel) viewModel).onSubmit();
            }
        }
        // Reached in every case, including after a blocked validation, so the base class always
        // sees the selected item.
        return super.onMenuItemSelected(item);
    }

    @Override
    public void bindStatus(rx.subjects.BehaviorSubject dateSubject) {
        // One Calendar is shared by the dialog and its listener, so the picker opens on today and
        // the chosen date is written back into that same instance.
        final Calendar startDate = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener listener = (datePicker, year, month, day) -> onDateSet(startDate, dateSubject, datePicker, year, month, day);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(requireActivity(), R.style.date_picker_style, listener, startDate.get(Calendar.YEAR),
                        startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        // Selectable dates range from 1 January 1967 up to the moment the dialog opens; future
        // dates cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(getMinDate());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onLinkedProductsCleared() {
        // Called when the linked products are cleared, and resets only the currency held in
        // ProductsState, not the product value.
        resultController.resetCurrency();
    }
}
