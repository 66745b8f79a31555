/*
 * Offers typed, non-null access to a transaction entry layout: a card, a constraint layout, and
 * text views for credit, date, debit and description. The fields are final and are filled by a
 * subclass constructor. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with trans_container, and bind wraps a view that is already inflated. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class TransContainerBinding extends ViewDataBinding {

  @NonNull public final MaterialCardView cvTransactionEntry;

  @NonNull public final ConstraintLayout linearLayout;

  @NonNull public final TextView tvCredit;

  @NonNull public final TextView tvDate;

  @NonNull public final TextView tvDebit;

  @NonNull public final TextView tvDescription;

  /**
   * Arguments follow alphabetical field order, so a subclass must pass its mapped views in this
   * order, with the card first.
   */
  protected TransContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvTransactionEntry, ConstraintLayout linearLayout, TextView tvCredit,
      TextView tvDate, TextView tvDebit, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTransactionEntry = cvTransactionEntry;
    this.linearLayout = linearLayout;
    this.tvCredit = tvCredit;
    this.tvDate = tvDate;
    this.tvDebit = tvDebit;
    this.tvDescription = tvDescription;
  }

  /**
   * With a parent and attachToRoot false, the entry gets that parent's layout params but is not
   * added to it.
   */
  @NonNull
  public static TransContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransContainerBinding>inflateInternal(inflater, R.layout.trans_container, root, attachToRoot, component);
  }

  @NonNull
  public static TransContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the entry's root.
    return ViewDataBinding.<TransContainerBinding>inflateInternal(inflater, R.layout.trans_container, null, false, component);
  }

  public static TransContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an inflated trans_container.
   */
  @Deprecated
  public static TransContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransContainerBinding)bind(component, view, R.layout.trans_container);
  }
}
