/*
 * Abstract binding for the main activity layout, exposing its drawer, fragment container,
 * navigation view and toolbar as final non-null fields. Instances come from the static inflate and
 * bind methods. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.activity_main to the ViewDataBinding
 * helpers that create the concrete subclass.
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull public final DrawerLayout drawerLayout;

  @NonNull public final FragmentContainerView navFragmentContainer;

  @NonNull public final NavigationView navView;

  @NonNull public final Toolbar toolbar;

  /**
   * Called by the concrete subclass with views it has already resolved; only the component, root
   * and local field count go to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FragmentContainerView navFragmentContainer, NavigationView navView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navFragmentContainer = navFragmentContainer;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated tree comes back detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view by the activity_main layout id; the cast
    // assumes the view came from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
