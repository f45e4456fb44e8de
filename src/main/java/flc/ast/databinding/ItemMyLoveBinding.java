/*
 * Abstract base for the favourites item binding. A subclass constructs it with the item's image
 * view and selector view plus the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMyLoveBinding extends ViewDataBinding {

    public ItemMyLoveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMyLoveImage, ImageView ivMyLoveSelector) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
