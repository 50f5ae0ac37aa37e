/*
 * Reports, as an Rx stream, whether the product total is zero. Product counts are fetched on the
 * IO scheduler, and each result is pushed into a BehaviorSubject as true for a zero total and
 * false otherwise.
 */
package com.evletix.wealth.my360.dashboard.mfa;

import com.evletix.wealth.my360.model.dashboard.ProductCount;
import com.evletix.wealth.my360.products.repository.ProductListRepository;

public class MfaProductsChecker {
  private final ProductListRepository productRepository;

  public MfaProductsChecker(ProductListRepository repository) {
    this.productRepository = repository;
  }

  public rx.Observable<Boolean> createNoProductsObservable() {
    // A BehaviorSubject replays its latest value, so a subscriber that arrives after the count has
    // loaded still receives it.
    final rx.subjects.BehaviorSubject subject = rx.subjects.BehaviorSubject.create();

    this.productRepository.productCounts().subscribeOn(rx.schedulers.Schedulers.io()).subscribe(
        o -> publishZeroCheck(subject, (ProductCount) o),
        o -> publishError(subject, (Throwable) o));

    return subject;
  }

  private static void publishZeroCheck(rx.subjects.BehaviorSubject subject, ProductCount productCount) {
    subject.onNext(productCount.getTotalProducts() == 0);
  }

  /**
   * An error is published as false rather than passed on through onError, so the subject does not
   * terminate with an error.
   */
  private static void publishError(rx.subjects.BehaviorSubject subject, Throwable throwable) {
    subject.onNext(false);
  }
}
