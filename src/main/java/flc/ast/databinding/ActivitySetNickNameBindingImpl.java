/*
 * Binds the nickname-setting screen. A LinearLayout root holds an EditText and two
 * TypefaceTextView views, which are found by id once at construction and handed to the abstract
 * parent. The layout has no binding expressions, so each bind cycle only sets and clears a dirty
 * mask. Construction calls invalidateAll, which marks the mask and asks the library to rebind;
 * executeBindings later resets the mask to zero without touching any view. One variable id is
 * accepted but not kept.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.SetNickNameActivity;
import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

public class ActivitySetNickNameBindingImpl extends ActivitySetNickNameBinding   {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root
     * layout, so three ids plus the root give the size of 4 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSetNickNameContent, 1);
        sViewsWithIds.put(R.id.tvSetNickNameNum, 2);
        sViewsWithIds.put(R.id.tvSetNickNameConfirm, 3);
    }

    public ActivitySetNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Arguments are not in slot order: slot 1 comes first, then 3, then 2. The confirm view at
     * slot 3 goes before the count view at slot 2, so a change to either list must keep the two in
     * step.
     */
    private ActivitySetNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TypefaceTextView) bindings[3]
            , (TypefaceTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the layout tag is cleared, setRootTag attaches this binding to the root view, and
        // invalidateAll then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x2 is set here, but any nonzero mask makes hasPendingBindings report true
        // until executeBindings runs.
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
        // Any id other than 7 returns false, which tells the caller the variable does not belong
        // to this layout. For id 7, a value that is not a SetNickNameActivity throws
        // ClassCastException, while null passes the cast.
        if (7 == variableId) {
            // the value is only type-checked, not stored
            SetNickNameActivity activity = (SetNickNameActivity) variable;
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
        // Uses the same lock on this object as invalidateAll and hasPendingBindings. After this
        // runs, no bindings are pending until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
