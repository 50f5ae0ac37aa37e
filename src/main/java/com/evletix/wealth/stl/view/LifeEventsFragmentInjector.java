package com.evletix.wealth.stl.view;

// Entry point through which the component injects LifeEventsFragment
public interface LifeEventsFragmentInjector {
  void injectLifeEventsFragment(LifeEventsFragment fragment);
}
