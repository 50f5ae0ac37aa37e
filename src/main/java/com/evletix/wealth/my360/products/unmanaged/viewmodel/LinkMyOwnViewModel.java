/*
 * Backs the add/edit form for a user-entered product: it holds one MyOwnProduct, fills it from
 * several listener subjects and a date subject, validates it, and sends add or delete calls
 * through the repository. loadForms fetches form data; applyFormData then moves state to 1 and
 * sets labels, the current wealth type and its field set, or, on a null result while still
 * editable, moves to 3 and shows a load error. load must run to wire the subjects into the product
 * before input arrives, and navigation goes to the flow controller.
 */
package com.evletix.wealth.my360.products.unmanaged.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayMap;

import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.ProductValue;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormData;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.navigation.LinkMyOwnProductsListener;
import com.evletix.wealth.my360.products.ProductsListenerFactory;
import com.evletix.wealth.my360.products.controller.ProductsState;
import com.evletix.wealth.my360.products.listener.CurrencySubjectListener;
import com.evletix.wealth.my360.products.listener.MyOwnProductsActionListener;
import com.evletix.wealth.my360.products.listener.ProductListener;
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsListener;
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView;
import com.evletix.wealth.my360.products.unmanaged.repository.UnmanagedProductRepository;
import com.evletix.wealth.my360.products.unmanaged.view.UnmanagedProductView;
import com.evletix.wealth.my360.util.CurrencyManager;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.subjects.BehaviorSubject;

public class LinkMyOwnViewModel extends InsightsViewModel implements com.evletix.wealth.my360.base.viewmodel.Refreshable {

	// 0: form data not loaded yet, 1: form data loaded, 3: form data load failed
	protected int state = 0;
	/**
	 * Restored from the saved bundle when present, otherwise a fresh product; startNewProduct
	 * replaces it.
	 */
	MyOwnProduct product;
	private UnmanagedProductsView flowController;

	private ProductsListenerFactory fieldHandlers;
	private CurrencySubjectListener formStateListener;
	private MyOwnProductsActionListener valueListener;
	private LinkMyOwnFormData formData;
	private LinkMyOwnFormFields formFields;
	private UnmanagedProductView view;
	private List formLabels;
	private Context context;
	private ErrorHandler errorHandler;
	private String wealthType;
	private CurrencySettings currencyProvider;
	/**
	 * Carries inception dates from onDateChanged and from the view bound through bindViewStatus;
	 * as a BehaviorSubject it hands its latest date to any later subscriber.
	 */
	private BehaviorSubject<Date> statusSubject = BehaviorSubject.create();

	public LinkMyOwnViewModel(Context context, UnmanagedProductRepository repository, UnmanagedProductView view, ErrorHandler errorHandler, Bundle state, UnmanagedProductsListener linkMyOwnProductsListener, ProductsListenerFactory fieldHandlers, ProductsState productsState, UnmanagedProductsView flowController) {

		super(repository, errorHandler, view);
		this.context = context;
		this.view = view;
		this.errorHandler = errorHandler;
		currencyProvider = UtilProviderFactory.createUtil();
		// Needs currencyProvider, set on the line above, because a fresh product takes its
		// reporting currency.
		product = loadProduct(state, currencyProvider);
		this.flowController = flowController;
		this.fieldHandlers = fieldHandlers;
		formStateListener = new LinkMyOwnProductsListener(productsState);
		valueListener = linkMyOwnProductsListener;
	}

	private void showFormFields() {

		if (formLabels != null) {
			view.showFormLabels(formLabels);
		}
		if (formFields != null) {
			view.showFormFields(formFields);
		}
	}

	private void showProduct() {

		view.showProduct(product);
	}

	private MyOwnProduct loadProduct(Bundle state, CurrencySettings currencyProvider) {

		// A null bundle or no parcelable under myOwnProduct falls back to a new product.
		if (state != null && state.getParcelable("myOwnProduct") != null) {
			return state.getParcelable("myOwnProduct");
		} else {
			return newProduct(currencyProvider);
		}
	}

