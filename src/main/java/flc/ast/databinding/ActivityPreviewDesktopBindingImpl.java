/*
 * Binds the desktop preview layout, where the root FrameLayout in slot 0 is itself a parent field
 * and the preview image is in slot 1. The constructor maps the two slots, clears the root's tag
 * through the stored field, registers the binding on the root and marks it dirty. Only the click
 * handler id is recognised as a variable.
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

import flc.ast.activity.PreviewDesktopActivity;

import shink.mlsrj.wallc.R;

public class ActivityPreviewDesktopBindingImpl extends ActivityPreviewDesktopBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_preview_desktop_image, 1);
  }

  /**
   * Nonzero while a rebind is pending; invalidateAll sets 2 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1;
  public ActivityPreviewDesktopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root frame at 0 and the image at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views found by id, indexed as in sViewsWithIds; index 0 is the root.
  private ActivityPreviewDesktopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 doubles as the rootFrame field, so the root is both the bound view and a named field.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1]);
    // rootFrame is the same object as slot 0, so this clears the root's tag after mapping.
    this.rootFrame.setTag(null);
    setRootTag(root);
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
    // Id 1 is the click handler; a value of any other type throws ClassCastException on this cast.
    if (1 == variableId) {
      // The click handler is only type-checked; no binding expression uses it.
      PreviewDesktopActivity click = (PreviewDesktopActivity) variable;
    }
    else {
      // Other ids return false, so the caller knows nothing was set.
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
