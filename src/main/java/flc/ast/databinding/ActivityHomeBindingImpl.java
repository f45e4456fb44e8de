/*
 * Builds the home screen's binding: at construction it collects the root and ten views by id,
 * passes them to the superclass fields, tags the root with this binding and asks for a first
 * binding pass. No variables or observed fields exist here, so a binding pass only clears the
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  /**
   * Ten ids fill slots 1 to 10. Slot 0 is the root StkLinearLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The number is the view's slot, for example tvHomeName lands in slot 1, which the constructor
    // passes as the eighth view argument.
    sViewsWithIds.put(R.id.tvHomeName, 1);
    sViewsWithIds.put(R.id.tvHomeMyLove, 2);
    sViewsWithIds.put(R.id.tvHomeMyMake, 3);
    sViewsWithIds.put(R.id.flHomeContainer, 4);
    sViewsWithIds.put(R.id.rvHomeClassify, 5);
    sViewsWithIds.put(R.id.tvHomePopular, 6);
    sViewsWithIds.put(R.id.tvHomeWideScreen, 7);
    sViewsWithIds.put(R.id.tvHomeClassify, 8);
    sViewsWithIds.put(R.id.tvHomeAtlas, 9);
    sViewsWithIds.put(R.id.tvHomeMake, 10);
  }

  /**
   * Starts nonzero (-1), so bindings count as pending until the first executeBindings sets it to
   * 0.
   */
  public long mDirtyFlags = -1;
  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root plus ten ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views found by id, indexed as in sViewsWithIds; index 0 is the root.
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are passed out of sequence.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (StkRecycleView) bindings[5],
        (TypefaceTextView) bindings[9], (TypefaceTextView) bindings[8], (TypefaceTextView) bindings[10],
        (TypefaceTextView) bindings[2], (TypefaceTextView) bindings[3], (TypefaceTextView) bindings[1],
        (TypefaceTextView) bindings[6], (TypefaceTextView) bindings[7]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the first pass is queued rather than run
    // inside the constructor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A long written outside a lock may be seen half-updated by another thread, so every read and
    // write of the flag shares this instance's lock.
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
    // Reports true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag is the whole pass; hasPendingBindings
      // then gives false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
