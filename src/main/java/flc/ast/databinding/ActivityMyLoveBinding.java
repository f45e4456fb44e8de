/*
 * Typed handles to the favourites layout, each view fixed once by the constructor; the class sets
 * no listeners or values itself.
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
 * Holds the favourites screen's views that carry an id.
 */
public abstract class ActivityMyLoveBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMyLoveDelete;

  @NonNull
  public final ImageView ivMyLoveEdit;

  /**
   * Two views share the MyLoveEdit name: this linear layout and the ImageView ivMyLoveEdit. They
   * are separate objects.
   */
  @NonNull
  public final StkLinearLayout llMyLoveEdit;

  @NonNull
  public final StkRecycleView rvMyLoveList;

  @NonNull
  public final TypefaceTextView tvMyLoveBack;

  @NonNull
  public final TypefaceTextView tvMyLoveCancel;

  @NonNull
  public final TypefaceTextView tvMyLoveSelectAll;

  /**
   * Parameters follow the field names alphabetically. Two ImageViews and three TypefaceTextViews
   * sit side by side, so a swapped argument would still compile; pass the views in exactly this
   * order.
   */
  public ActivityMyLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivMyLoveDelete, ImageView ivMyLoveEdit,
      StkLinearLayout llMyLoveEdit, StkRecycleView rvMyLoveList, TypefaceTextView tvMyLoveBack,
      TypefaceTextView tvMyLoveCancel, TypefaceTextView tvMyLoveSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMyLoveDelete = ivMyLoveDelete;
    this.ivMyLoveEdit = ivMyLoveEdit;
    this.llMyLoveEdit = llMyLoveEdit;
    this.rvMyLoveList = rvMyLoveList;
    this.tvMyLoveBack = tvMyLoveBack;
    this.tvMyLoveCancel = tvMyLoveCancel;
    this.tvMyLoveSelectAll = tvMyLoveSelectAll;
  }
}
