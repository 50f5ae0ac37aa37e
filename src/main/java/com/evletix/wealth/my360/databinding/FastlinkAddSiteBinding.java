/*
 * Holds the root and the web view of the add-site fragment layout, which are looked up by view id
 * after inflating. bind throws NullPointerException naming the id when the web view cannot be
 * found.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;

public final class FastlinkAddSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView addSiteWebView;

  private FastlinkAddSiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView addSiteWebView) {
    this.rootView = rootView;
    this.addSiteWebView = addSiteWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FastlinkAddSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastlinkAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to the parent afterwards, so bind always
    // receives the layout's own root. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_fastlink_add_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastlinkAddSiteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block means the lookup failed. The code after the block turns
    // the id held in id into its resource name for the exception message.
    missingId: {
      id = ViewIds.fastlink_add_site_web_view;
      WebView addSiteWebView = ViewBindings.findChildViewById(rootView, id);
      if (addSiteWebView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of any other type throws
      // ClassCastException.
      return new FastlinkAddSiteBinding((LinearLayoutCompat) rootView, addSiteWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
