/*
 * Binds the settings screen layout to typed view references, with no bound expressions. The
 * constructor has the library walk the inflated tree once and put each view whose id is listed in
 * sViewsWithIds into an array slot. It then hands those slots to the superclass fields. A long of
 * dirty flags tracks pending work: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings only clears it, since nothing is evaluated.
 */
package com.oblenia.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblenia.account.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // mapped slots run from 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeadingTheme, 1);
        sViewsWithIds.put(R.id.tvDescriptionTheme, 2);
        sViewsWithIds.put(R.id.switchTheme, 3);
        sViewsWithIds.put(R.id.tvHeadingLock, 4);
        sViewsWithIds.put(R.id.tvDescriptionLock, 5);
        sViewsWithIds.put(R.id.switchLock, 6);
        sViewsWithIds.put(R.id.tvHeadingCaches, 7);
        sViewsWithIds.put(R.id.tvDescriptionCaches, 8);
        sViewsWithIds.put(R.id.tvHeadingAppVersion, 9);
        sViewsWithIds.put(R.id.tvDescriptionAppVersion, 10);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root plus the ten mapped ids; a smaller size would put slot 10
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; for example,
        // bindings[6] is switchLock in the map above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
