/*
 * Card-linking screen where the user enters a card number and PIN. onCreate reads the products,
 * newprofile and linkHomeLoanTiles arguments. It builds a PlatformLinkViewModel with portals from
 * ModuleRegistry and link, tile and profile repositories, and the view model then calls back
 * through the LinkContactsView methods. Each outcome is passed on by
 * LinkProductsController.sendEvent with a bundle of the entered values and account views. UI
 * changes go through a Handler. The requestInProgress flag, set by showProgress and cleared by
 * hideProgress and onResume, blocks new taps while a request runs.
 */
package com.evletix.mobile.android.platform.link;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.link.controller.LinkProductsController;
import com.evletix.mobile.android.platform.link.repo.LinkCardRepoImpl;
import com.evletix.mobile.android.platform.link.service.LinkCardServiceImpl;
import com.evletix.mobile.android.platform.link.viewmodel.PlatformLinkViewModel;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonMenus;
import com.evletix.mobile.common.android.DrawableIds;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.ICardProfilePortal;
import com.evletix.mobile.common.android.widget.SBGPasswordEditText;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.mobileframework.android.container.module.ModuleRegistry;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.securitygateway.models.ContactDetails;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

public class LinkCardFragment extends SbgFragment implements LinkContactsView {

    private static final String TAG = "LinkCardFragment";

    private View progressView;
    private EditText cardNumberField;
    private SBGPasswordEditText pinField;
    /**
     * Raw list read from the product_tiles argument in onCreateView; null when there are no
     * arguments or the key is absent.
     */
    private List productTiles;
    private PlatformLinkViewModel viewModel;
    private boolean showHomeLoanTiles;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * fragment, and every post below runs there.
     */
    private Handler handler = new Handler();


    public LinkCardFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Stays null if the portal lookup throws; the builder then receives null.
        ICardProfilePortal cardProfilePortal = null;

        try {
            cardProfilePortal = (ICardProfilePortal) ModuleRegistry.getInstance().getPortal(ICardProfilePortal.class);
        } catch (Exception exception) {
            Log.error(TAG, exception.getMessage(), exception);
        }

        // Assumes arguments were set, as newInstance does.
        ArrayList accountViews = getArguments().getParcelableArrayList("products");
        boolean isDirectLink = getArguments().getBoolean("newprofile");
        showHomeLoanTiles = getArguments().getBoolean("linkHomeLoanTiles");

        // Passes the IO and Main dispatchers to the link repository along with a service built
        // from SbgServicesFactory.
        viewModel = new PlatformLinkViewModel.Builder()
                .setView(this)
                .setDirectLink(isDirectLink)
                .setAccountList(accountViews)
                .setCardProfilePortal(cardProfilePortal)
                .setAccountPortal(getAccountPortal())
                .setLinkRepo(new LinkCardRepoImpl(new LinkCardServiceImpl(SbgServicesFactory.getService()), Dispatchers.getIO(), Dispatchers.getMain()))
                .setTileRepo(new TileRepositoryImpl())
                .setProfileRepo(new ChannelProfileRepositoryImpl())
                .build();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(CommonMenus.login_next, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutIds.login_linkcard_fragment, container, false);
        progressView = view.findViewById(IdResources.progress_view);
        cardNumberField = view.findViewById(IdResources.login_linkcard_no);
        pinField = view.findViewById(IdResources.login_linkcard_pin);
        ImageButton imageButton = view.findViewById(IdResources.login_linkcard_reveal_password);
        pinField.bindToggle(
                imageButton,
                DrawableResourceIds.icn_eye_open_lightgrey,
                DrawableIds.whitelabel_icn_showhide_blue);
        Bundle bundle = getArguments();
        // Prefills from the arguments, which showAddContact updates with the current entries, so a
        // recreated view shows the last values typed.
        if (bundle != null) {
            cardNumberField.setText(bundle.getString("cardno", ""));
            pinField.setText(bundle.getString("cardPin", ""));
            productTiles = bundle.getParcelableArrayList("product_tiles");
        }
        view.findViewById(IdResources.login_linkcard_whichcard)
                .setOnClickListener(this::onHelpClicked);

