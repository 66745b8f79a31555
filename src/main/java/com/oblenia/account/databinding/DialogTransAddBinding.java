/*
 * Abstract binding for the dialog_trans_add layout, holding its save button, amount and
 * description inputs, and the rbCredit and rbDebit radio buttons with their group. The inflate
 * overloads without a component argument use DataBindingUtil's default component. They forward to
 * the deprecated overloads, which hand R.layout.dialog_trans_add to ViewDataBinding so the
 * concrete subclass is chosen and built. bind does the same for a view that is already inflated.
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
public abstract class DialogTransAddBinding extends ViewDataBinding {

  @NonNull public final Button btnSave;

  @NonNull public final EditText etAmount;

  @NonNull public final EditText etDescription;

  @NonNull public final RadioButton rbCredit;

  @NonNull public final RadioButton rbDebit;

  @NonNull public final RadioGroup rgAccountType;

  /**
   * Receives views the subclass has already looked up and cast; the parameter order, which is
   * alphabetical, is the order the subclass must follow.
   */
  protected DialogTransAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAmount, EditText etDescription, RadioButton rbCredit,
      RadioButton rbDebit, RadioGroup rgAccountType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.rbCredit = rbCredit;
    this.rbDebit = rbDebit;
    this.rgAccountType = rgAccountType;
  }

  @NonNull
  public static DialogTransAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is only honoured when root is non-null; the returned binding is typed by the
    // explicit type argument.
    return ViewDataBinding.<DialogTransAddBinding>inflateInternal(inflater, R.layout.dialog_trans_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view wherever it is shown.
    return ViewDataBinding.<DialogTransAddBinding>inflateInternal(inflater, R.layout.dialog_trans_add, null, false, component);
  }

  public static DialogTransAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the given view.
    return (DialogTransAddBinding)bind(component, view, R.layout.dialog_trans_add);
  }
}
