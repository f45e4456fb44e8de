/*
 * Holds typed references to the image list screen's container, pull-to-refresh layout, recycler
 * and back text. These final fields are set once, by the constructor that a concrete subclass
 * calls after it has located each view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.view.TypefaceTextView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityImageListBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final StkRecycleView imageListRecycler;

  @NonNull
  public final TypefaceTextView backText;

  /**
   * The superclass is initialised with the component, root and observed-field count before any
   * view field is written.
   */
  public ActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout containerLayout, SmartRefreshLayout freshLayout,
      StkRecycleView imageListRecycler, TypefaceTextView backText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.freshLayout = freshLayout;
    this.imageListRecycler = imageListRecycler;
    this.backText = backText;
  }
}
