/*
 * Loads currency codes from the repository and shows them as an alphabetical list with a letter
 * header before each new initial. load subscribes to the repository stream, and each emitted list
 * is sorted, turned into header and currency cards, and passed to the search view. Errors go to
 * the error handler with this model as context. reload only asks the repository to refresh.
 */
package com.evletix.wealth.my360.products.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.view.card.CardTextBindable;
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.products.listener.CurrencySubjectListener;
import com.evletix.wealth.my360.products.repository.CurrencyCodesRepository;
import com.evletix.wealth.my360.products.view.ProductsSearchView;
import com.evletix.wealth.my360.products.view.card.CurrencyCardItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CurrencyListViewModel extends InsightsViewModel {
    private CurrencyCodesRepository repository3;
    private ProductsSearchView view7;
    private CurrencySubjectListener cardListener;
    private ErrorHandler router;

    public CurrencyListViewModel(CurrencyCodesRepository repository, ProductsSearchView view, ErrorHandler router, CurrencySubjectListener cardListener) {
        super(repository, router, view);


        this.repository3 = repository;
        this.view7 = view;
        this.router = router;
        this.cardListener = cardListener;

    }

    /**
     * Sorts the given list in place, then walks it and adds a header card the first time an
     * upper-cased initial appears. For Dinar, Dollar and euro the output is D, Dinar, Dollar, E,
     * euro. A null or empty name fails at charAt.
     */
    private List buildCards(List<CurrencyCode> list) {
        List cards = new ArrayList<>();
        Set chars = new HashSet<>();
        String newChar;


        Collections.sort(list, (code1, code2) -> compareByName(code1, code2));

        for (CurrencyCode code : list) {
            newChar = String.valueOf(code.getName().charAt(0)).toUpperCase();
            if (!chars.contains(newChar)) {
                cards.add(new CardTextBindable(newChar));

                chars.add(newChar);
            }

            cards.add(new CurrencyCardItem(this, code, cardListener));
        }

        return cards;
    }


    private void showCurrencies(List<CurrencyCode> list) {
        view7.showSearchResults(buildCards(list));

    }

    private static int compareByName(CurrencyCode code1, CurrencyCode code2) {

        return code1.getName().compareToIgnoreCase(code2.getName());
    }


    private void handleError(Throwable error) {
        router.handleErrorWithHandler(error, this);
    }


    /**
     * Clears the results shown in the search view.
     */
    public void hideLoading() {
        view7.clearResults();
    }

    public void reload() {
        repository3.refresh();
    }

    @Override
    public void load() {
        super.load();
        subscribeWithCallbacks(() -> repository3.currencyCodes(), result -> showCurrencies((List<CurrencyCode>) result), error -> handleError((Throwable) error));
    }

}
