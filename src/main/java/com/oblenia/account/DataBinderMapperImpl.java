/*
 * Maps eleven layout resources and their root-view tags to generated data-binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local constant from 1 to 11.
 * getDataBinder then requires the root view's tag to equal the matching "layout/<name>_0" string
 * before it constructs the binding. getLayoutId runs the reverse lookup, from tag to layout id.
 * The array overload only checks the first view's tag and returns null in every case where it
 * doesn't throw. collectDependencies returns the base-adapters mapper as its one dependency.
 */
package com.oblenia.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblenia.account.databinding.ActivityMainBindingImpl;
import com.oblenia.account.databinding.DialogTransAddBindingImpl;
import com.oblenia.account.databinding.DialogTransInfoBindingImpl;
import com.oblenia.account.databinding.DialogUserInfoBindingImpl;
import com.oblenia.account.databinding.FragmentAddEditUserBindingImpl;
import com.oblenia.account.databinding.FragmentSettingsBindingImpl;
import com.oblenia.account.databinding.FragmentViewTransBindingImpl;
import com.oblenia.account.databinding.FragmentViewUserBindingImpl;
import com.oblenia.account.databinding.TransBalanceContainerBindingImpl;
import com.oblenia.account.databinding.TransContainerBindingImpl;
import com.oblenia.account.databinding.UserContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 mean "not one of these layouts", which the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGTRANSADD = 2;

  private static final int LAYOUT_DIALOGTRANSINFO = 3;

  private static final int LAYOUT_DIALOGUSERINFO = 4;

  private static final int LAYOUT_FRAGMENTADDEDITUSER = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTVIEWTRANS = 7;

  private static final int LAYOUT_FRAGMENTVIEWUSER = 8;

  private static final int LAYOUT_TRANSBALANCECONTAINER = 9;

  private static final int LAYOUT_TRANSCONTAINER = 10;

  private static final int LAYOUT_USERCONTAINER = 11;

  /**
   * Keys are R.layout ids and values are the local constants. A capacity of 11 fits the eleven
   * entries put in by the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trans_add, LAYOUT_DIALOGTRANSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trans_info, LAYOUT_DIALOGTRANSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info, LAYOUT_DIALOGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_user, LAYOUT_FRAGMENTADDEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_trans, LAYOUT_FRAGMENTVIEWTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_user, LAYOUT_FRAGMENTVIEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trans_balance_container, LAYOUT_TRANSBALANCECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trans_container, LAYOUT_TRANSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_container, LAYOUT_USERCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_settings maps to 6 and reaches the LAYOUT_FRAGMENTSETTINGS case.
    // An unregistered id maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a missing tag is an error and throws, rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag. Any other value, such as "layout/trans_container_1",
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSADD: {
          if ("layout/dialog_trans_add_0".equals(tag)) {
            return new DialogTransAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trans_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSINFO: {
          if ("layout/dialog_trans_info_0".equals(tag)) {
            return new DialogTransInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trans_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERINFO: {
          if ("layout/dialog_user_info_0".equals(tag)) {
            return new DialogUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEDITUSER: {
          if ("layout/fragment_add_edit_user_0".equals(tag)) {
            return new FragmentAddEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWTRANS: {
          if ("layout/fragment_view_trans_0".equals(tag)) {
            return new FragmentViewTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWUSER: {
          if ("layout/fragment_view_user_0".equals(tag)) {
            return new FragmentViewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSBALANCECONTAINER: {
          if ("layout/trans_balance_container_0".equals(tag)) {
            return new TransBalanceContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trans_balance_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSCONTAINER: {
          if ("layout/trans_container_0".equals(tag)) {
            return new TransContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trans_container is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCONTAINER: {
          if ("layout/user_container_0".equals(tag)) {
            return new UserContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws, but a non-null one builds
      // nothing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a binding, so every call that doesn't throw ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns null from the map, which becomes 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Only id 0 has an entry, "_all", so any other
    // id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder is initialised only on first access. This table is therefore filled when
   * convertBrIdToString first runs, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder accepts, and values are their R.layout ids.
   * Example: "layout/user_container_0" maps to R.layout.user_container. The table is filled on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_trans_add_0", R.layout.dialog_trans_add);
      sKeys.put("layout/dialog_trans_info_0", R.layout.dialog_trans_info);
      sKeys.put("layout/dialog_user_info_0", R.layout.dialog_user_info);
      sKeys.put("layout/fragment_add_edit_user_0", R.layout.fragment_add_edit_user);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_view_trans_0", R.layout.fragment_view_trans);
      sKeys.put("layout/fragment_view_user_0", R.layout.fragment_view_user);
      sKeys.put("layout/trans_balance_container_0", R.layout.trans_balance_container);
      sKeys.put("layout/trans_container_0", R.layout.trans_container);
      sKeys.put("layout/user_container_0", R.layout.user_container);
    }
  }
}
