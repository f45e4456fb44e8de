/*
 * Typed handles to the image details layout, read by ImageDetailsActivity; the constructor fixes
 * each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

/**
 * Holds the image details screen's views that carry an id.
 */
public abstract class ActivityImageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageDetailsBack;

  /**
   * Target of the Glide load for the picture that is shown.
   */
  @NonNull
  public final ImageView ivImageDetailsImage;

  @NonNull
  public final TypefaceTextView tvImageDetailsDownload;

  /**
   * Hidden by ImageDetailsActivity for made pictures, which cannot be loved.
   */
  @NonNull
  public final TypefaceTextView tvImageDetailsLove;

  @NonNull
  public final TypefaceTextView tvImageDetailsPreview;

  /**
   * Views arrive in the order of these parameters, and a subclass must pass them the same way; two
   * ImageViews and three TypefaceTextViews sit side by side here, so a swap would still compile.
   */
  public ActivityImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageDetailsBack, ImageView ivImageDetailsImage,
      TypefaceTextView tvImageDetailsDownload, TypefaceTextView tvImageDetailsLove,
      TypefaceTextView tvImageDetailsPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDetailsBack = ivImageDetailsBack;
    this.ivImageDetailsImage = ivImageDetailsImage;
    this.tvImageDetailsDownload = tvImageDetailsDownload;
    this.tvImageDetailsLove = tvImageDetailsLove;
    this.tvImageDetailsPreview = tvImageDetailsPreview;
  }
}
