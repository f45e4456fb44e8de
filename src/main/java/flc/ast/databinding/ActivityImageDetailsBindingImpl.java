/*
 * Binds the image details layout. A static table gives the slot of each of five views, mapBindings
 * fills a six-slot array, and the private constructor casts the slots into the parent's fields in
 * the parent's parameter order, not slot order. The one variable recognised is the click handler
 * under id 3. A dirty flag marks pending work, and executeBindings only resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

public class ActivityImageDetailsBindingImpl extends ActivityImageDetailsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivImageDetailsImage, 1);
    sViewsWithIds.put(R.id.ivImageDetailsBack, 2);
    sViewsWithIds.put(R.id.tvImageDetailsLove, 3);
    sViewsWithIds.put(R.id.tvImageDetailsPreview, 4);
    sViewsWithIds.put(R.id.tvImageDetailsDownload, 5);
  }

  /**
   * Any nonzero value means bindings are pending: invalidateAll sets 2, and executeBindings sets
   * 0.
   */
  public long mDirtyFlags = -1;
  public ActivityImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers the five ids plus slot 0 for the root FrameLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views found by id, indexed as in sViewsWithIds; index 0 is the root.
  private ActivityImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The back image sits in slot 2 and the main image in slot 1, so each cast must follow the
    // parent constructor's parameter order, not the table's order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
        (TypefaceTextView) bindings[5], (TypefaceTextView) bindings[3], (TypefaceTextView) bindings[4]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last so the fields and root tag are in place before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    if (3 == variableId) {
      // The click handler is only type-checked; no binding expression uses it.
      ImageDetailsActivity click = (ImageDetailsActivity) variable;
    }
    else {
      // Any id other than 3 returns false, telling the caller this binding has no such variable.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
