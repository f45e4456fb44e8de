/*
 * Abstract binding base for the popular image item layout; its constructor takes the item's image
 * view and passes the root to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularBinding extends ViewDataBinding {
  public ItemPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPopularImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
