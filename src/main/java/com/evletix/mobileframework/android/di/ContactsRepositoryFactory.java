/*
 * Supplies IContactsRepository for the given Application by delegating to ContactsRepoFactory
 * through the module, throwing if it returns null.
 */
package com.evletix.mobileframework.android.di;

import android.app.Application;

import com.evletix.mobileframework.library.contacts.IContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContactsRepositoryFactory implements Factory<IContactsRepository> {
  public static IContactsRepository create(Application application) {
    return Preconditions.checkNotNullFromProvides(DependencyProvidersModule.provideContactsRepository(application));
  }
}
