/*
 * Binds the atlas list layout. A static table gives each view id its slot, mapBindings fills those
 * slots from the inflated tree, and the private constructor casts them into the parent's fields. A
 * single dirty flag then tracks pending work: construction marks it set, the library's scheduled
 * rebind calls executeBindings, and that call only clears it, because no expression writes to any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAtlasListBindingImpl extends ActivityAtlasListBinding {

  /**
   * Slot 0 is reserved for the root, so the four ids here fill slots 1 to 4 and the array needs 5
   * entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvAtlasListBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.freshLayout, 3);
    sViewsWithIds.put(R.id.rvAtlasList, 4);
  }

  /**
   * Starts at -1 so the binding already counts as pending before invalidateAll runs; any nonzero
   * value means a rebind is due.
   */
  public long mDirtyFlags = -1;
  public ActivityAtlasListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views found by id, indexed as in sViewsWithIds; index 0 is the root.
  private ActivityAtlasListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero passed up means no observable fields are watched, which is why onFieldChange can
    // always return false.
    super(bindingComponent, root, 0, (StkRelativeLayout) bindings[2], (SmartRefreshLayout) bindings[3],
        (StkRecycleView) bindings[4], (TypefaceTextView) bindings[1]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any id and keeps nothing.
    boolean variableSet = true;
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