	private void resetFields() {

		// Keys 0 and 1 are the sub-types ProductCoordinator registers (domiciled and category);
		// both are reset before the shared listeners are told the form was cleared.
		ProductListener domiciledListener = fieldHandlers.createListener(0);
		domiciledListener.reset();
		ProductListener categoryListener = fieldHandlers.createListener(1);
		categoryListener.reset();
		formStateListener.onLinkedProductsCleared();
		valueListener.onMyOwnProductsDismissed();
	}

	private MyOwnProduct newProduct(CurrencySettings currencyProvider) {

		MyOwnProduct newProduct = new MyOwnProduct();
		// Offshore, both values and the captured value start null so validationErrors can flag the
		// ones it checks; only the currency gets a default.
		newProduct.setOffShore(null);
		newProduct.setCurrencyCode(currencyProvider.getReportingCurrency());
		newProduct.setInitialValue(null);
		newProduct.setCurrentValue(null);
		newProduct.setCaptureCurrentValue(null);
		return newProduct;
	}

	private void addSubTypes(String subType, Map subTypes, String formFieldsIndex) {

		// Fills only when the field set stored under formFieldsIndex names this sub-type; each
		// sub-type string becomes both key and value, so duplicates collapse to one entry.
		if (((LinkMyOwnFormFields) formData.getFormFields().get(formFieldsIndex)).getSubTypeName().equals(subType)) {
			for (String subTypeValue : ((LinkMyOwnFormFields) formData.getFormFields().get(formFieldsIndex)).getSubTypes()) {
				subTypes.put(subTypeValue, subTypeValue);
			}
		}
	}

	private String currentWealthType() {

		// The product's own wealth type wins unless blank; a new product with no type gets
		// formLabels.get(0).
		if (product != null && !TextFormatUtil.isBlank(product.getWealthType())) {
			return product.getWealthType();
		} else {
			return (String) formLabels.get(0);
		}
	}

	private String wealthTypeForButton(int buttonId) {

		// Radio buttons 1 to 3 map to labels 0 to 2; an unmatched id yields an empty string, which
		// callers then use as the form-field key.
		if (buttonId == ViewIds.link_my_own_radio_button_1) {
			return (String) formLabels.get(0);
		} else if (buttonId == ViewIds.link_my_own_radio_button_2) {
			return (String) formLabels.get(1);
		} else if (buttonId == ViewIds.link_my_own_radio_button_3) {
			return (String) formLabels.get(2);
		}
		return "";
	}

	private Map subTypeOptions(String subType) {

		// LinkedHashMap keeps the sub-types in the order the form data lists them; the map stays
		// empty before form data loads or when the current type's fields have no sub-type name.
		Map subTypes = new LinkedHashMap<>();
		if (formData != null && ((LinkMyOwnFormFields) formData.getFormFields().get(wealthType)).getSubTypeName() != null) {
			addSubTypes(subType, subTypes, wealthType);
		}
		return subTypes;
	}

	/**
	 * radio buttons for different wealth types are mapped to the index 0,1, or 2
	 * in their storage list. Determine if the current type displayed corresponds
	 * to a particular radio button.
	 *
	 * @param i index of type (0-2)
	 * @return true if the current type is the one stored at that index
	 */
	private boolean isWealthType(int i) {

		// Depends on formLabels having been set by setupFormData.
		String wealthType = currentWealthType();
		return wealthType.equals(formLabels.get(i));
	}

	private Observable<Boolean> deleteRequest() {

		return ((UnmanagedProductRepository) repository).deleteProduct(product);
	}

	private Observable<Boolean> addRequest() {

		return ((UnmanagedProductRepository) repository).addProduct(product);
	}

	@Override
	protected Action1 createAction(ErrorHandler errorHandler, LoadingIndicator dialog) {

		return productsActionOutcome -> {

			showDialog(errorHandler, dialog, (ServiceOutcome) productsActionOutcome);
		};
	}

	private void showDialog(ErrorHandler errorHandler, LoadingIndicator dialog, ServiceOutcome outcome) {

		// The flag is true only once form data has loaded (state 1), since isEditable covers
		// states 0 and 3.
		outcome.applyWithHandlerFlag(errorHandler, dialog, this, !isEditable());
	}

	private void applyInceptionDate(Date date) {

		product.setInceptionDate(date);
	}

