/*
 * Maps this module's two data-binding layouts to their binding classes and answers the
 * data-binding framework's lookups. A layout resource id is first turned into a local index, 1 or
 * 2, through layoutIds, and the view's tag is then checked before the matching binding class is
 * built. The mapper also converts between tags and layout ids and between variable ids and names,
 * and hands back the mappers of the modules this one depends on.
 */
package com.evletix.mobile.android.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.web.databinding.ActivityWebViewContainerBindingImpl;
import com.evletix.mobile.android.web.databinding.LayoutSecurityErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes starting at 1, because
   * SparseIntArray.get returns 0 for a missing key and 0 must mean "not ours".
   */
  private static final SparseIntArray layoutIds;

  static {
    SparseIntArray tempArray = new SparseIntArray(2);
    tempArray.put(LayoutIds.activity_web_view_container, 1);
    tempArray.put(LayoutIds.layout_security_error, 2);
    layoutIds = tempArray;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four mappers from dependency modules are returned so the framework can look up layouts
    // this mapper doesn't own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.common.android.DataBinderMapperImpl());
    result.add(new com.evletix.mobileframework.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in VariableNameMap, so any id outside 0 to 5
    // gives null.
    String tmpVal = VariableNameMap.variableNames.get(localId) ;
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout from another module yields 0 here, skips the switch and falls through to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout inflated for data binding carries a tag such as
      // "layout/activity_web_view_container_0"; without one the view can't be matched, so this
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag of the wrong layout throws rather than building a binding over views of a
          // different shape.
          if("layout/activity_web_view_container_0".equals(tag)) {
            return new ActivityWebViewContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_container is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/layout_security_error_0".equals(tag)) {
            return new LayoutSecurityErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_security_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value getDataBinder treats as
    // foreign.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload never builds a binding: it only throws when one of this mapper's layouts
    // arrives with an untagged first view, and otherwise returns null.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private abstract static class VariableNameMap {
    static final SparseArray<String> variableNames = new SparseArray<String>(6);
    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "data");
      variableNames.put(2, "retryDelegate");
      variableNames.put(3, "securityErrorDelegate");
      variableNames.put(4, "validations");
      variableNames.put(5, "viewModel");
    }
  }

  private abstract static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);
    static {
      tagToLayoutId.put("layout/activity_web_view_container_0", LayoutIds.activity_web_view_container);
      tagToLayoutId.put("layout/layout_security_error_0", LayoutIds.layout_security_error);
    }
  }
}
