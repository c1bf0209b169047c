/*
 * Resolves data-binding classes for the login, registration and password-reset layouts. Each
 * single-view getDataBinder call turns an R.layout id into a local constant from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId does the reverse,
 * from tag string to R.layout id, and convertBrIdToString maps the BR ids 0 to 3 to their names.
 * Layouts not listed here give null or 0, and collectDependencies adds the library's base adapters
 * mapper.
 */
package com.dalsarex.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsarex.welfare.databinding.ActivityLoginBindingImpl;
import com.dalsarex.welfare.databinding.ActivityRegistBindingImpl;
import com.dalsarex.welfare.databinding.ActivityResetPswBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYREGIST = 2;

  private static final int LAYOUT_ACTIVITYRESETPSW = 3;

  /**
   * SparseIntArray.get returns 0 for a key it lacks, so every known layout maps to a value above
   * 0; the "> 0" checks below rely on this.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsarex.welfare.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsarex.welfare.R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsarex.welfare.R.layout.activity_reset_psw, LAYOUT_ACTIVITYRESETPSW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag marks which layout variant was inflated; a missing tag throws, and a tag that is
      // present but different throws IllegalArgumentException in the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPSW: {
          if ("layout/activity_reset_psw_0".equals(tag)) {
            return new ActivityResetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_psw is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null. For the three listed layouts this overload only checks
    // that the first view has a tag, then returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup: "layout/activity_login_0" gives R.layout.activity_login. A null or unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The keys match the constants declared in BR: 0 is _all, and 1 to 3 are the three view
     * models.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(1, "LoginVm");
      sKeys.put(2, "RegistVm");
      sKeys.put(3, "ResetPswVm");
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_0", com.dalsarex.welfare.R.layout.activity_login);
      sKeys.put("layout/activity_regist_0", com.dalsarex.welfare.R.layout.activity_regist);
      sKeys.put("layout/activity_reset_psw_0", com.dalsarex.welfare.R.layout.activity_reset_psw);
    }
  }
}
