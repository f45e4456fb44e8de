/*
 * Abstract base for an atlas list item binding. A subclass constructs it with the item's image
 * view plus the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAtlasListBinding extends ViewDataBinding {

    public ItemAtlasListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAtlasListImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
