/*
 * Abstract binding base for the tab item layout; it receives the more icon, the child list and the
 * name text, and passes the layout root to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemTabBinding extends ViewDataBinding {
  public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabMore, StkRecycleView rvTabChild, TypefaceTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
