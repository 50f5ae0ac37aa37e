/*
 * Maps layout IDs and root-view tags to generated data-binding classes. getDataBinder translates a
 * layout ID through layoutIds into a local code from 1 to 6. It then requires the root view's tag
 * to equal the expected layout tag string before building the matching binding. getLayoutId looks
 * up the layout ID for a tag string through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding variable index into its name through InnerBrLookup. collectDependencies lists two
 * further mappers to be used alongside this one. The three lookup tables are filled once in static
 * initializers and afterwards only read.
 */
package com.evletix.mobileframework.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.databinding.CaptureIdNumberBindingImpl;
import com.evletix.mobileframework.android.databinding.ChangePasswordBindingImpl;
import com.evletix.mobileframework.android.databinding.ManageDetailsBindingImpl;
import com.evletix.mobileframework.android.databinding.PingSignInBindingImpl;
import com.evletix.mobileframework.android.databinding.SecurityChallengeBinding;
import com.evletix.mobileframework.android.databinding.UpdateDigitalIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 read
   * from layoutIds means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYSECURITYCHALLENGE = 1;

  private static final int LAYOUT_FRAGMENTCAPTUREIDNUMBER = 2;

  private static final int LAYOUT_FRAGMENTPINGCHANGEPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTPINGMANAGEDETAILS = 4;

  private static final int LAYOUT_FRAGMENTPINGSIGNIN = 5;

  private static final int LAYOUT_FRAGMENTPINGUPDATEDIGITALID = 6;

  /**
   * Sized for the six entries put in the static block below; it maps resource layout IDs to the
   * local codes above.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(LayoutIds.activity_security_challenge, LAYOUT_ACTIVITYSECURITYCHALLENGE);
    layoutIds.put(LayoutIds.fragment_capture_id_number, LAYOUT_FRAGMENTCAPTUREIDNUMBER);
    layoutIds.put(LayoutIds.fragment_ping_change_password, LAYOUT_FRAGMENTPINGCHANGEPASSWORD);
    layoutIds.put(LayoutIds.fragment_ping_manage_details, LAYOUT_FRAGMENTPINGMANAGEDETAILS);
    layoutIds.put(LayoutIds.fragment_ping_sign_in, LAYOUT_FRAGMENTPINGSIGNIN);
    layoutIds.put(LayoutIds.fragment_ping_update_digital_id, LAYOUT_FRAGMENTPINGUPDATEDIGITALID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the data-binding library's base adapter mapper and
    // one module mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evletix.mobile.android.components.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout ID reads as 0, fails the positive check and falls through to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSECURITYCHALLENGE: {
          if ("layout/activity_security_challenge_0".equals(tag)) {
            return new SecurityChallengeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTUREIDNUMBER: {
          if ("layout/fragment_capture_id_number_0".equals(tag)) {
            return new CaptureIdNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_id_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINGCHANGEPASSWORD: {
          if ("layout/fragment_ping_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ping_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINGMANAGEDETAILS: {
          if ("layout/fragment_ping_manage_details_0".equals(tag)) {
            return new ManageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ping_manage_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINGSIGNIN: {
          if ("layout/fragment_ping_sign_in_0".equals(tag)) {
            return new PingSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ping_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINGUPDATEDIGITALID: {
          // Landscape and default tags both yield UpdateDigitalIdBindingImpl; any other tag throws
          // IllegalArgumentException, as in the cases above.
          if ("layout-land/fragment_ping_update_digital_id_0".equals(tag)) {
            return new UpdateDigitalIdBindingImpl(component, view);
          }
          if ("layout/fragment_ping_update_digital_id_0".equals(tag)) {
            return new UpdateDigitalIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ping_update_digital_id is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For a known layout this only checks that the first view has a tag, throwing if it does not;
    // every path then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index with no entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  private abstract static class InnerLayoutIdLookup {
    /**
     * Seven keys for six layouts, since fragment_ping_update_digital_id has both a landscape tag
     * and a default tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_security_challenge_0", LayoutIds.activity_security_challenge);
      sKeys.put("layout/fragment_capture_id_number_0", LayoutIds.fragment_capture_id_number);
      sKeys.put("layout/fragment_ping_change_password_0", LayoutIds.fragment_ping_change_password);
      sKeys.put("layout/fragment_ping_manage_details_0", LayoutIds.fragment_ping_manage_details);
      sKeys.put("layout/fragment_ping_sign_in_0", LayoutIds.fragment_ping_sign_in);
      sKeys.put("layout-land/fragment_ping_update_digital_id_0", LayoutIds.fragment_ping_update_digital_id);
      sKeys.put("layout/fragment_ping_update_digital_id_0", LayoutIds.fragment_ping_update_digital_id);
    }
  }

  private abstract static class InnerBrLookup {
    /**
     * Index 0 is "_all", matching ALL_INDEX in DataBindingConstants; the other four indexes name
     * binding variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "retryDelegate");
      sKeys.put(3, "validations");
      sKeys.put(4, "viewModel");
    }
  }
}
