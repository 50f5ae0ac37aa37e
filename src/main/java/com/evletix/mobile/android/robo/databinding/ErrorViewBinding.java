/*
 * Wraps the error layout's image and its two text views in one typed holder. bind finds them under
 * the given root by IdResources id and returns a binding, or throws naming the first id it could
 * not find. AccountDetailsFragmentBinding.bind also calls this bind on its included error view, so
 * a failure here surfaces through that caller too.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivErrorView;

  @NonNull
  public final AppCompatTextView tvSaveAndInvestErrorDescription;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  private ErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivErrorView,
      @NonNull AppCompatTextView tvSaveAndInvestErrorDescription,
      @NonNull AppCompatTextView tvTryAgain) {
    this.rootView = rootView;
    this.ivErrorView = ivErrorView;
    this.tvSaveAndInvestErrorDescription = tvSaveAndInvestErrorDescription;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run image first, then description, then the try-again text; a break leaves id on the
    // failing one for the message below.
    missingId: {
      id = IdResources.iv_error_view;
      AppCompatImageView ivErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorView == null) {
        break missingId;
      }

      id = IdResources.tv_save_and_invest_error_description;
      AppCompatTextView tvSaveAndInvestErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndInvestErrorDescription == null) {
        break missingId;
      }

      id = IdResources.tv_try_again;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-id message.
      return new ErrorViewBinding((RelativeLayout) rootView, ivErrorView,
          tvSaveAndInvestErrorDescription, tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
