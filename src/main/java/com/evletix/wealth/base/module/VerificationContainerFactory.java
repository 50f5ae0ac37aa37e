/*
 * Builds the login-framework action entry that pairs the HOME action type with an intent opening
 * VerificationActivity, which the module's provider method hands to dependency injection.
 */
package com.evletix.wealth.base.module;

import android.content.Context;
import android.content.Intent;

import com.evletix.mobileframework.android.login.LoginActionType;
import com.evletix.wealth.userverification.view.VerificationActivity;

public abstract class VerificationContainerFactory {
    static com.evletix.mobileframework.android.container.compat.ActionEntry createVerificationContainer(Context context) {
        return new com.evletix.mobileframework.android.container.compat.ActionEntry(
            LoginActionType.HOME, new Intent(context, VerificationActivity.class));
    }
}
