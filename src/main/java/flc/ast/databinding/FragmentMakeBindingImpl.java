/*
 * Concrete binding for the make fragment layout. Ten child views are found by id under an
 * StkLinearLayout root and passed to FragmentMakeBinding: a relative-layout container, four
 * ImageViews, a linear control bar, a recycler list and three TypefaceTextViews. The layout has no
 * expressions or variables, so each bind cycle only sets and clears a dirty mask. The views keep
 * the state they were inflated with until other code changes them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMakeBindingImpl extends FragmentMakeBinding  {

    /**
     * Ten ids take slots 1 to 10 and the root takes slot 0, which is why mapBindings is given a
     * size of 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMakeDataMake, 1);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
        sViewsWithIds.put(R.id.llMakeControl, 3);
        sViewsWithIds.put(R.id.tvMakeCancel, 4);
        sViewsWithIds.put(R.id.tvMakeSelectAll, 5);
        sViewsWithIds.put(R.id.ivMakeDelete, 6);
        sViewsWithIds.put(R.id.ivMakeEdit, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
        sViewsWithIds.put(R.id.ivMakeNoDataMake, 9);
        sViewsWithIds.put(R.id.rvMake, 10);
    }

    public FragmentMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Arguments are not in slot order. The slots go 2, 1, 6, 7, 9, 3, 10, 4, 5, 8, so the no-data
     * text at slot 8 is passed last and the container at slot 2 first. A change to the ids or to
     * the parent's parameters must keep both lists in step, or a cast fails or a field gets the
     * wrong view.
     */
    private FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (StkLinearLayout) bindings[3]
            , (StkRecycleView) bindings[10]
            , (TypefaceTextView) bindings[4]
            , (TypefaceTextView) bindings[5]
            , (TypefaceTextView) bindings[8]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared first, then setRootTag links the binding to the root, and
        // invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting mask to bit 0x1. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that invalidateAll and executeBindings take, so
            // the check and a reset cannot interleave.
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
        // Clearing the mask is the whole bind step, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
