package com.evletix.wealth.stl.view;

// Entry point through which the component injects LifeEventsActivity
public interface LifeEventsActivityInjector {
  void injectLifeEventsActivity(LifeEventsActivity activity);
}
