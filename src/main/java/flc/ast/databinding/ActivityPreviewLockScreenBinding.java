/*
 * Typed handles to the lock screen preview layout, its root frame and the image, each fixed once
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root frame itself along with the preview image.
 */
public abstract class ActivityPreviewLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView previewImage;

  /**
   * Unlike the other bindings here, the frame comes before the image rather than in name order.
   */
  public ActivityPreviewLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.previewImage = previewImage;
  }
}
