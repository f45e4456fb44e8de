/*
 * Typed handles to the make tab layout, including the views of its edit bar and of its empty
 * state; the constructor stores each one once.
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
 * Holds the make tab's views that carry an id; rlMakeNo is the empty-state text.
 */
public abstract class FragmentMakeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout idAdView;

  @NonNull
  public final ImageView ivMakeDataMake;

  @NonNull
  public final ImageView ivMakeDelete;

  @NonNull
  public final ImageView ivMakeEdit;

  @NonNull
  public final ImageView ivMakeNoDataMake;

  @NonNull
  public final StkLinearLayout llEdit;

  @NonNull
  public final StkRecycleView rvMakeList;

  @NonNull
  public final TypefaceTextView tvMakeCancel;

  @NonNull
  public final TypefaceTextView tvMakeSelectAll;

  /**
   * A TypefaceTextView, so code can set or hide its text through this field.
   */
  @NonNull
  public final TypefaceTextView rlMakeNo;

  /**
   * Parameters follow name order except rlMakeNo, which comes last. Four ImageViews and three
   * TypefaceTextViews sit side by side, so a swapped argument would still compile.
   */
  public FragmentMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout idAdView, ImageView ivMakeDataMake, ImageView ivMakeDelete,
      ImageView ivMakeEdit, ImageView ivMakeNoDataMake, StkLinearLayout llEdit,
      StkRecycleView rvMakeList, TypefaceTextView tvMakeCancel, TypefaceTextView tvMakeSelectAll,
      TypefaceTextView rlMakeNo) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.idAdView = idAdView;
    this.ivMakeDataMake = ivMakeDataMake;
    this.ivMakeDelete = ivMakeDelete;
    this.ivMakeEdit = ivMakeEdit;
    this.ivMakeNoDataMake = ivMakeNoDataMake;
    this.llEdit = llEdit;
    this.rvMakeList = rvMakeList;
    this.tvMakeCancel = tvMakeCancel;
    this.tvMakeSelectAll = tvMakeSelectAll;
    this.rlMakeNo = rlMakeNo;
  }
}
