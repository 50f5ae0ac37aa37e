package com.evletix.mobile.android.robo.personaldetails;

public interface PersonalDetailsFragmentInjector {
  void injectPersonalDetailsFragment(PersonalDetailsFragment fragment);
}
