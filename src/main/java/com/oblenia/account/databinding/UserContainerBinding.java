/*
 * Holds typed references to a user card, its edit icon and its name text, and offers static ways
 * to obtain one. Every inflate overload ends in inflateInternal with the user_container layout,
 * and overloads without a component pass DataBindingUtil's default component. bind wraps a view
 * that is already inflated and casts the result to this type. Subclasses pass the three views and
 * a field count to the constructor, which stores them in final fields.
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

import com.google.android.material.card.MaterialCardView;
import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class UserContainerBinding extends ViewDataBinding {

  @NonNull public final MaterialCardView cardView;

  @NonNull public final ImageView ivBtnEdit;

  @NonNull public final TextView tvGetUserName;

  protected UserContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView ivBtnEdit, TextView tvGetUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBtnEdit = ivBtnEdit;
    this.tvGetUserName = tvGetUserName;
  }

  @NonNull
  public static UserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserContainerBinding>inflateInternal(inflater, R.layout.user_container, root, attachToRoot, component);
  }

  @NonNull
  public static UserContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached, so the
    // caller must add it to a container.
    return ViewDataBinding.<UserContainerBinding>inflateInternal(inflater, R.layout.user_container, null, false, component);
  }

  public static UserContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserContainerBinding)bind(component, view, R.layout.user_container);
  }
}
