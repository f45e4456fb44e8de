/*
 * Binds the launcher layout, whose only looked-up view is the confirm text in slot 1. The
 * constructor maps the two-slot array, drops the root's tag, registers the binding on the root and
 * marks it dirty. setVariable recognises only the click handler id, and executeBindings does
 * nothing but clear the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.LauncherActivity;
import flc.ast.view.TypefaceTextView;

import shink.mlsrj.wallc.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvLauncherConfirm, 1);
  }

  /**
   * Nonzero while a rebind is pending; -1 at start, 2 after invalidateAll, 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1;
  public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 for the root LinearLayout and slot 1 for the confirm text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views found by id, indexed as in sViewsWithIds; index 0 is the root.
  private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The confirm text is the parent's only view parameter, so it comes straight from slot 1.
    super(bindingComponent, root, 0, (TypefaceTextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Id 4 is the click handler; passing a non-LauncherActivity value here throws
    // ClassCastException.
    if (4 == variableId) {
      // The click handler is only type-checked; no binding expression uses it.
      LauncherActivity click = (LauncherActivity) variable;
    }
    else {
      // Any other id yields false, so a caller can tell the variable was not taken.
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
