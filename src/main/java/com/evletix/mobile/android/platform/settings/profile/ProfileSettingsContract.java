/*
 * Declares what a profile settings view offers beyond Startable: showing and hiding loading,
 * refreshing and showing accounts, reporting errors with a response type, and setting the
 * balance-peek state.
 */
package com.evletix.mobile.android.platform.settings.profile;

import com.evletix.mobile.common.android.views.Startable;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.util.List;

public interface ProfileSettingsContract extends Startable {

        void showLoading();

        void hideLoading();

        void refreshAccounts();

        void showError(String message, ResponseType responseType);

        void setBalancePeekEnabled(boolean enable);

        void showAccounts(List accountList);

    }
