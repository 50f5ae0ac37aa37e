/*
 * Fills GetStartedFragment's two injected fields from providers. injectMembers takes one value
 * from each provider on every call and assigns it through the static helpers. Those helpers can
 * also set a single field on their own. The fields must not be private, because they are assigned
 * from this separate class in the same package.
 */
package com.evletix.mobileframework.android.login.view;

import android.content.Intent;

import com.google.common.base.Optional;
import com.evletix.mobileframework.android.ping.PingAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetStartedFragment_MembersInjector implements MembersInjector<GetStartedFragment> {
  // Gives the optional new-to-bank Intent provider, not the Intent itself; the fragment resolves
  // the Intent on click.
  private final Provider<Optional<Provider<Intent>>> newToBankIntentProvider;

  private final Provider<PingAuthenticator> pingAuthenticationProvider;

  public GetStartedFragment_MembersInjector(
      Provider<Optional<Provider<Intent>>> newToBankIntentProvider,
      Provider<PingAuthenticator> pingAuthenticationProvider) {
    this.newToBankIntentProvider = newToBankIntentProvider;
    this.pingAuthenticationProvider = pingAuthenticationProvider;
  }

  public static MembersInjector<GetStartedFragment> create(
      Provider<Optional<Provider<Intent>>> newToBankIntentProvider,
      Provider<PingAuthenticator> pingAuthenticationProvider) {
    return new GetStartedFragment_MembersInjector(newToBankIntentProvider, pingAuthenticationProvider);
  }

  @Override
  public void injectMembers(GetStartedFragment instance) {
    // The new-to-bank provider is injected first, then the Ping authenticator. Neither depends on
    // the other.
    injectNewToBankIntentProvider(instance, newToBankIntentProvider.get());
    injectPingAuthentication(instance, pingAuthenticationProvider.get());
  }

  @InjectedFieldSignature("com.evletix.mobileframework.android.login.view.GetStartedFragment.newToBankIntentProvider")
  public static void injectNewToBankIntentProvider(GetStartedFragment instance,
      Optional<Provider<Intent>> newToBankIntentProvider) {
    instance.newToBankIntentProvider = newToBankIntentProvider;
  }

  @InjectedFieldSignature("com.evletix.mobileframework.android.login.view.GetStartedFragment.pingAuthentication")
  public static void injectPingAuthentication(GetStartedFragment instance,
      PingAuthenticator pingAuthentication) {
    instance.pingAuthentication = pingAuthentication;
  }
}
