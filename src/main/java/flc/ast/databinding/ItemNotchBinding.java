/*
 * Abstract item binding whose only state is a bindable NotchInfo held in mNotchInfo. Its
 * constructor passes its three arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.NotchInfo;

public abstract class ItemNotchBinding extends ViewDataBinding {

    @Bindable
    public NotchInfo mNotchInfo;

    public ItemNotchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
