/*
 * Gives typed access to a balance card layout; its card, account type text and total amount text
 * are set once by a subclass constructor. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with trans_balance_container. bind wraps an existing view of
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class TransBalanceContainerBinding extends ViewDataBinding {

  /**
   * The card is the layout root, so getRoot() and cvBalance refer to the same view.
   */
  @NonNull public final MaterialCardView cvBalance;

  @NonNull public final TextView tvAccountType;

  @NonNull public final TextView tvTotalAmount;

  protected TransBalanceContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvBalance, TextView tvAccountType, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBalance = cvBalance;
    this.tvAccountType = tvAccountType;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Passing a parent with attachToRoot false gives the card layout params from that parent without
   * adding the card to it.
   */
  @NonNull
  public static TransBalanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransBalanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransBalanceContainerBinding>inflateInternal(inflater, R.layout.trans_balance_container, root, attachToRoot, component);
  }

  @NonNull
  public static TransBalanceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransBalanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the card gets no parent-derived layout params.
    return ViewDataBinding.<TransBalanceContainerBinding>inflateInternal(inflater, R.layout.trans_balance_container, null, false, component);
  }

  public static TransBalanceContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when view is the root of an inflated trans_balance_container.
   */
  @Deprecated
  public static TransBalanceContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransBalanceContainerBinding)bind(component, view, R.layout.trans_balance_container);
  }
}
