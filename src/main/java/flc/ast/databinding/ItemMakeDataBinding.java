/*
 * Abstract base for the make-data item binding. A subclass constructs it with one rounded image
 * view along with the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMakeDataBinding extends ViewDataBinding {

    public ItemMakeDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivMakeDataImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
