/*
 * Abstract base for the make-list item binding. A subclass constructs it with the item's picture
 * view and selector view plus the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMakeBinding extends ViewDataBinding {

    public ItemMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMakeImage, ImageView ivMakeSelector) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
