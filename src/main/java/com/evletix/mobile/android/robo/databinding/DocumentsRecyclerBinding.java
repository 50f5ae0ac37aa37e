/*
 * Gives typed access to the single RecyclerView inside a layout whose root is a
 * LinearLayoutCompat; instances come only from bind, which looks the list up by
 * IdResources.documents_recyclerview.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;

public final class DocumentsRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  private DocumentsRecyclerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView documentsRecyclerView) {
    this.rootView = rootView;
    this.documentsRecyclerView = documentsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsRecyclerBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: a null result throws at once, naming
    // the id through its resource name.
    int id = IdResources.documents_recyclerview;
    RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (documentsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the lookup, so a tree rooted in another view type passes the id
    // check and then fails with ClassCastException.
    return new DocumentsRecyclerBinding((LinearLayoutCompat) rootView, documentsRecyclerView);
  }
}
