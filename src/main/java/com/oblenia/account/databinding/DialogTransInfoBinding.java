/*
 * Abstract binding for the dialog_trans_info layout, giving direct access to an OK button and five
 * text views. Static inflate methods without a component argument pass DataBindingUtil's default
 * component on to their deprecated counterparts. Those inflate R.layout.dialog_trans_info through
 * ViewDataBinding, and the bind pair does the same lookup for a view inflated elsewhere. The
 * concrete subclass supplies every field through the protected constructor.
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
public abstract class DialogTransInfoBinding extends ViewDataBinding {

  @NonNull public final Button btnOk;

  @NonNull public final TextView dialogTransCreated;

  @NonNull public final TextView dialogTransID;

  @NonNull public final TextView dialogTransModified;

  @NonNull public final TextView dialogTransModifiedType;

  @NonNull public final TextView dialogTransModifiedValue;

  /**
   * Parameters are in alphabetical order, so dialogTransCreated precedes dialogTransID; the
   * subclass maps its slots to match.
   */
  protected DialogTransInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView dialogTransCreated, TextView dialogTransID,
      TextView dialogTransModified, TextView dialogTransModifiedType,
      TextView dialogTransModifiedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.dialogTransCreated = dialogTransCreated;
    this.dialogTransID = dialogTransID;
    this.dialogTransModified = dialogTransModified;
    this.dialogTransModifiedType = dialogTransModifiedType;
    this.dialogTransModifiedValue = dialogTransModifiedValue;
  }

  @NonNull
  public static DialogTransInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater build matching layout params even when attachToRoot is
    // false.
    return ViewDataBinding.<DialogTransInfoBinding>inflateInternal(inflater, R.layout.dialog_trans_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view tree is returned unattached for the caller to place.
    return ViewDataBinding.<DialogTransInfoBinding>inflateInternal(inflater, R.layout.dialog_trans_info, null, false, component);
  }

  public static DialogTransInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast relies on the view having been inflated from dialog_trans_info.
    return (DialogTransInfoBinding)bind(component, view, R.layout.dialog_trans_info);
  }
}
