/*
 * Exposes typed, non-null references to the views of the transaction list layout and offers the
 * static ways to obtain them. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with fragment_view_trans. Both bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * fills the final fields once in its constructor, so they do not change afterwards.
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class FragmentViewTransBinding extends ViewDataBinding {

  @NonNull public final ImageView ivWarningTrans;

  @NonNull public final RecyclerView rvTransaction;

  @NonNull public final RecyclerView rvTransactionsTotalBalances;

  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull public final TextView tvAddTransHeading;

  @NonNull public final TextView tvNoTransHeading;

  @NonNull public final TextView tvUserName;

  @NonNull public final TextView tvUserPhone;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; because the fields
   * are final, this is the only place they are set.
   */
  protected FragmentViewTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarningTrans, RecyclerView rvTransaction,
      RecyclerView rvTransactionsTotalBalances, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAddTransHeading, TextView tvNoTransHeading, TextView tvUserName,
      TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarningTrans = ivWarningTrans;
    this.rvTransaction = rvTransaction;
    this.rvTransactionsTotalBalances = rvTransactionsTotalBalances;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddTransHeading = tvAddTransHeading;
    this.tvNoTransHeading = tvNoTransHeading;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Passes on to the four-argument overload with the default component, which is null unless one
   * was registered.
   */
  @NonNull
  public static FragmentViewTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewTransBinding>inflateInternal(inflater, R.layout.fragment_view_trans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the inflater builds no parent layout params for the root, so the caller
   * must attach the returned root to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentViewTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewTransBinding>inflateInternal(inflater, R.layout.fragment_view_trans, null, false, component);
  }

  public static FragmentViewTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewTransBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view through the library mapper for
    // fragment_view_trans; the cast holds only when view is that layout's root.
    return (FragmentViewTransBinding)bind(component, view, R.layout.fragment_view_trans);
  }
}
