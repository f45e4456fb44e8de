/*
 * Abstract binding base for the wide screen item layout; its constructor receives the item's round
 * image view along with the layout root.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemWideScreenBinding extends ViewDataBinding {
  public ItemWideScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivWideScreenImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
