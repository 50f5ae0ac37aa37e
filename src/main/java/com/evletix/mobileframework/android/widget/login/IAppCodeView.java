package com.evletix.mobileframework.android.widget.login;

/** The app code entry as AppCodeViewModel drives it. */
public interface IAppCodeView {
    void maskInput();

    void unmaskInput();

    void setNumberOfFields(int numberOfFields);
}
