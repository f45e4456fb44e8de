/*
 * Abstract binding base for a tab child item; it keeps the round image view it is given so callers
 * can reach it as roundImage.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTabChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  public ItemTabChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
  }
}
