/*
 * Turns a currency codes response into one CurrencyCode per item, pairing each code with its name
 * in response order. A null response or a null item list yields an empty list, never null.
 */
package com.evletix.wealth.my360.model.translator;

import com.evletix.model.wealth.wi.mint.CurrencyCodeItem;
import com.evletix.model.wealth.wi.mint.services.requestresponse.CurrencyCodesResponse;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;

import java.util.ArrayList;
import java.util.List;

public class CurrencyCodeTranslator {

    public List<CurrencyCode> translateCurrencyCodes(CurrencyCodesResponse response) {
        List<CurrencyCode> codes = new ArrayList<>();

        if(response != null && response.getCurrencyCodes() != null) {
            for(CurrencyCodeItem item : response.getCurrencyCodes()) {
                codes.add(new CurrencyCode(item.getCurrencyCode(), item.getCurrencyName()));
            }
        }

        return codes;
    }
}
