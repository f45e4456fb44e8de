/*
 * Gives HomeActivity typed access to each home layout view that has an id. ActivityHomeBindingImpl
 * finds the views and passes them to this constructor, which stores each one in its final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the home screen's views that carry an id.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Frame that holds the tab fragments; HomeActivity hides it while Classify is shown.
   */
  @NonNull
  public final FrameLayout flHomeContainer;

  /**
   * List of classify tag rows, visible only on the Classify tab.
   */
  @NonNull
  public final StkRecycleView rvHomeClassify;

  /**
   * The five tab views that follow are the ones HomeActivity puts into its tabs array, in tab
   * order.
   */
  @NonNull
  public final TypefaceTextView tvHomeAtlas;

  @NonNull
  public final TypefaceTextView tvHomeClassify;

  @NonNull
  public final TypefaceTextView tvHomeMake;

  @NonNull
  public final TypefaceTextView tvHomeMyLove;

  @NonNull
  public final TypefaceTextView tvHomeMyMake;

  @NonNull
  public final TypefaceTextView tvHomeName;

  @NonNull
  public final TypefaceTextView tvHomePopular;

  @NonNull
  public final TypefaceTextView tvHomeWideScreen;

  /**
   * Parameters are in alphabetical order of the view names, not in layout order, so
   * ActivityHomeBindingImpl passes its slots out of sequence; any change here must be matched
   * there.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContainer, StkRecycleView rvHomeClassify, TypefaceTextView tvHomeAtlas,
      TypefaceTextView tvHomeClassify, TypefaceTextView tvHomeMake, TypefaceTextView tvHomeMyLove,
      TypefaceTextView tvHomeMyMake, TypefaceTextView tvHomeName, TypefaceTextView tvHomePopular,
      TypefaceTextView tvHomeWideScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContainer = flHomeContainer;
    this.rvHomeClassify = rvHomeClassify;
    this.tvHomeAtlas = tvHomeAtlas;
    this.tvHomeClassify = tvHomeClassify;
    this.tvHomeMake = tvHomeMake;
    this.tvHomeMyLove = tvHomeMyLove;
    this.tvHomeMyMake = tvHomeMyMake;
    this.tvHomeName = tvHomeName;
    this.tvHomePopular = tvHomePopular;
    this.tvHomeWideScreen = tvHomeWideScreen;
  }
}
