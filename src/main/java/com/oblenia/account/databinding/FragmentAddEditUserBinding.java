/*
 * Abstract binding for the fragment_add_edit_user layout, exposing a save button, seven text
 * inputs, and rgGender with its rbFemale and rbMale buttons. The inflate overloads that omit the
 * component pass DataBindingUtil's default one to deprecated overloads, which inflate
 * R.layout.fragment_add_edit_user through ViewDataBinding. bind does likewise for an existing
 * view. Every field is set once by the protected constructor from views the concrete subclass
 * resolves.
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class FragmentAddEditUserBinding extends ViewDataBinding {

  @NonNull public final Button btnSave;

  @NonNull public final EditText etAddress;

  @NonNull public final EditText etCity;

  @NonNull public final EditText etComments;

  @NonNull public final EditText etEmail;

  @NonNull public final EditText etName;

  @NonNull public final EditText etPhone1;

  @NonNull public final EditText etPhone2;

  @NonNull public final RadioButton rbFemale;

  @NonNull public final RadioButton rbMale;

  @NonNull public final RadioGroup rgGender;

  /**
   * Eleven views come in alphabetical order, with rbFemale before rbMale; the subclass relies on
   * that order when casting slots.
   */
  protected FragmentAddEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAddress, EditText etCity, EditText etComments, EditText etEmail,
      EditText etName, EditText etPhone1, EditText etPhone2, RadioButton rbFemale,
      RadioButton rbMale, RadioGroup rgGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etComments = etComments;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
  }

  @NonNull
  public static FragmentAddEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // view is added to it.
    return ViewDataBinding.<FragmentAddEditUserBinding>inflateInternal(inflater, R.layout.fragment_add_edit_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<FragmentAddEditUserBinding>inflateInternal(inflater, R.layout.fragment_add_edit_user, null, false, component);
  }

  public static FragmentAddEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the lookup to this binding type; passing a view from another layout
    // makes the cast throw.
    return (FragmentAddEditUserBinding)bind(component, view, R.layout.fragment_add_edit_user);
  }
}
