/*
 * Binds the make screen, the largest layout here, with sixteen looked-up views in slots 1 to 16
 * and the root in slot 0. The private constructor casts all seventeen slots and passes them to the
 * parent in the parent's fixed parameter order, which differs from slot order. After construction,
 * one dirty flag tracks pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, because no expression updates a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shink.mlsrj.wallc.R;

public class ActivityMakeBindingImpl extends ActivityMakeBinding {

  /**
   * Holds sixteen ids, so the array has 17 entries once the root slot is added. Adding a view
   * means giving it the next free slot and raising that count.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flImage, 1);
    sViewsWithIds.put(R.id.ivMakeImage, 2);
    sViewsWithIds.put(R.id.ivNotchImage, 3);
    sViewsWithIds.put(R.id.ivPreviewLock, 4);
    sViewsWithIds.put(R.id.ivMakeBack, 5);
    sViewsWithIds.put(R.id.llMakeControl, 6);
    sViewsWithIds.put(R.id.ivMakePick, 7);
    sViewsWithIds.put(R.id.ivMakeAlbum, 8);
    sViewsWithIds.put(R.id.ivMakePreview, 9);
    sViewsWithIds.put(R.id.ivMakePreserve, 10);
    sViewsWithIds.put(R.id.ivMakeDownload, 11);
    sViewsWithIds.put(R.id.flMakeData, 12);
    sViewsWithIds.put(R.id.freshLayout, 13);
    sViewsWithIds.put(R.id.rvMakeData, 14);
    sViewsWithIds.put(R.id.flBottom, 15);
    sViewsWithIds.put(R.id.rvMakeBg, 16);
  }

  /**
   * Begins at -1, so hasPendingBindings is true from construction until the first executeBindings.
   */
  public long mDirtyFlags = -1;
  public ActivityMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 17 here must stay one more than the highest slot in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  // Receives the views found by id, indexed as in sViewsWithIds; index 0 is the root.
  private ActivityMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The bottom frame (slot 15) goes first and the two recyclers last, the background list (16)
    // before the data list (14). Each cast must match its parameter position: swapping two
    // ImageView slots would still compile but bind the wrong view.
    super(bindingComponent, root, 0, (FrameLayout) bindings[15], (FrameLayout) bindings[1],
        (FrameLayout) bindings[12], (SmartRefreshLayout) bindings[13], (ImageView) bindings[8],
        (ImageView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[7],
        (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[4],
        (LinearLayout) bindings[6], (RecyclerView) bindings[16], (RecyclerView) bindings[14]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the scheduled rebind finds the binding already attached to its
    // root.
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
    boolean variableSet = true;
    // Returns true for any id without keeping the value.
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
