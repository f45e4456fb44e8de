/*
 * Concrete binding for the atlas fragment. It finds the container, refresh layout and list by id
 * under an StkLinearLayout root and passes them to FragmentAtlasBinding. With no variables and no
 * observed fields, rebinding comes down to a dirty mask: invalidateAll sets it to 0x1 and
 * executeBindings clears it, leaving the views exactly as inflated.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sigmob.sdk.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentAtlasBindingImpl extends FragmentAtlasBinding  {

    /**
     * Slot 0 of the bindings array belongs to the root, so the three ids fill slots 1 to 3 and
     * mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(shink.mlsrj.wallc.R.id.freshLayout, 2);
        sViewsWithIds.put(shink.mlsrj.wallc.R.id.rvAtlas, 3);
    }

    public FragmentAtlasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slots 1, 2 and 3 are passed in the order of the parent's container, freshLayout and
     * atlasList parameters. The root at slot 0 is cast to StkLinearLayout, so any other root type
     * throws ClassCastException.
     */
    private FragmentAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (StkRecycleView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view after its layout tag has been cleared; invalidateAll
        // then requests the first rebind.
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
     * Returns true from construction until executeBindings clears the mask, because the field
     * starts with all 64 bits set.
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
     * Always false, because the binding was built with zero local observable fields.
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
