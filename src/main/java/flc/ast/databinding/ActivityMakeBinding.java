/*
 * Typed handles to the make layout's views, each stored once in a final field by the constructor.
 * It sets no listeners or values itself: a subclass passes the views in, and the screen that uses
 * it reads these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the make screen's views that carry an id.
 */
public abstract class ActivityMakeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flMakeData;

  /**
   * Pull-to-refresh container from the SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final ImageView ivMakeAlbum;

  @NonNull
  public final ImageView ivMakeBack;

  @NonNull
  public final ImageView ivMakeDownload;

  @NonNull
  public final ImageView ivMakeImage;

  @NonNull
  public final ImageView ivMakePick;

  @NonNull
  public final ImageView ivMakePreserve;

  @NonNull
  public final ImageView ivMakePreview;

  @NonNull
  public final ImageView ivNotchImage;

  @NonNull
  public final ImageView ivPreviewLock;

  @NonNull
  public final LinearLayout llMakeControl;

  /**
   * Both lists are plain RecyclerViews, so each needs a layout manager and an adapter before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView rvMakeBg;

  @NonNull
  public final RecyclerView rvMakeData;

  /**
   * Parameters follow the field names alphabetically. A subclass must pass each view in exactly
   * this order: many parameters share the type ImageView or FrameLayout, so swapping two of them
   * would still compile.
   */
  public ActivityMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, FrameLayout flImage, FrameLayout flMakeData,
      SmartRefreshLayout freshLayout, ImageView ivMakeAlbum, ImageView ivMakeBack,
      ImageView ivMakeDownload, ImageView ivMakeImage, ImageView ivMakePick,
      ImageView ivMakePreserve, ImageView ivMakePreview, ImageView ivNotchImage,
      ImageView ivPreviewLock, LinearLayout llMakeControl, RecyclerView rvMakeBg,
      RecyclerView rvMakeData) {
    // _localFieldCount goes to ViewDataBinding unchanged; ActivityHomeBindingImpl passes 0 for its
    // layout, which has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flImage = flImage;
    this.flMakeData = flMakeData;
    this.freshLayout = freshLayout;
    this.ivMakeAlbum = ivMakeAlbum;
    this.ivMakeBack = ivMakeBack;
    this.ivMakeDownload = ivMakeDownload;
    this.ivMakeImage = ivMakeImage;
    this.ivMakePick = ivMakePick;
    this.ivMakePreserve = ivMakePreserve;
    this.ivMakePreview = ivMakePreview;
    this.ivNotchImage = ivNotchImage;
    this.ivPreviewLock = ivPreviewLock;
    this.llMakeControl = llMakeControl;
    this.rvMakeBg = rvMakeBg;
    this.rvMakeData = rvMakeData;
  }
}