        return view;
    }

    /**
     * Called when primary button clicked
     */
    private void onNextClicked() {
        // Ignored while a request is running; otherwise hides the keyboard and starts linking with
        // the raw field texts.
        if (!requestInProgress) {
            AppUtil.hideKeyboard(getContext(), cardNumberField);
            viewModel.startLink(cardNumberField.getText().toString(), pinField.getText().toString());
        }
    }

    private void onHelpClicked(View view) {
        if (!requestInProgress) {
            LinkProductsController.sendEvent(
                    getActivity(), LinkProductsController.EVENT.HELP, null);
        }
    }

    @Override
    public void showLoadingState() {
        // Shows the length_atm_5_digits message as an error with code "9999" rather than any
        // progress indicator.
        showError(
                new SBGResponseExtended(
                        "9999",
                        getResources()
                                .getString(com.evletix.mobile.common.android.AppStrings.length_atm_5_digits),
                        ResponseType.ERROR));
    }

    @Override
    public void showAddContact() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Writes the entries back into this fragment's own arguments, then sends that same
            // bundle with the AUTHENTICATE event; newprofile is re-put as false when it was
            // absent.
            bundle.putString("cardno", cardNumberField.getText().toString());
            bundle.putString("cardPin", pinField.getText().toString());
            bundle.putBoolean("newprofile", getArguments().getBoolean("newprofile", false));

            LinkProductsController.sendEvent(
                    getActivity(), LinkProductsController.EVENT.AUTHENTICATE, bundle);
        }
    }

    @Override
    public void onSaveClicked() {
        showError(
                new SBGResponseExtended(
                        "9999",
                        getResources().getString(AppStrings.card_length_validation),
                        ResponseType.ERROR));
    }

    @Override
    public void onLoadFinished() {
        hideProgress();
        // Hands the view model's account views to showContactList, which sends the NEXT event.
        showContactList(viewModel.getAccountViews());
    }

    @Override
    public void onRemoveClicked() {
        hideProgress();
        // Hides progress, then lets the view model process the tiles read from the arguments.
        viewModel.handleTiles(productTiles);
    }

    @Override
    public void showError(SBGResponseExtended error) {
        // Posted so it can be called from any thread; an SBGException from the snackbar provider
        // is only logged.
        handler.post(
                () -> {
                    try {
                        getSnackBarProvider().showError(error);
                    } catch (SBGException exp) {
                        Log.error(TAG, "Error linking a card", exp);
                    }
                });
    }

    @Override
    public void hideProgress() {
        // The flag clears at once, while the visibility change waits for the handler.
        requestInProgress = false;

        handler.post(() -> progressView.setVisibility(View.GONE));
    }

    @Override
    public void onErrorMessage(String message) {
        hideProgress();
        // The message itself is not shown; linking is retried through linkIfValid with the current
        // field texts.
        viewModel.linkIfValid(
                cardNumberField.getText().toString(), pinField.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            requireActivity().onBackPressed();
            return true;
        } else if (id == CommonIds.action_login_next) {
            // Runs onNextClicked 300 ms later, so the requestInProgress check happens then, not at
            // the tap.
            handler.postDelayed(this::onNextClicked, 300);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the view model only when no request is in flight, so a running link survives a
        // pause.
        if (!requestInProgress) {
            viewModel.stopAll();
        }

        AppUtil.hideKeyboard(getActivity(), getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before startAll so taps work again after resuming.
        requestInProgress = false;
        viewModel.startAll();
    }

    @Override
    public void showProgress() {
        requestInProgress = true;
        handler.post(() -> progressView.setVisibility(View.VISIBLE));
    }

    public static LinkCardFragment newInstance(Bundle arguments, int whichCard) {
        LinkCardFragment linkCardFragment = new LinkCardFragment();
        // Adds the screen key to the caller's bundle itself before using it as the fragment's
        // arguments.
        arguments.putInt("screen", whichCard);
        linkCardFragment.setArguments(arguments);

        return linkCardFragment;
    }

    private static IAccountPortal getAccountPortal() {
        try {
            return (IAccountPortal) ModuleRegistry.getInstance().getPortal(IAccountPortal.class);
        } catch (Exception exception) {
            Log.error(TAG, "Unable to get IAccountPortal instance", exception);
        }

        // Null on failure, which the view model builder receives as is.
        return null;
    }

    @Override
    public void showContactDetails(ContactDetails contactDetails) {
        Bundle args = new Bundle();

        // Builds a fresh bundle with the entries, the view model's account views, the product
        // tiles and the chosen contact details for the CONTACT_SELECT event.
        args.putString("cardno", cardNumberField.getText().toString());
        args.putString("cardPin", pinField.getText().toString());
        args.putParcelableArrayList(
                "products", new ArrayList<>(viewModel.getAccountViews()));
        args.putParcelableArrayList("product_tiles", new ArrayList(productTiles));
        args.putParcelable("extraContactDetails", contactDetails);

        LinkProductsController.sendEvent(
                getActivity(), LinkProductsController.EVENT.CONTACT_SELECT, args);
    }

    @Override
    public void showContactList(List accountViews) {
        // Unlike the other events, NEXT carries no PIN; it marks linking complete and passes on
        // the home-loan tile flag read in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("cardno", cardNumberField.getText().toString());
        bundle.putParcelableArrayList(
                "products", new ArrayList<>(accountViews));
        bundle.putBoolean("PRODUCT_LINKING_COMPLETE", true);
        bundle.putBoolean("linkHomeLoanTiles", showHomeLoanTiles);

        LinkProductsController.sendEvent(
                getActivity(), LinkProductsController.EVENT.NEXT, bundle);
    }
}
