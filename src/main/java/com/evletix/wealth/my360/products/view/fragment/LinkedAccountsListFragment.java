/*
 * Shows the user's linked accounts as a selectable list inside a tabbed parent fragment, and
 * handles search, refresh, delete and batch unlink for them. onCreateView builds the adapter, a
 * ProductsSource, an error presenter and a ProductsViewModel fed by the search subject. It also
 * gets three further view models from ViewModelProvider, then listens for back-stack changes, a
 * fragment result keyed by TAG and the delete and unlink LiveData. Direct products are refreshed
 * and deleted through DiscoveryBankingViewModel, which reports back through this class's
 * ProductsScreen methods; third-party deletes and batch unlinks go through AccountsListViewModel
 * and come back as observed LiveData. A shared-preferences flag limits the add-property prompt,
 * which appears when the list holds a home loan, to a single showing.
 */
package com.evletix.wealth.my360.products.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.wealth.wi.mint.ErrorCode;
import com.evletix.model.wealth.wi.wealthclient.services.WealthClientServices;
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl;
import com.evletix.wealth.my360.My360Ids;
import com.evletix.wealth.my360.My360Layouts;
import com.evletix.wealth.my360.My360Menus;
import com.evletix.wealth.my360.My360Strings;
import com.evletix.wealth.my360.My360Styles;
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator;
import com.evletix.wealth.my360.analytics.Analytics;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.FragmentLinkedAccountsBinding;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.ServiceProviderFactory;
import com.evletix.wealth.my360.factory.TranslatorProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.features.My360ModuleFeatures;
import com.evletix.wealth.my360.insights.InsightsRepository;
import com.evletix.wealth.my360.model.products.DirectProduct;
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct;
import com.evletix.wealth.my360.products.adapter.ProductsSelectionAdapter;
import com.evletix.wealth.my360.products.controller.ProductsSource;
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryAuthenticationViewModel;
import com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel.DiscoveryBankingViewModel;
import com.evletix.wealth.my360.products.thirdparty.viewmodel.ThirdPartyViewModel;
import com.evletix.wealth.my360.products.view.ProductsScreen;
import com.evletix.wealth.my360.products.view.ProductSelectionListener;
import com.evletix.wealth.my360.products.view.ErrorMessagePresenter;
import com.evletix.wealth.my360.products.view.card.ProductCardItem;
import com.evletix.wealth.my360.products.viewmap.LinkedAccountViewMap;
import com.evletix.wealth.my360.products.viewmodel.AccountsListViewModel;
import com.evletix.wealth.my360.products.viewmodel.ProductHolder;
import com.evletix.wealth.my360.products.viewmodel.ProductsViewModel;
import com.evletix.wealth.my360.products.viewmodel.ProductViewCallback;
import com.evletix.wealth.my360.products.widget.ActionableSummaryWidget;
import com.evletix.wealth.my360.service.WealthEndPoints;
import com.evletix.wealth.my360.util.errorhandling.SnackBars;
import com.evletix.wealth.my360.widget.ActionableWidget;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import rx.subjects.BehaviorSubject;

/**
 * Acts as the ProductsScreen callback for the view models, the query listener of the toolbar
 * SearchView and the selection callback of its own adapter, so most public methods here are called
 * from outside rather than by this class.
 */
