/*
 * Concrete binding for the fragment_add_edit_user layout. mapBindings gathers twelve slots: the
 * root ViewGroup at 0 and eleven id-mapped views at 1 to 11. The private constructor casts these
 * into the base fields, swaps the root's tag for a reference to this binding and requests a first
 * rebind. There are no variables or observed fields, so rebinding only clears the dirty flag.
 */
package com.oblenia.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblenia.account.R;

public class FragmentAddEditUserBindingImpl extends FragmentAddEditUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the 12-element bindings array; adding a view means a new slot
        // here, a larger size in the constructor and a new cast.
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.rgGender, 2);
        sViewsWithIds.put(R.id.rbMale, 3);
        sViewsWithIds.put(R.id.rbFemale, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
        sViewsWithIds.put(R.id.etCity, 6);
        sViewsWithIds.put(R.id.etPhone1, 7);
        sViewsWithIds.put(R.id.etPhone2, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
        sViewsWithIds.put(R.id.etComments, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentAddEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor: btnSave comes from slot 11, etAddress from slot 5,
        // and so on, with rbFemale at slot 4 passed before rbMale at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value already signals pending work; 0x1 keeps
                // hasPendingBindings true until executeBindings stores 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
