package com.evletix.wealth.stl.view;

// Entry point through which the component injects StlFragment
public interface StlFragmentInjector {
  void injectStlFragment(StlFragment fragment);
}
