/*
 * Gives typed access to the web view in the status page layout through data binding. Callers get a
 * binding from inflate and read webView from it, while StatusPageBindingImpl supplies the concrete
 * view lookup.
 */
package com.evletix.mobile.android.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.platform.LayoutIds;

public abstract class StatusPageBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected StatusPageBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static StatusPageBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag leave the caller to add the inflated root to its
        // own container.
        return (StatusPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_status_page, null, false, DataBindingUtil.getDefaultComponent());
    }
}
