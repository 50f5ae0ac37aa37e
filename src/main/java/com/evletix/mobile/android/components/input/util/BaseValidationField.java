package com.evletix.mobile.android.components.input.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base class for all fields that support data validation against a set of predicates.
 *
 */
public abstract class BaseValidationField extends RelativeLayout {

    /**
     * LinkedHashSet keeps predicates in insertion order and drops duplicates, as judged by their
     * equals, so a predicate added twice is checked once.
     */
    private final Set<ComparablePredicate> pendingItems = new LinkedHashSet<>();

    private final List validators = new ArrayList<>();

    private final List inputFilters = new ArrayList<>();

    protected String analyticElementName = null;

    private ValidationListener validationListener;

    private boolean webServiceField;

    private boolean serviceCallSuccess;

    /**
     * Constructor used when new instances via java.
     *
     * @param context Context to be used in the constructor.
     */
    public BaseValidationField(Context context) {
        super(context);
    }

    /**
     * Constructor used when inflating a layout.
     *
     * @param context Context to be used in the constructor.
     * @param attrs   {@link AttributeSet} from the layout with custom XML attributes.
     */
    public BaseValidationField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor used when inflating a layout with default style.
     *
     * @param context      Context to be used in the constructor.
     * @param attrs        {@link AttributeSet} from the layout with custom XML attributes.
     * @param defStyleAttr default style attributes.
     */
    public BaseValidationField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean runChecks(boolean strict) {
        for (ComparablePredicate item : pendingItems) {
            if (!item.apply(getData())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only enabled options add a filter. The strict flag becomes the filter's fullReplace mode, so
     * a strict filter judges the whole resulting text and a non-strict one judges each inserted
     * character.
     */
    private void addFilter(ValidationOptions options) {
        if (options.isEnabled()) {
            inputFilters.add(new RegexInputFilter(options, options.isStrict()));
        }
    }

    /**
     * Add a list of {@link ComparablePredicate} instances to be validated.
     *
     * @param items list of predicates instances.
     */
    public void addItems(List<ComparablePredicate> items) {
        // A null list is ignored; it does not clear anything.
        if (items == null) {
            return;
        }
        // Each call grows both the predicate set and the filter list. Filters are not
        // de-duplicated the way predicates are.
        pendingItems.addAll(items);
        for (ComparablePredicate item : items) {
            addFilter(item);
        }
    }

    /**
     * Remove all {@link ComparablePredicate} items being validated by the instance.
     */
    public void clearItems() {
        // Only predicates are cleared; filters added earlier stay in getInputFilters().
        pendingItems.clear();
    }

    /**
     * Perform validation check against all pending items and pre-defined field configuration.
     *
     * @return field validation result, true if it's valid, otherwise false.
     */
    public boolean validate() {

        boolean isValid = false;

        // For a web-service field, passing the local checks is not enough. The last service result
        // must be a success, or the value must be empty. getData() must not return null on this
        // path, since length() is called on it.
        if (!this.webServiceField) {
            isValid = runChecks(true);
        } else {
            if (runChecks(true)) {
                if (this.serviceCallSuccess || this.getData().length() == 0) {
                    isValid = true;
                }
            }
        }

        // A failure is logged only when an element name was set; a null or empty name skips
        // logging. Passing results are never logged.
        if (!isValid && !TextUtils.isEmpty(analyticElementName)) {
            AnalyticsTrackerImpl.getInstance().logResult(analyticElementName, CustomResultStatus.FAIL);
        }
        return isValid;
    }

    /**
     * Perform validation check against all pending items and pre-defined field configuration.
     *
     * @param fastCheck when true, validation should exit quickly instead of running all checks.
     * @return field validation result, true if it's valid, otherwise false.
     */
    public boolean checkValid(boolean fastCheck) {
        // Unlike validate(), this ignores the web-service state and never logs to analytics.
        return runChecks(fastCheck);
    }

    /**
     * Get the data validated by the field. This value will be validated if entered by user, so it's strongly recommended to have this
     * into an instance variable and return it in this method.
     *
     * @return String with the data.
     */
    public abstract String getData();

    /**
     * Get the list of {@link InputFilter} instances actively configured to filter out illegal characters.
     *
     * @return list of {@link InputFilter} instances.
     */
    protected List<InputFilter> getInputFilters() {
        return inputFilters;
    }

    protected void setIsWebServiceField(boolean webServiceField) {
        this.webServiceField = webServiceField;
    }

    /**
     * The flag stays as set until it is set again, and validate() reads it only for web-service
     * fields.
     */
    protected void setServiceCallSuccess(boolean serviceCallSuccess) {
        this.serviceCallSuccess = serviceCallSuccess;
    }

    /**
     * Set the analytics key to be used to track business logic errors. This value is optional and won't be used if not set.
     *
     * @param analyticElementName key to the analytics element.
     */
    public void setValidationAnalyticElementName(String analyticElementName) {
        this.analyticElementName = analyticElementName;
    }

    /**
     * Set the {@link ValidationListener} to be attached on to the instance.
     *
     * @param validationListener listener to be attached.
     */
    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }
}
