/*
 * Concrete binding for one favourites item. It finds an image and a selector view by id under an
 * StkFrameLayout root and passes both to ItemMyLoveBinding. Nothing is bound by expression, so the
 * bind cycle only sets the dirty mask in invalidateAll and clears it in executeBindings.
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

public class ItemMyLoveBindingImpl extends ItemMyLoveBinding  {

    /**
     * The root takes slot 0 and the two ids take slots 1 and 2, giving the size of 3 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMyLoveImage, 1);
        sViewsWithIds.put(R.id.ivMyLoveSelector, 2);
    }

    public ItemMyLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 are passed in order as the image and the selector. A root of a type other than
     * StkFrameLayout throws ClassCastException.
     */
    private ItemMyLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((StkFrameLayout) bindings[0]).setTag(null);
        // Attaches the binding to its root once the tag is cleared; invalidateAll then requests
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
     * Returns true between construction or invalidateAll and the next executeBindings.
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
     * Always false, because zero local observable fields exist.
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