public class LinkedAccountsListFragment extends BaseMenuFragment implements ProductsScreen,
        SearchView.OnQueryTextListener, ProductsSelectionAdapter.SelectionCallbacks {
    public static final String TAG = "LinkedAccountsListFragment";

    /**
     * Each change of the search text is pushed here by onQueryTextChange. Because it is a
     * BehaviorSubject, the ProductsViewModel that receives it in createViewModel gets the current
     * value as soon as it subscribes.
     */
    private final BehaviorSubject<String> searchSubject = BehaviorSubject.create("");
    private InsightsRepository insightsRepository;

    private FragmentLinkedAccountsBinding binding;
    /**
     * Wrapped in a new ProductViewCallback twice, once for the adapter and once for the view
     * model, so both forward to the same listener.
     */
    ProductSelectionListener productsCallback;

    private DiscoveryBankingViewModel bankingViewModel;
    private DiscoveryAuthenticationViewModel authenticationViewModel;
    private AccountsListViewModel accountsListViewModel;
    private ProductsSource controller;
    private ErrorMessagePresenter presenter;

    /**
     * Set by hideProducts when a batch unlink starts and finished by onUnlinkSuccess; an unlink
     * error leaves it as it was.
     */
    private ActionMode actionMode;
    /**
     * Created in setupAdapter before the view model exists, so it is ready for the first
     * showProducts call; refreshDirectProducts reads its current items.
     */
    ProductsSelectionAdapter adapter;

    /**
     * Kept in a field so that onDestroyView removes the very instance onCreateView added; a fresh
     * method reference there would not match the registered listener.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = this::refreshDirectProducts;

    NavigationController navigator;
    AccountLinkingNavigator accountLinkingNavigator;

    /**
     * With no no-argument constructor, this fragment can only be recreated by a FragmentFactory
     * that supplies these three dependencies.
     */
    public LinkedAccountsListFragment(NavigationController navigator, AccountLinkingNavigator accountLinkingNavigator, ProductSelectionListener productsCallback) {
        this.navigator = navigator;
        this.accountLinkingNavigator = accountLinkingNavigator;
        this.productsCallback = productsCallback;
    }

    /**
     * Example: a list holding just the placeholder shows the no-results view, hides the link
     * button and hands the adapter an empty list. Two product cards hide the no-results view and
     * show both cards. The prompt check then runs only when the INTERNATIONAL feature is off.
     */
    @Override
    public void showProducts(List items) {
        // a single item of view type 3 is the empty-state placeholder
        if (items.size() == 1 && ((BindableItem) items.get(0)).getViewType() == 3) {
            binding.noResults.getRoot().setVisibility(View.VISIBLE);
            binding.linkAccountsButton.setVisibility(View.GONE);
            adapter.setItems(new ArrayList<>());
        } else {
            // INVISIBLE rather than GONE keeps the no-results view's space in the layout.
            binding.noResults.getRoot().setVisibility(View.INVISIBLE);
            binding.linkAccountsButton.setVisibility(View.VISIBLE);
            binding.linkAccountsButton.setOnClickListener(this::onAddAccountClicked);

            adapter.setItems(items);

            if(!FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL))
                showHomeLoanPrompt(items);
        }
    }

    /**
     * Both confirm methods share one dialog and differ only in the listener, which captures the
     * product to delete.
     */
    private void confirmDeleteDirectProduct(DirectProduct directProduct) {
        showDeleteDialog(directProduct.getInstitution(), directDeleteListener(directProduct));
    }

    private void confirmDeleteThirdPartyProduct(ThirdPartyProduct product) {
        showDeleteDialog(product.getInstitution(), thirdPartyDeleteListener(product));
    }

    /**
     * The title is the delete label joined with the institution and set fully in bold. The message
     * wraps the institution between two fixed strings. Delete runs the given listener; cancel only
     * sends an analytics event.
     */
    private void showDeleteDialog(String institution, DialogInterface.OnClickListener deleteListener) {

        Spannable spannable = new SpannableString(
                TextFormatUtil.joinNonEmpty(getString(StringResources.delete), institution));
        // The span runs from 0 to the full length, so the institution name is bold as well as the
        // delete label.
        spannable.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                0,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String message = TextFormatUtil.joinNonEmpty(
                getString(My360Strings.delete_institution_first_message),
                institution,
                getString(My360Strings.delete_institution_second_message));

        new AlertDialog.Builder(requireActivity(), My360Styles.Sbg_Dialogs_Delete)
                .setTitle(spannable)
                .setMessage(message)
                .setPositiveButton(getString(StringResources.delete), deleteListener)
                .setNegativeButton(getString(StringResources.cancel), this::onDeleteCancelled)
                .show();
    }

    /**
     * Undoes startActionMode: pull-to-refresh, the toolbar, the primary tab indicator colour,
     * clickable tabs and the linking fragment all come back. The UI work is skipped once the
     * fragment has no activity, but it still needs a parent fragment with a live view.
     */
    @Override
    public void onSelectionClosed() {
        binding.swipeRefresh.setEnabled(true);

        if (getActivity() != null) {
            Toolbar toolbar = getParentFragment().getView().findViewById(My360Ids.toolbar);
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }

            TabLayout tabLayout = getTabLayout();
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), Colors.white_label_primary_color));

            // The TabLayout's first child is taken as the strip that holds one view per tab; a
            // layout where that child is not a LinearLayout would fail this cast.
            ViewGroup viewGroup = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                viewGroup.getChildAt(i).setClickable(true);
            }

            accountLinkingNavigator.showLinkingFragment(true, getParentFragment());
        }
    }

    /**
     * Private two-argument form; unlike the public showMessage(String), it leaves the loading
     * state alone.
     */
    private void showMessage(String message, ResponseType type) {
        SnackBars.findSnackBarProvider(this).showMessage(message, type);
    }

    private void addDivider(@NonNull RecyclerView recyclerView) {
        recyclerView.addItemDecoration(
                new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Captures the product so that the dialog's positive button deletes exactly the item whose
     * menu was opened; the dialog and which arguments are passed on unused.
     */
    private DialogInterface.OnClickListener directDeleteListener(DirectProduct directProduct) {
        return (dialog, which) -> deleteDirectProduct(directProduct, dialog, which);
    }

    private DialogInterface.OnClickListener thirdPartyDeleteListener(ThirdPartyProduct product) {
        return (dialog, which) -> deleteThirdPartyProduct(product, dialog, which);
    }

    /**
     * Deletion goes through the banking view model with this view as its callback.
     * openAddProduct and showAccountsEmpty both clear the loading state that is
     * set here.
     */
    private void deleteDirectProduct(DirectProduct directProduct, DialogInterface dialog, int which) {
        bankingViewModel.deleteDirectProduct(directProduct.getUserControlId(), this);

        setLoading(true);
        analytics.sendLinkEvent(Analytics.AccountsEvents.tracking.deleteConfirmed());
    }

    /**
     * The outcome returns through the LiveData observed in observeViewModels. onDeleteSuccess and
     * onDeleteError both lead to setLoading(false), undoing the loading turned on here.
     */
    private void deleteThirdPartyProduct(ThirdPartyProduct product, DialogInterface dialog, int which) {
        accountsListViewModel.deleteThirdPartyProduct(product.getSiteAccountId());

        setLoading(true);
        analytics.sendLinkEvent(Analytics.AccountsEvents.tracking.deleteConfirmed());
    }

    /**
     * If the view model finds no insight for that title, nothing appears and the flag stays set,
     * so the next showProducts call tries again. Otherwise the flag is cleared before the widget
     * appears, so the prompt shows once even if the user never answers it.
     */
    private void showAddPropertyPrompt() {
        String propertyPromptId = ((ProductsViewModel) viewModel).getInsight(insightsRepository, "Add Property Now");

        if (propertyPromptId != null) {
            saveTooltipDismissed();
            new ActionableSummaryWidget(
                    binding.getRoot(),
                    propertyPromptId,
                    getString(My360Strings.home_valuation_add_your_property_now),
                    getString(My360Strings.home_valuation_no_thanks),
                    requireActivity(),
                    this::handleWidgetAction);
        }
    }
    /**
     * Returns Unit through null because the widget takes a Kotlin function type. Every action
     * clears the tooltip flag, and only START goes on to open the property form.
     */
    private Unit handleWidgetAction(ActionableWidget.ActionableWidgetActionEnum action) {
        hideHomeLoanTooltip();

        if (action == ActionableWidget.ActionableWidgetActionEnum.START) {
            openLinkMyOwn();
        }
        return null;
    }
    /**
     * Only writes the dismissed flag; it does not remove a widget already on screen.
     */
    private void hideHomeLoanTooltip() {
        saveTooltipDismissed();
    }

    private void onAddAccountClicked(View view) {
        onLinkAnotherAccount();
    }

    /**
     * Focusable and outside-touchable let a tap elsewhere close the popup. A background drawable
     * is set because PopupWindow on older Android versions only dismisses on an outside touch when
     * it has one.
     */
    @SuppressLint("InflateParams")
    private PopupWindow showOverflowPopup(@NonNull View anchor, @NonNull View contentView) {

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(20);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), ""));

        // The y offset is the content height minus the anchor height. The content view has not
        // been laid out yet, so its height is 0. Example: a 48 px anchor gives -48, lifting the
        // popup so its top lines up with the anchor's top instead of its bottom.
        popupWindow.showAsDropDown(anchor, 0, (-anchor.getHeight() + contentView.getHeight()));

        return popupWindow;
    }

    /**
     * Instantiated through the activity's FragmentFactory, so LinkMyOwnFragment gets its
     * constructor dependencies from there. It receives a fresh physical-property product from the
     * view model with the edit flag off.
     */
    private void openLinkMyOwn() {
        Fragment fragment = requireActivity()
                .getSupportFragmentManager()
                .getFragmentFactory()
                .instantiate(requireActivity().getClassLoader(), LinkMyOwnFragment.class.getName());
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putParcelable("myOwnProduct", ((ProductsViewModel) viewModel).createPhysicalPropertyProduct());
        fragmentBundle.putBoolean("edit active", false);
        fragment.setArguments(fragmentBundle);
        navigator.showFragment(fragment);
    }

    private void onNavigationClicked(View view){
        navigator.goBack();
    }

    /**
     * Passes the fixed code "undefined" and the product's user control id, as text, in the site id
     * position of openLinkingError.
     */
    private void onChangeSignInDirect(DirectProduct directProduct, PopupWindow popupWindow, View view) {
        openLinkingError("undefined", String.valueOf(directProduct.getUserControlId()));
        popupWindow.dismiss();
    }

    private void onDeleteDirect(DirectProduct directProduct, PopupWindow popupWindow, View view) {
        confirmDeleteDirectProduct(directProduct);
        popupWindow.dismiss();
    }

    /**
     * Each overflow action closes the popup after starting its work, so the popup is gone even
     * while a dialog or request is pending.
     */
    private void onRefreshDirect(DirectProduct directProduct, PopupWindow popupWindow, View view) {
        refreshDirectProduct(directProduct);
        popupWindow.dismiss();
    }

    /**
     * Loading is turned on before the request. navigateBack or showMessage turns it off.
     */
    void refreshDirectProduct(DirectProduct directProduct) {
        setLoading(true);
        bankingViewModel.refreshDirectProduct(directProduct.getUserControlId(), this);
    }

    /**
     * The product is changed in place so that refreshProduct sees the STATUS_LOGIN_FAILED code.
     * This method is static because it needs nothing from the fragment.
     */
    private static void onChangeSignInThirdParty(ThirdPartyProduct product, ThirdPartyViewModel  thirdPartyViewModel, PopupWindow popupWindow, View view) {
        product.setErrorCode(ErrorCode.STATUS_LOGIN_FAILED);
        thirdPartyViewModel.refreshProduct(product);
        popupWindow.dismiss();
    }

    /**
     * Reopens account confirmation for the same site and account, passing on the product's
     * needs-attention and MFA flags and true as the last argument.
     */
    private void onRefreshThirdParty(ThirdPartyProduct product, PopupWindow popupWindow, View view) {
        accountLinkingNavigator.openAccountConfirmation(
                product.getSiteId(),
                product.getSiteAccountId(),
                product.isNeedsAttention(),
                "",
                product.isMfa(),
                true);
        popupWindow.dismiss();
    }

    private void onDeleteThirdParty(ThirdPartyProduct product, PopupWindow popupWindow, View view) {
        confirmDeleteThirdPartyProduct(product);
        popupWindow.dismiss();
    }

    /**
     * Runs on every back-stack change of the parent fragment manager. It reloads the list and then
     * asks for a refresh of each direct product sign-in (user control id) the list shows.
     */
    private void refreshDirectProducts() {
        ((ProductsViewModel) viewModel).reloadProducts();
        // Several cards can share one sign-in, so a LinkedHashSet sends one request per id in
        // first-seen order. Example: cards with ids 7, 7 and 9 give two requests, 7 then 9.
        Set<Integer> userControlIds = new LinkedHashSet<>();
        for (BindableItem item : adapter.getItems()) {
            if (item instanceof ProductCardItem && ((ProductCardItem) item).getProduct() instanceof DirectProduct) {
                userControlIds.add(((DirectProduct) ((ProductCardItem) item).getProduct()).getUserControlId());
            }
        }
        for (int userControlId : userControlIds) {
            bankingViewModel.refreshDirectProduct(
                    userControlId,
                    this);
        }
    }

    /**
     * The Boolean payload is ignored; any emission counts as a successful delete.
     */
    private void onDeleteSuccess(Boolean productDeleted) {
        ((ProductsViewModel) viewModel).reloadProducts();
        showDeleteSuccess();
    }

    /**
     * The error text is dropped in favour of the fixed delete-error string.
     */
    private void onDeleteError(String msg) {
        showDeleteError();
    }

    /**
     * Closes the selection action mode that was stored by hideProducts before the list reloads.
     * An unlink error leaves the action mode open.
     */
    private void onUnlinkSuccess(Boolean productUnlinked) {
        if (actionMode != null) {
            actionMode.finish();
        }
        ((ProductsViewModel) viewModel).reloadProducts();
        showUnlinkSuccess();
    }
    private void onUnlinkError(String msg) {
        showUnlinkError(msg);
    }

    /**
     * Only analytics; the dialog closes by itself, and the loading state was never turned on for a
     * cancelled delete.
     */
    private void onDeleteCancelled(DialogInterface dialog, int which) {
        analytics.sendLinkEvent(Analytics.AccountsEvents.tracking.deleteCancelled());
    }

    /**
     * The unlink starts before the action mode is stored, and the result comes back through the
     * batch-unlink LiveData, which onUnlinkSuccess uses to close the stored mode.
     */
    @Override
    public void hideProducts(ArrayList items, ActionMode actionMode) {
        accountsListViewModel.batchUnlinkProducts(items);
        this.actionMode = actionMode;
    }

    @Override
    protected boolean isToolbarBackEnabled() {
        return true;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    @Override
    protected int getMenuResId() {
        return My360Menus.search_menu;
    }

    @Override
    protected String getTitleText() {
        return getString(My360Strings.linked_accounts);
    }

    /**
     * Analytics uses the localised title as the screen name, so the name follows the device
     * language.
     */
    @Override
    protected String getScreenName() {
        return getTitleText();
    }

    /**
     * Order matters here. The adapter is built first. controller and presenter must exist before
     * createViewModel, which passes them in. The view models must exist before observeViewModels
     * subscribes to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLinkedAccountsBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        setupAdapter();

        controller = createController();
        presenter = new ErrorMessagePresenter(binding.getRoot(), SnackBars.findSnackBarProvider(this));

        viewModel = createViewModel();
        bankingViewModel = new ViewModelProvider(this).get(DiscoveryBankingViewModel.class);
        authenticationViewModel = new ViewModelProvider(this).get(DiscoveryAuthenticationViewModel.class);
        accountsListViewModel = new ViewModelProvider(this).get(AccountsListViewModel.class);
        binding.setViewModel((ProductsViewModel) viewModel);

        // Every back-stack change of the parent manager reloads the list and refreshes each direct
        // product shown.
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
        // In My360 it is pushed on the navigation host's manager instead, and hands its link on
        // through the activity's manager, so the list reloads then.
        requireActivity().getSupportFragmentManager().setFragmentResultListener(TAG, this, (key, result) -> ((ProductsViewModel) viewModel).reloadProducts());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        initInsightsRepository();

        observeViewModels();

        return binding.getRoot();
    }

    /**
     * Paired with the registration in onCreateView, so each created view adds exactly one
     * back-stack listener and removes it again.
     */
    @Override
    public void onDestroyView() {
        getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
    }

    /**
     * A new repository and client service are built each time the view is created;
     * showAddPropertyPrompt needs this before it runs.
     */
    private void initInsightsRepository(){
        WealthClientServices wealthClientService = ServiceProviderFactory.createWealthClientServices(
                SbgServicesFactory.getService(),
                LoggerFactory.getLogger(),
                SessionRepositoryFactory.create());

        insightsRepository = new InsightsRepository(wealthClientService, LoggerFactory.getLogger(), new WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl()));
    }

    /**
     * Observing through the view lifecycle owner removes these observers in onDestroyView, so
     * callbacks never reach a destroyed binding.
     */
    private void observeViewModels() {
        accountsListViewModel.getDeleteSucceededExposed().observe(getViewLifecycleOwner(), this::onDeleteSuccess);
        accountsListViewModel.getDeleteErrorExposed().observe(getViewLifecycleOwner(), this::onDeleteError);
        accountsListViewModel.getBatchUnlinkSucceededExposed().observe(getViewLifecycleOwner(), this::onUnlinkSuccess);
        accountsListViewModel.getBatchUnlinkErrorExposed().observe(getViewLifecycleOwner(), this::onUnlinkError);
    }

    /**
     * Needs an attached activity for its menu inflater; the divider goes on before the adapter is
     * set.
     */
    private void setupAdapter() {
        addDivider(binding.productsRecycler);
        adapter = new ProductsSelectionAdapter(
                LinkedAccountViewMap.build(),
                this,
                requireActivity().getMenuInflater(),
                new ProductViewCallback(this.productsCallback));
        binding.productsRecycler.setAdapter(adapter);
    }

    /**
     * Does not touch the loading state, since hideProducts never turns it on.
     */
    private void showUnlinkSuccess() {
        SnackBars.findSnackBarProvider(this).showMessage(getString(My360Strings.unlink_successful), ResponseType.SUCCESS);
    }

    private void showUnlinkError(String message) {
        showMessage(message, ResponseType.ERROR);
    }

    private void showDeleteSuccess() {
        setLoading(false);
        showMessage(getString(My360Strings.delete_institution_success_message), ResponseType.SUCCESS);
    }

    private void showDeleteError() {
        setLoading(false);
        showMessage(getString(My360Strings.delete_institution_error_message), ResponseType.ERROR);
    }

    /**
     * The default true means the prompt is allowed until saveTooltipDismissed first writes false.
     */
    public boolean shouldShowHomeLoanTooltip() {
        SharedPreferences sharedPrefs = requireContext().getSharedPreferences(
                "homeLoanToolTipPrefs", Context.MODE_PRIVATE);

        return sharedPrefs.getBoolean("homeLoanToolTipFlag", true);
    }

    /**
     * Only the error code and site id vary; the other two arguments are fixed to an empty string
     * and false.
     */
    public void openLinkingError(String errorCode, String siteId) {
        accountLinkingNavigator.openLinkingError(errorCode,"",false,siteId);
    }

    /**
     * The site id is posted to the authentication view model before the navigator starts an
     * activity for the same id.
     */
    @Override
    public void showTitle(String siteId) {
        authenticationViewModel.postErrorMessage(siteId);
        navigator.startActivityFor(requireActivity(), siteId);
    }

    /**
     * Goes through the binding's refreshing variable; every delete and refresh path sets it true
     * and its outcome callbacks set it false.
     */
    @Override
    public void setLoading(boolean value) {
        binding.setRefreshing(value);
    }

    /**
     * While selecting products for unlink, pull-to-refresh and tab switching are blocked, the tab
     * indicator is greyed out and the linking fragment is hidden. onSelectionClosed undoes all of this.
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Swipe-to-refresh is off so a reload cannot replace items while some are selected.
        binding.swipeRefresh.setEnabled(false);

        TabLayout tabLayout = getTabLayout();
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), Colors.white_label_pale_grey_25_color));

        ViewGroup viewGroup = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setClickable(false);
        }
        accountLinkingNavigator.showLinkingFragment(false, getParentFragment());

        // Requires the host activity to be an AppCompatActivity; the returned mode is what
        // hideProducts later receives and stores.
        return ((AppCompatActivity) requireActivity()).startSupportActionMode(callback);
    }

    /**
     * Precondition: a parent fragment with a created view that holds the tab layout id; without
     * one, this throws a NullPointerException instead of returning null.
     */
    private TabLayout getTabLayout() {
        Fragment fragment= getParentFragment();
        View view = fragment.getView();

        return (TabLayout) view.findViewById(My360Ids.tab_layout);
    }

    /**
     * Success path of a direct-product refresh: clears loading and shows the please-wait text as a
     * success message.
     */
    @Override
    public void navigateBack() {
        setLoading(false);
        showMessage(getString(My360Strings.direct_product_refresh_please_wait), ResponseType.SUCCESS);
    }

    /**
     * Shows the unlink-successful text and leaves the loading state unchanged.
     */
    @Override
    public void showLoading() {
        showMessage(getString(My360Strings.unlink_successful), ResponseType.SUCCESS);
    }

    /**
     * Failure path of a direct-product delete: clears loading, shows a generic error and sends an
     * error event naming the delete endpoint path.
     */
    @Override
    public void showAccountsEmpty() {
        setLoading(false);
        showMessage(getString(My360Strings.something_went_wrong_please_try_again), ResponseType.ERROR);
        analytics.sendErrorEvent(Analytics.ErrorEvents.DEFAULT.errorEvent(getString(My360Strings.something_went_wrong_please_try_again), "delete direct product", WealthEndPoints.deleteDirectProduct.getPath()));
    }

    /**
     * Success path of a direct-product delete: clears loading, confirms, then reloads so the
     * deleted institution leaves the list.
     */
    @Override
    public void openAddProduct() {
        setLoading(false);
        showMessage(getString(My360Strings.delete_institution_success_message), ResponseType.SUCCESS);

        ((ProductsViewModel) viewModel).reloadProducts();
    }

    /**
     * Failure path of a direct-product refresh: the view model's text is shown as an error after
     * loading is cleared.
     */
    @Override
    public void showMessage(String message) {
        setLoading(false);
        showMessage(message, ResponseType.ERROR);
    }

    /**
     * Linking progress is switched off before the linked-account screen opens with the given
     * details.
     */
    @Override
    public void showConfirmation(String dialogTitle, long userControlId, boolean canRefresh, String siteId,  boolean modifiable) {
        accountLinkingNavigator.setLinkingProgress(false);
        accountLinkingNavigator.openLinkedAccount( dialogTitle,  userControlId,  canRefresh,  siteId, modifiable);
    }

    /**
     * Only sets RESULT_OK on the host activity; the activity is not finished here.
     */
    @Override
    public void showFailure() {
        requireActivity().setResult(Activity.RESULT_OK);
    }

    /**
     * Builds a fresh popup for each click with change sign-in and delete actions. Refresh is made
     * visible and wired only when BALANCE_REFRESH is enabled; otherwise it keeps whatever state
     * the layout gives it.
     */
    @Override
    public void onThirdPartyClick(View anchor, ThirdPartyProduct thirdPartyProduct, ThirdPartyViewModel  thirdPartyViewModel) {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(My360Layouts.account_overflow_menu, null);

        PopupWindow popupWindow =
                showOverflowPopup(anchor, layout);

        layout.findViewById(My360Ids.change_sign_in_details)
                .setOnClickListener(view -> onChangeSignInThirdParty(thirdPartyProduct, thirdPartyViewModel, popupWindow, view));

        if (FeatureToggler.isEnabled(My360ModuleFeatures.BALANCE_REFRESH)) {
            layout.findViewById(My360Ids.start_refresh).setVisibility(View.VISIBLE);
            layout.findViewById(My360Ids.start_refresh)
                    .setOnClickListener(view -> onRefreshThirdParty(thirdPartyProduct, popupWindow, view));
        }

        layout.findViewById(My360Ids.delete_institution)
                .setOnClickListener(view -> onDeleteThirdParty(thirdPartyProduct, popupWindow, view));
    }

    /**
     * Returning true marks each change as handled; filtering happens in the view model through
     * searchSubject.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchSubject.onNext(newText);
        return true;
    }

    /**
     * Returning false lets the SearchView run its default submit behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Both flags are always true here, so the back button and the white arrow navigation icon are
     * always set; nothing happens without a toolbar.
     */
    @Override
    protected void setupToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(getTitleText());

            if (isToolbarBackEnabled()) {
                enableBackButton(toolbar);
            }

            if (isNavigationEnabled()) {
                toolbar.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white);

                toolbar.setNavigationOnClickListener(this::onNavigationClicked);
            }
        }
    }

    /**
     * Example: three cards of which one is a home loan give a count of 1, so the prompt appears if
     * the flag is still set. Items that are not product cards are skipped.
     */
    private void showHomeLoanPrompt(List items) {
        int count = 0;
        for (BindableItem item : (List<BindableItem>) items) {
            if (item instanceof ProductCardItem) {
                if (((ProductCardItem) item).getProduct().isHomeLoan())
                    count++;
            }
        }

        if (shouldShowHomeLoanTooltip() && count > 0) {
            showAddPropertyPrompt();
        }
    }

    /**
     * Reloads on every start, including a return from another screen; viewModel is null only if
     * onCreateView has not run.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (viewModel != null){
            ((ProductsViewModel) viewModel).reloadProducts();
        }
    }

    /**
     * The pager can call this before onCreateView, which is why the null check is needed before
     * reloading when the tab becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && viewModel != null) {
            ((ProductsViewModel) viewModel).reloadProducts();
        }
    }

    /**
     * Assumes the search item's action view is a SearchView; query callbacks then come to this
     * fragment.
     */
    @Override
    protected void configureMenu(Menu menu) {
        super.configureMenu(menu);

        MenuItem searchItem = menu.findItem(My360Ids.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Unlike the third-party menu, all three actions, including refresh, are always wired.
     */
    @Override
    public void onDirectProductClick(View anchor, DirectProduct directProduct, ProductHolder item) {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(My360Layouts.account_direct_product_overflow_menu, null);

        PopupWindow popupWindow =
                showOverflowPopup(anchor, layout);

        layout.findViewById(My360Ids.change_sign_in_details)
                .setOnClickListener(view -> onChangeSignInDirect(directProduct, popupWindow, view));

        layout.findViewById(My360Ids.delete_institution)
                .setOnClickListener(view -> onDeleteDirect(directProduct, popupWindow, view));

        layout.findViewById(My360Ids.refresh_institution)
                .setOnClickListener(view -> onRefreshDirect(directProduct, popupWindow, view));
    }

    /**
     * apply writes asynchronously, but reads in the same process see false at once.
     */
    public void saveTooltipDismissed() {
        SharedPreferences sharedPrefs = requireContext().getSharedPreferences(
                "homeLoanToolTipPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPrefs.edit();
        ed.putBoolean("homeLoanToolTipFlag", false);
        ed.apply();
    }

    /**
     * Uses presenter and controller, so onCreateView must assign them before calling this.
     */
    private ProductsViewModel createViewModel() {
        return new ProductsViewModel(
                RepositoryProviderFactory.createProductsRepositoryG(
                        UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                        SbgServicesFactory.getService(),
                        requireContext()
                ),
                this,
                presenter,
                searchSubject,
                controller,
                new ProductViewCallback(productsCallback)
        );
    }

    /**
     * Gets its own products repository, built with the service and two translators, separate from
     * the one in createViewModel.
     */
    private ProductsSource createController() {
        return new ProductsSource(
                RepositoryProviderFactory.createProductsRepositoryWithServices(
                        SbgServicesFactory.getService(),
                        UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                        requireContext(),
                        TranslatorProviderFactory.createProductServiceE(),
                        TranslatorProviderFactory.createProductService())
        );
    }

    /**
     * Reached from the link button set up in showProducts. It records the click in two analytics
     * channels and changes the navigator state with the arguments false and true.
     */
    public void onLinkAnotherAccount() {
        AnalyticsTracker.trackClick("linked accounts", getString(My360Strings.link_another_account));
       navigator.setNavigationState(false, true);
        analytics.sendLinkEvent(Analytics.AccountsEvents.tracking.linkAnotherAccount());
    }
}
