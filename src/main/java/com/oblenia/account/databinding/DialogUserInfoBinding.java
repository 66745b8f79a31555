/*
 * Abstract binding for the dialog_user_info layout, holding an OK button and eleven text views as
 * final fields. Instances are made by the static inflate and bind methods. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass R.layout.dialog_user_info to ViewDataBinding to create the concrete
 * subclass. That subclass resolves each view and supplies it through the protected constructor.
 */
package com.oblenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblenia.account.R;

@SuppressWarnings("Deprecated")
public abstract class DialogUserInfoBinding extends ViewDataBinding {

  @NonNull public final Button btnOk;

  @NonNull public final TextView dialogUserAddress;

  @NonNull public final TextView dialogUserCity;

  @NonNull public final TextView dialogUserComments;

  @NonNull public final TextView dialogUserCreated;

  @NonNull public final TextView dialogUserEmail;

  @NonNull public final TextView dialogUserGender;

  @NonNull public final TextView dialogUserID;

  @NonNull public final TextView dialogUserModified;

  @NonNull public final TextView dialogUserName;

  @NonNull public final TextView dialogUserPhone1;

  @NonNull public final TextView dialogUserPhone2;

  /**
   * Twelve views arrive in alphabetical parameter order; the subclass must cast each slot to the
   * matching position, so adding a view shifts every later argument.
   */
  protected DialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView dialogUserAddress, TextView dialogUserCity,
      TextView dialogUserComments, TextView dialogUserCreated, TextView dialogUserEmail,
      TextView dialogUserGender, TextView dialogUserID, TextView dialogUserModified,
      TextView dialogUserName, TextView dialogUserPhone1, TextView dialogUserPhone2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.dialogUserAddress = dialogUserAddress;
    this.dialogUserCity = dialogUserCity;
    this.dialogUserComments = dialogUserComments;
    this.dialogUserCreated = dialogUserCreated;
    this.dialogUserEmail = dialogUserEmail;
    this.dialogUserGender = dialogUserGender;
    this.dialogUserID = dialogUserID;
    this.dialogUserModified = dialogUserModified;
    this.dialogUserName = dialogUserName;
    this.dialogUserPhone1 = dialogUserPhone1;
    this.dialogUserPhone2 = dialogUserPhone2;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_user_info; with a non-null root and attachToRoot false, the view gets layout
    // params for that parent but is not added to it.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, null, false, component);
  }

  public static DialogUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view by the dialog_user_info layout id; the
    // cast fails if another layout produced the view.
    return (DialogUserInfoBinding)bind(component, view, R.layout.dialog_user_info);
  }
}
