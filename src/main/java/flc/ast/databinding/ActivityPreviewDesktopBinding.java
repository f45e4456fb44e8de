/*
 * Exposes the desktop preview screen's root frame and its preview image as final fields. Both are
 * set once, by the constructor a concrete binding calls after mapping the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewDesktopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView previewImage;

  /**
   * The superclass gets the component, root and field count before either view is stored.
   */
  public ActivityPreviewDesktopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.previewImage = previewImage;
  }
}
