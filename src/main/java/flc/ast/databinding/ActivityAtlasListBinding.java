/*
 * Holds typed references to the atlas list screen's container, pull-to-refresh layout, recycler
 * and back text, so callers reach them without looking views up by id. The fields are final and
 * are set once, by the constructor a concrete subclass calls after it has found the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.view.TypefaceTextView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAtlasListBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final StkRecycleView atlasListRecycler;

  @NonNull
  public final TypefaceTextView backText;

  /**
   * The base class takes the component, root and observed-field count first, and the four views
   * are assigned only after that.
   */
  public ActivityAtlasListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout containerLayout, SmartRefreshLayout freshLayout,
      StkRecycleView atlasListRecycler, TypefaceTextView backText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.freshLayout = freshLayout;
    this.atlasListRecycler = atlasListRecycler;
    this.backText = backText;
  }
}
