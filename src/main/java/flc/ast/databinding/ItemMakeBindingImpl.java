/*
 * Concrete binding for one item in the make list. It finds an image view and a selector view by id
 * under an StkFrameLayout root and passes both to ItemMakeBinding. The layout has no expressions,
 * so the bind cycle only sets a dirty mask and later clears it.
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

public class ItemMakeBindingImpl extends ItemMakeBinding  {

    /**
     * The root takes slot 0, so the two ids fill slots 1 and 2 and mapBindings is asked for 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMakeImage, 1);
        sViewsWithIds.put(R.id.ivMakeSelector, 2);
    }

    public ItemMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slot 1 is passed first and slot 2 second, matching the image and selector parameters. A
     * non-StkFrameLayout root throws ClassCastException.
     */
    private ItemMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((StkFrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the tag is cleared; invalidateAll then requests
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
     * Reports true from construction or invalidateAll until executeBindings resets the mask.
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
