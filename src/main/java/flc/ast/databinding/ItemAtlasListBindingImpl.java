/*
 * Concrete binding for one atlas list item. It finds a single image view by id under an
 * StkFrameLayout root and passes it to ItemAtlasListBinding. No expressions or variables exist, so
 * invalidateAll only marks the dirty mask and requests a rebind, and executeBindings only clears
 * the mask.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shink.mlsrj.wallc.R;

import stark.common.basic.view.container.StkFrameLayout;

public class ItemAtlasListBindingImpl extends ItemAtlasListBinding  {

    /**
     * The image id takes slot 1 and the root takes slot 0, hence the size of 2 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAtlasListImage, 1);
    }

    public ItemAtlasListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * The root cast expects an StkFrameLayout, and slot 1 must be an ImageView; any other type
     * throws ClassCastException.
     */
    private ItemAtlasListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((StkFrameLayout) bindings[0]).setTag(null);
        // Links the binding to the root once the layout tag is cleared; invalidateAll then queues
        // the first rebind.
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
     * Any nonzero mask counts as pending, which includes the all-ones value the field starts with.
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
     * Always false, since the binding was created with zero local observable fields.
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
