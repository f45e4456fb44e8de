/*
 * Typed handles to the my-works layout, each view stored once in a final field by the constructor;
 * the class adds no behaviour of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the my-works screen's views that carry an id.
 */
public abstract class ActivityMyMakeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMyMakeDelete;

  @NonNull
  public final ImageView ivMyMakeEdit;

  /**
   * This linear layout and the ImageView ivMyMakeEdit share a name stem but are distinct views.
   */
  @NonNull
  public final StkLinearLayout llMyMakeEdit;

  @NonNull
  public final StkRecycleView rvMyMakeList;

  @NonNull
  public final TypefaceTextView tvMyMakeBack;

  @NonNull
  public final TypefaceTextView tvMyMakeCancel;

  @NonNull
  public final TypefaceTextView tvMyMakeSelectAll;

  /**
   * Parameters come in alphabetical order of the names. Adjacent parameters share the types
   * ImageView and TypefaceTextView, so a misordered call would still compile; keep the views in
   * exactly this order.
   */
  public ActivityMyMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMyMakeDelete, ImageView ivMyMakeEdit,
      StkLinearLayout llMyMakeEdit, StkRecycleView rvMyMakeList, TypefaceTextView tvMyMakeBack,
      TypefaceTextView tvMyMakeCancel, TypefaceTextView tvMyMakeSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMyMakeDelete = ivMyMakeDelete;
    this.ivMyMakeEdit = ivMyMakeEdit;
    this.llMyMakeEdit = llMyMakeEdit;
    this.rvMyMakeList = rvMyMakeList;
    this.tvMyMakeBack = tvMyMakeBack;
    this.tvMyMakeCancel = tvMyMakeCancel;
    this.tvMyMakeSelectAll = tvMyMakeSelectAll;
  }
}
