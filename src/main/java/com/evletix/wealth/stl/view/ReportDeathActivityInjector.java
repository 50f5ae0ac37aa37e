package com.evletix.wealth.stl.view;

// Entry point through which the component injects ReportDeathActivity
public interface ReportDeathActivityInjector {
  void injectReportDeathActivity(ReportDeathActivity activity);
}
