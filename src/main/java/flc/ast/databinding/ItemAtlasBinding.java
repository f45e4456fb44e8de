/*
 * Abstract base for the atlas item binding. A subclass constructs it with the item's rounded image
 * view and name text view along with the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TypefaceTextView;

import stark.common.basic.view.RoundImageView;

public abstract class ItemAtlasBinding extends ViewDataBinding {

    public ItemAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivAtlasImage, TypefaceTextView tvAtlasName) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
