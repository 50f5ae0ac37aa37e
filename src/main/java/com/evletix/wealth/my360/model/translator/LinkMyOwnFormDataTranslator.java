/*
 * Builds form data for adding unlisted products from a lookup response. Each item's product type
 * maps to a LinkMyOwnFormFields holding its group-header flag, its sorted sub-type names, its
 * localised sub-type string and its value label. The class is its own comparator, ordering lookup
 * items by code, and createSubtypesList uses that order when sorting.
 */
package com.evletix.wealth.my360.model.translator;

import androidx.annotation.NonNull;

import com.evletix.model.wealth.wi.mint.LookupAddUnlistedProductItem;
import com.evletix.model.wealth.wi.mint.SBLookupItem;
import com.evletix.model.wealth.wi.mint.SBSubType;
import com.evletix.model.wealth.wi.mint.services.requestresponse.LookupAddUnlistedProductsResponse;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormData;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkMyOwnFormDataTranslator extends BaseTranslator implements Comparator<SBLookupItem>{

    public LinkMyOwnFormDataTranslator(CurrencySettings currencySettings) {
        super(currencySettings);
    }

    @NonNull
    private LinkMyOwnFormFields createLinkMyOwnListItem(LookupAddUnlistedProductItem lookupAddUnlistedProductItem) {
        boolean isGroupHeader = lookupAddUnlistedProductItem.isGroupHeader();
        SBSubType sbSubTypes = lookupAddUnlistedProductItem.getSubType();
        List<String> subTypesList = createSubtypesList(sbSubTypes);
        String productSubTypeLocalisedString = getNullOrReturn(sbSubTypes, SBSubType::getLocalisedString);
        String productValueLabel = lookupAddUnlistedProductItem.getProductValueLabel();
        return new LinkMyOwnFormFields(isGroupHeader,
                subTypesList,
                productSubTypeLocalisedString,
                productValueLabel);
    }

    @NonNull
    private List<String> createSubtypesList(SBSubType sbSubTypes) {
        List<String> subTypesList = new ArrayList<>();
        if(sbSubTypes != null) {
            // The list from getLookupItems is sorted by code before the names are read, so names
            // follow code order: codes B then A give A's name first. A null sub-type gives an
            // empty list.
            Collections.sort(sbSubTypes.getLookupItems(),this);
            for (SBLookupItem sbLookupItems : sbSubTypes.getLookupItems()) {
                subTypesList.add(sbLookupItems.getName());
            }
        }
        return subTypesList;
    }


    public LinkMyOwnFormData translateFormData(LookupAddUnlistedProductsResponse productsResponse) {
        Map<String, LinkMyOwnFormFields> linkMyOwnFormFieldMap = new LinkedHashMap<>();
        // A null response or item list returns null rather than empty form data.
        if(productsResponse == null || productsResponse.getItems() == null) {
            return null;
        }
        for(LookupAddUnlistedProductItem lookupAddUnlistedProductItem : productsResponse.getItems()) {
            // The LinkedHashMap keeps response order; a repeated product type replaces the earlier
            // fields but keeps the first position.
            linkMyOwnFormFieldMap.put(lookupAddUnlistedProductItem.getProductType(), createLinkMyOwnListItem(lookupAddUnlistedProductItem));
        }
        return new LinkMyOwnFormData(linkMyOwnFormFieldMap);
    }

    @Override
    public int compare(SBLookupItem lhs, SBLookupItem rhs) {
        // Items are ordered by getCode().compareTo, so a null code on the left-hand item throws
        // NullPointerException.
        return lhs.getCode().compareTo(rhs.getCode());
    }
}
