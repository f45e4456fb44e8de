/*
 * Binds the screen for the user's own creations, with the same shape as the favourites binding:
 * eight views in slots 1 to 8 of a nine-slot array, passed to the parent grouped by type.
 * Construction clears the root's tag, attaches the binding to the root and marks it dirty. The
 * later rebind only resets the dirty flag.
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

public class ActivityMyMakeBindingImpl extends ActivityMyMakeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvMyMakeBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.llMyMakeControl, 3);
    sViewsWithIds.put(R.id.tvMyMakeCancel, 4);
    sViewsWithIds.put(R.id.tvMyMakeSelectAll, 5);
    sViewsWithIds.put(R.id.ivMyMakeDelete, 6);
    sViewsWithIds.put(R.id.ivMyMakeEdit, 7);
    sViewsWithIds.put(R.id.rvMyMake, 8);
  }

  /**
   * Nonzero means pending; invalidateAll sets 1 and executeBindings sets 0.
   */
  public long mDirtyFlags = -1;
  public ActivityMyMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 is the eight table entries plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Receives the views found by id, indexed as in sViewsWithIds; index 0 is the root.
  private ActivityMyMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken out of order: container 2, delete 6, edit 7, control 3, recycler 8, then
    // texts 1, 4 and 5, matching the parent's parameters.
    super(bindingComponent, root, 0, (StkRelativeLayout) bindings[2], (ImageView) bindings[6],
        (ImageView) bindings[7], (StkLinearLayout) bindings[3], (StkRecycleView) bindings[8],
        (TypefaceTextView) bindings[1], (TypefaceTextView) bindings[4], (TypefaceTextView) bindings[5]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Rebinding is requested only after the tags are settled, so the scheduled pass sees a
    // finished binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes are made under the lock so they do not race with the flag check in
      // hasPendingBindings.
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports success for any id while keeping no value.
    return variableSet;
  }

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
}
