/*
 * Holds typed, non-null references to the views of the user list layout, plus static factories.
 * The inflate overloads all funnel into ViewDataBinding.inflateInternal with fragment_view_user.
 * The bind overloads wrap an inflated view through the library mapper. Overloads that lack a
 * component use DataBindingUtil.getDefaultComponent(). The fields are final and are set once by
 * the concrete subclass constructor.
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class FragmentViewUserBinding extends ViewDataBinding {

  @NonNull public final FrameLayout adViewContainer;

  @NonNull public final ExtendedFloatingActionButton fabAddNewUser;

  @NonNull public final ImageView ivWarningMain;

  @NonNull public final RecyclerView rvUser;

  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull public final TextView tvAddUserHeading;

  @NonNull public final TextView tvNoUserHeading;

  /**
   * Parameters arrive in alphabetical field order, not layout order; a subclass must cast its
   * mapped slots to match this order.
   */
  protected FragmentViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ExtendedFloatingActionButton fabAddNewUser, ImageView ivWarningMain,
      RecyclerView rvUser, SwipeRefreshLayout swipeRefreshLayout, TextView tvAddUserHeading,
      TextView tvNoUserHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.fabAddNewUser = fabAddNewUser;
    this.ivWarningMain = ivWarningMain;
    this.rvUser = rvUser;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddUserHeading = tvAddUserHeading;
    this.tvNoUserHeading = tvNoUserHeading;
  }

  /**
   * With attachToRoot true, the inflated view is also added to root; either way, the binding's
   * root is the inflated layout root.
   */
  @NonNull
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewUserBinding>inflateInternal(inflater, R.layout.fragment_view_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result stands alone and the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentViewUserBinding>inflateInternal(inflater, R.layout.fragment_view_user, null, false, component);
  }

  public static FragmentViewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view is the root of an inflated fragment_view_user.
   */
  @Deprecated
  public static FragmentViewUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewUserBinding)bind(component, view, R.layout.fragment_view_user);
  }
}
