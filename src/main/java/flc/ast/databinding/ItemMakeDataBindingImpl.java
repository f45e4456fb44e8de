/*
 * Concrete binding for one make-data item. It finds a single rounded image by id under an
 * StkLinearLayout root and passes it to ItemMakeDataBinding. There are no variables, so
 * invalidateAll sets the dirty mask to 0x1 and requests a rebind, and executeBindings clears it
 * again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shink.mlsrj.wallc.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemMakeDataBindingImpl extends ItemMakeDataBinding  {

    /**
     * The image id takes slot 1 after the root's slot 0, which is why mapBindings is given a size
     * of 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMakeDataImage, 1);
    }

    public ItemMakeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    /**
     * Slot 1 must be a RoundImageView and the root an StkLinearLayout; any other type throws
     * ClassCastException at these casts.
     */
    private ItemMakeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Links the binding to the root after its tag is cleared; invalidateAll then queues the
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
     * True while the mask is nonzero, starting from its all-ones initial value.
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
     * Always false, because the constructor registers zero local observable fields.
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
