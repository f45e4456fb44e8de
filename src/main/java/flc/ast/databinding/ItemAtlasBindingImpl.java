/*
 * Concrete binding for one atlas item. It finds a rounded image and a name text view by id under
 * an StkFrameLayout root and passes them to ItemAtlasBinding. No variables or expressions exist,
 * so the bind cycle only sets a dirty mask in invalidateAll and clears it in executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class ItemAtlasBindingImpl extends ItemAtlasBinding  {

    /**
     * The root takes slot 0 and the two ids take slots 1 and 2, so mapBindings is given a size of
     * 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAtlasImage, 1);
        sViewsWithIds.put(R.id.tvAtlasName, 2);
    }

    public ItemAtlasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slot 1 must hold a RoundImageView and slot 2 a TypefaceTextView, and the root must be an
     * StkFrameLayout; a view of any other type throws ClassCastException here.
     */
    private ItemAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TypefaceTextView) bindings[2]
            );
        ((StkFrameLayout) bindings[0]).setTag(null);
        // Ties the binding to the root after the tag is cleared; invalidateAll then requests the
        // first rebind.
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

    /**
     * True until executeBindings has cleared the mask, which starts with all 64 bits set.
     */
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

    /**
     * Always false, because zero local observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
