/*
 * Binds one notch list item: a NotchInfo passed to setVariable drives the selected state of the
 * root frame and the image shown in its ImageView. Each change is recorded as a bit in mDirtyFlags
 * under the object's lock. executeBindings later takes a snapshot of those bits, clears them, and
 * pushes values to the views only when a relevant bit was set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.bean.NotchInfo;

public class ItemNotchBindingImpl extends ItemNotchBinding  {

    /**
     * Bit 0x1 marks a new NotchInfo and bit 0x2 marks a full invalidation. The constructor
     * replaces the initial -1 with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final ImageView mboundView1;

    public ItemNotchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of views pulled from the layout: index 0 is the root frame and
        // index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemNotchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        // Makes sure the first binding pass runs even before any NotchInfo is set, so the views
        // start from the null case handled in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 5 is the variable id of the notch item
        if (5 == variableId) {
            this.mNotchInfo = (NotchInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a setVariable that arrives
            // during this pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notchInfoImgRes = 0;
        NotchInfo notchInfo = mNotchInfo;
        boolean notchInfoIsSelected = false;

        // With a null notchInfo the selected state stays false and the image resource stays 0,
        // which clears the image.
        if ((dirtyFlags & 0x3L) != 0 && notchInfo != null) {
            notchInfoImgRes = notchInfo.resId;
            notchInfoIsSelected = notchInfo.selected;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setSelected(notchInfoIsSelected);
            this.mboundView1.setImageResource(notchInfoImgRes);
        }
    }
}
