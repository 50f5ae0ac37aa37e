package com.evletix.wealth.stl.view;

// Entry point through which the component injects SavedReportsActivity
public interface SavedReportsActivityInjector {
  void injectSavedReportsActivity(SavedReportsActivity activity);
}
