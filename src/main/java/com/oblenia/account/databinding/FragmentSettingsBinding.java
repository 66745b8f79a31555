/*
 * Abstract binding for the fragment_settings layout, exposing two SwitchCompat toggles and eight
 * text views: four headings and four descriptions. Callers use the static inflate or bind methods.
 * Those without a component argument take DataBindingUtil's default component and forward to
 * deprecated overloads, which hand R.layout.fragment_settings to ViewDataBinding to create the
 * concrete binding. All ten views reach the fields through the protected constructor.
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class FragmentSettingsBinding extends ViewDataBinding {

  @NonNull public final SwitchCompat switchLock;

  @NonNull public final SwitchCompat switchTheme;

  @NonNull public final TextView tvDescriptionAppVersion;

  @NonNull public final TextView tvDescriptionCaches;

  @NonNull public final TextView tvDescriptionLock;

  @NonNull public final TextView tvDescriptionTheme;

  @NonNull public final TextView tvHeadingAppVersion;

  @NonNull public final TextView tvHeadingCaches;

  @NonNull public final TextView tvHeadingLock;

  @NonNull public final TextView tvHeadingTheme;

  /**
   * Parameters are in alphabetical order: switches first, then descriptions, then headings. Any
   * subclass must pass its resolved views in exactly this order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchLock, SwitchCompat switchTheme, TextView tvDescriptionAppVersion,
      TextView tvDescriptionCaches, TextView tvDescriptionLock, TextView tvDescriptionTheme,
      TextView tvHeadingAppVersion, TextView tvHeadingCaches, TextView tvHeadingLock,
      TextView tvHeadingTheme) {
    // Only the component, root and local field count go to ViewDataBinding; the views are kept
    // only in these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchLock = switchLock;
    this.switchTheme = switchTheme;
    this.tvDescriptionAppVersion = tvDescriptionAppVersion;
    this.tvDescriptionCaches = tvDescriptionCaches;
    this.tvDescriptionLock = tvDescriptionLock;
    this.tvDescriptionTheme = tvDescriptionTheme;
    this.tvHeadingAppVersion = tvHeadingAppVersion;
    this.tvHeadingCaches = tvHeadingCaches;
    this.tvHeadingLock = tvHeadingLock;
    this.tvHeadingTheme = tvHeadingTheme;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings; attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for the view; a view from another layout makes this
    // cast throw.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