	private void applyCurrencyCode(CurrencyCode code) {

		product.setCurrencyCode(code.getCode());
	}

	private void applyOffShore(Object offShore) {

		// Values arrive as Object and are cast; a null emission sets offShore back to null, which
		// validationErrors then reports.
		product.setOffShore((Boolean) offShore);
	}

	private void applySubType(Object subType) {

		product.setSubType((String) subType);
	}

	private void applyProductValue(ProductValue value) {

		// Both amounts are copied from the same emission, replacing whatever was set before.
		product.setInitialValue(value.getInitialValue());
		product.setCurrentValue(value.getCurrentValue());
	}

	private void submitAdd() {

		// The Boolean emitted by the add call is passed straight to setSubmitEnabled; errors go to
		// the error handler.
		subscribeWithCallbacks(
				this::addRequest,
				added -> view.setSubmitEnabled((Boolean) added),
				errorHandler::handleError);
	}

	private void padFormLabels(List formLabels) {

		// Only an empty list is padded, to three nulls, so indexes 0 to 2 used by the radio
		// buttons resolve; a list with one or two labels is left as is.
		if (formLabels.isEmpty()) {
			for (int i = 0; i < 3; i++) {
				formLabels.add(null);
			}
		}
	}

	private void applyFormData(LinkMyOwnFormData data) {

		// A null result after form data has already loaded (state 1) changes nothing, so the
		// earlier data stays on screen.
		if (data != null) {
			state = 1;
			formData = data;
			setupFormData(data);
		} else {
			if (isEditable()) {
				state = 3;
				view.showLoadError();
			}
		}
	}

	private void setupFormData(LinkMyOwnFormData data) {

		formLabels = data.getFormLabels();
		// Padding must come before currentWealthType, which may read formLabels.get(0).
		padFormLabels(formLabels);
		wealthType = currentWealthType();
		formFields = (LinkMyOwnFormFields) data.getFormFields().get(wealthType);
		// Stamps the resolved type onto the product so later currentWealthType calls return it
		// rather than the first label.
		product.setWealthType(wealthType);
		showFormFields();
	}

	private void showLinkedState() {

		view.showLinkedForm();
	}

	public void removeProduct() {

		subscribeWithErrorHandler(
				this::deleteRequest,
				Actions.empty());
		// reload is called right after the delete subscription is set up, not from its result
		// callback; the delete result itself is ignored.
		flowController.reload();
	}

	public void onSaved() {

		view.showSaved();
	}

	int defaultButtonId() {

		return ViewIds.link_my_own_radio_button_1;
	}

	public int pickIfLinked(int ifValue, int elseValue) {

		// Returns elseValue when the product is linked and ifValue when it is not.
		return product.isLinked() ? elseValue : ifValue;
	}

	public ObservableArrayMap validationErrors(int currentWealthTypeButton) {

		ObservableArrayMap observableArrayMap = new ObservableArrayMap();
		// Keys are the localized field names, so the amount key can be written by this check and
		// again by the one further down; the map keeps one entry per key, so the later message
		// replaces the earlier.
		if (currentWealthTypeButton != defaultButtonId()) {
			if (TextFormatUtil.isBlank(product.getCaptureCurrentValue())) {
				observableArrayMap.put(context.getString(StringIds.my_own_amount_field), new FormFieldViewModel(context.getString(StringIds.my_own_amount_field_error) + " " + formFields.getValueLabel().toLowerCase()));
			}
		}
		if (TextFormatUtil.isBlank(product.getName())) {
			observableArrayMap.put(context.getString(StringIds.my_own_name_field), new FormFieldViewModel(context.getString(StringIds.my_own_name_field_error)));
		}
		if (product.isOffShore() == null) {
			// Entries built with no message mark a field as missing without error text.
			observableArrayMap.put(context.getString(StringIds.my_own_onshore_offshore_field), new FormFieldViewModel());
		}
		// The type at label index 0 needs a current value; every other type needs the captured
		// value instead.
		if (isWealthType(0)) {
			if (product.getCurrentValue() == null) {
				observableArrayMap.put(context.getString(StringIds.my_own_current_value_field), new FormFieldViewModel(context.getString(StringIds.my_own_outstanding_amount_not_set_error)));
			}
		} else if (product.getCaptureCurrentValue() == null) {
			observableArrayMap.put(context.getString(StringIds.my_own_amount_field), new FormFieldViewModel(context.getString(StringIds.my_own_amount_field_error) + " " + formFields.getValueLabel().toLowerCase()));
		}
		// A sub-type is required for every wealth type except the one at label index 1.
		if (!isWealthType(1)) {
			if (product.getSubType() == null) {
				observableArrayMap.put(context.getString(StringIds.my_own_subtype_field), new FormFieldViewModel());
			}
		}
		if (product.getInceptionDate() == null) {
			observableArrayMap.put(context.getString(StringIds.my_own_inception_date_field), new FormFieldViewModel());
		}
		return observableArrayMap;
	}

