package com.evletix.wealth.stl.view;

// Entry point through which the component injects DeceasedDetailsFragment
public interface DeceasedDetailsFragmentInjector {
  void injectDeceasedDetailsFragment(DeceasedDetailsFragment fragment);
}
