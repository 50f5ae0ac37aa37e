/*
 * Base binding for the security challenge layout: it exposes the content container as a public
 * view and holds the SecurityChallengeViewModel, whose setter subclasses implement.
 */
package com.evletix.mobileframework.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeViewModel;

public abstract class AbstractSecurityChallengeBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected SecurityChallengeViewModel viewModel;

    protected AbstractSecurityChallengeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public SecurityChallengeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The implementation shown stores the model, marks its bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(SecurityChallengeViewModel viewModel);
}
