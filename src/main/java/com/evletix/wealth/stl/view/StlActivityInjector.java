package com.evletix.wealth.stl.view;

// Entry point through which the component injects StlActivity
public interface StlActivityInjector {
  void injectStlActivity(StlActivity activity);
}
