/*
 * Serves as this module's data binding mapper without binding any layouts itself. Both
 * getDataBinder overloads end by returning null, and the layout id table is empty, so getLayoutId
 * answers 0. collectDependencies lists five other mappers for the data binding runtime to consult.
 * convertBrIdToString maps BR ids 0 to 11 to their names. Both lookup tables live in nested holder
 * classes and are filled when those classes are first used.
 */
package com.evletix.mobile.android.robo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

   /**
    * SparseIntArray.get returns 0 for an absent key, and a layout needs a value above 0 to require
    * a tag.
    */
   private static final SparseIntArray bindingsRequiringTag = new SparseIntArray(0);

   @Override
   public List collectDependencies() {
      // The capacity of 5 matches the five mappers added below.
      ArrayList dependencies = new ArrayList<>(5);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
      dependencies.add(new com.evletix.mobile.common.android.DataBinderMapperImpl());
      dependencies.add(new com.evletix.mobileframework.android.DataBinderMapperImpl());
      dependencies.add(new com.evletix.wealth.common.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public String convertBrIdToString(int brId) {
      // An id outside 0 to 11 makes SparseArray.get return null, and that null is returned.
      return (String) BrIdLookup.brNames.get(brId);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (bindingsRequiringTag.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // 0 means no layout, both for a null tag and for a tag missing from layoutIds.
      if (tag == null) {
         return 0;
      }
      Integer layoutId = (Integer) LayoutIdLookup.layoutIds.get(tag);
      return layoutId != null ? layoutId.intValue() : 0;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Only the first view's tag is checked, and a null or empty array skips the check entirely.
      if (views != null && views.length != 0 && bindingsRequiringTag.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   private abstract static class LayoutIdLookup {
      static final HashMap layoutIds = new HashMap<>(0);
   }

   private abstract static class BrIdLookup {
      /**
       * The capacity of 12 matches the entries for ids 0 to 11.
       */
      static final SparseArray brNames = new SparseArray<>(12);

      static {
         brNames.put(0, "_all");
         brNames.put(1, "buySellHandler");
         brNames.put(2, "colorMapper");
         brNames.put(3, "data");
         brNames.put(4, "handler");
         brNames.put(5, "isBuySellBarVisible");
         brNames.put(6, "isBuyVisible");
         brNames.put(7, "isPendingQuantityVisible");
         brNames.put(8, "model");
         brNames.put(9, "retryDelegate");
         brNames.put(10, "validations");
         brNames.put(11, "viewModel");
      }
   }
}
