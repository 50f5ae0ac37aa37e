package com.evletix.wealth.stl.view;

// Entry point through which the component injects UploadDeathCertificateFragment
public interface UploadDeathCertificateFragmentInjector {
  void injectUploadDeathCertificateFragment(UploadDeathCertificateFragment fragment);
}