	public boolean isLinked() {

		return product.isLinked();
	}

	@Override
	public void load() {

		super.load();
		// Each subscription copies one kind of input into the product: dates, currency, offshore
		// flag (listener 0), sub-type (listener 1) and amounts.
		subscriptions.add(
				statusSubject.subscribe(
						this::applyInceptionDate,
						errorHandler::handleError));

		BehaviorSubject<CurrencyCode> currencyCodes = formStateListener.getCurrencySubject();
		subscriptions.add(currencyCodes.subscribe(this::applyCurrencyCode));
		subscriptions.add(fieldHandlers.createListener(0).getSubject().subscribe(this::applyOffShore));
		subscriptions.add(fieldHandlers.createListener(1).getSubject().subscribe(this::applySubType));
		subscriptions.add(valueListener.getProgressSubject().subscribe(this::applyProductValue));

		// Labels and fields are redrawn only if form data has already arrived; the product is
		// always redrawn.
		showFormFields();
		showProduct();
	}

	public void onSubmit() {

		// A linked product is not submitted again; the linked form is shown instead.
		if (product.isLinked()) {
			showLinkedState();
		} else {
			submitAdd();
		}
	}

	public void loadForms() {

		subscribeWithCallbacks(
				((UnmanagedProductRepository) repository)::lookupFormData,
				data -> applyFormData((LinkMyOwnFormData) data),
				errorHandler::handleError);
	}

	public void openFlow() {

		flowController.clearSelection();
	}

	public void openProduct(MyOwnProduct product) {

		flowController.showProduct(product);
	}

	public void bindViewStatus() {

		view.bindStatus(statusSubject);
	}

	public void closeFlow() {

		flowController.refresh();
	}

	public void onWealthTypeSelected(int checkedId) {

		// Ignored until form data has loaded, since the field set for the chosen type comes from
		// it.
		if (formData != null) {
			CurrencyManager currencyManager = CurrencyManager.getInstance(LoggerFactory.getLogger());
			wealthType = wealthTypeForButton(checkedId);
			formFields = (LinkMyOwnFormFields) formData.getFormFields().get(wealthType);
			view.showFormFields(formFields);
			product.setWealthType(wealthType);
			// Changing type resets the currency: DEFAULT_OFFSHORE when offshore is true, otherwise
			// the reporting currency, including while offshore is still null.
			if (product.isOffShore() != null && product.isOffShore()) {
				product.setCurrencyCode(CurrencyCode.DEFAULT_OFFSHORE.getCode());
			} else {
				product.setCurrencyCode(currencyManager.getReportingCurrency());
			}
			// Called once, after both type and currency are set.
			product.notifyChange();
		}
	}

	public void showSubTypes(String subType) {

		flowController.showDialog(subType, subTypeOptions(subType));
	}

	public void retryLoad() {

		((UnmanagedProductRepository) repository).refresh();
	}

	public void startNewProduct() {

		resetFields();
		product = newProduct(currencyProvider);
		view.showProduct(product);
	}

	public void onDateChanged(Date d) {

		// Routed through statusSubject instead of set directly, so the product only changes once
		// load has subscribed applyInceptionDate; a date sent earlier is still applied then,
		// because the subject replays its latest value.
		statusSubject.onNext(d);
	}

	protected boolean isEditable() {

		// State 1 (form data loaded) is the only non-editable state.
		return state == 0 || state == 3;
	}
}
