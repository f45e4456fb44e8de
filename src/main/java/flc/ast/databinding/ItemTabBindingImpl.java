/*
 * Connects the tab item layout to ItemTabBinding. The name text, child list and more icon are
 * found by id through sViewsWithIds and handed to the base constructor, the root linear layout's
 * tag is cleared, and a first binding pass is requested. Nothing here is bound to data, so each
 * pass just clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ItemTabBindingImpl extends ItemTabBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 1 is the name text,
        // 2 the child list and 3 the more icon, with slot 0 the root.
        sViewsWithIds.put(R.id.tvTabName, 1);
        sViewsWithIds.put(R.id.rvTabChild, 2);
        sViewsWithIds.put(R.id.ivTabMore, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[2]
            , (TypefaceTextView) bindings[1]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions the pass only marks the binding clean, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
