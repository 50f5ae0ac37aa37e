package com.evletix.wealth.stl.view;

// Entry point through which the component injects ClientDetailsFragment
public interface ClientDetailsFragmentInjector {
  void injectClientDetailsFragment(ClientDetailsFragment fragment);
}
