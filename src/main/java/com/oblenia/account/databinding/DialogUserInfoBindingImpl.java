/*
 * Concrete binding for the dialog_user_info layout. Its public constructor has mapBindings collect
 * thirteen slots: the root ViewGroup in slot 0 and twelve id-mapped views in slots 1 to 12. The
 * private constructor casts them into the base fields, clears the root's tag, stores this binding
 * on the root and requests a first rebind. Nothing is observed or bound from variables, so a
 * rebind only zeroes the dirty flag.
 */
package com.oblenia.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblenia.account.R;

public class DialogUserInfoBindingImpl extends DialogUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay unique and below the array size of 13 passed to mapBindings,
        // since slot 0 is the root.
        sViewsWithIds.put(R.id.dialogUserID, 1);
        sViewsWithIds.put(R.id.dialogUserName, 2);
        sViewsWithIds.put(R.id.dialogUserGender, 3);
        sViewsWithIds.put(R.id.dialogUserAddress, 4);
        sViewsWithIds.put(R.id.dialogUserCity, 5);
        sViewsWithIds.put(R.id.dialogUserPhone1, 6);
        sViewsWithIds.put(R.id.dialogUserPhone2, 7);
        sViewsWithIds.put(R.id.dialogUserEmail, 8);
        sViewsWithIds.put(R.id.dialogUserComments, 9);
        sViewsWithIds.put(R.id.dialogUserCreated, 10);
        sViewsWithIds.put(R.id.dialogUserModified, 11);
        sViewsWithIds.put(R.id.btnOk, 12);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public DialogUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order:
        // dialogUserAddress is slot 4 and dialogUserID is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Removes the tag mapBindings relied on, so only setRootTag's binding reference stays on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the initial all-ones value already counts as pending, and
                // executeBindings sets it to 0.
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
        // With a local field count of 0 no observable is registered, so a change can never trigger
        // a rebind here.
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
