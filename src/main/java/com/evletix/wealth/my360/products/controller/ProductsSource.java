package com.evletix.wealth.my360.products.controller;

import com.evletix.wealth.my360.products.repository.AddAccountRepository;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Keeps the available products in a BehaviorSubject, exposed untyped through getProducts.
 */
public class ProductsSource {


    private BehaviorSubject productsSubject;
    private AddAccountRepository repository;

    public ProductsSource(AddAccountRepository repository) {
        this.productsSubject = BehaviorSubject.create();
        this.repository = repository;
        // The subject exists before repository.getAvailableProducts() is called with it, so
        // getProducts never returns null.
        repository.getAvailableProducts().subscribe(productsSubject);
    }

    public Observable getProducts(){
        return productsSubject;
    }
}
