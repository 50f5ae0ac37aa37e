package com.evletix.wealth.my360.products.controller;

import com.evletix.wealth.my360.products.repository.AddAccountRepository;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Keeps the available products in a BehaviorSubject, exposed untyped through getProgressObservable.
 */
public class ProductsSource {


    private BehaviorSubject productsSubject;
    private AddAccountRepository repository;

    public ProductsSource(AddAccountRepository repository) {
        this.productsSubject = BehaviorSubject.create();
        this.repository = repository;
        // The subject exists before repository.getProfile() is called with it, so
        // getProducts never returns null.
        repository.getProfile().subscribe(productsSubject);
    }

    public Observable getProgressObservable(){
        return productsSubject;
    }
}
