/*
 * Abstract base for the atlas fragment's layout binding, exposing three views as public final
 * fields: a container, a pull-to-refresh layout and a recycler list. A subclass finds the views
 * and passes them to the constructor, which stores them once the ViewDataBinding parent is built.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentAtlasBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final SmartRefreshLayout freshLayout;

    @NonNull
    public final StkRecycleView atlasList;

    public FragmentAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, SmartRefreshLayout freshLayout, StkRecycleView atlasList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.freshLayout = freshLayout;
        this.atlasList = atlasList;
    }

}
