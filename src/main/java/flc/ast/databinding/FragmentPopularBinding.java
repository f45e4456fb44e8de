/*
 * Abstract base for the popular-wallpaper fragment binding, holding its pull-to-refresh layout and
 * recycler list as public final fields. A subclass passes both views to the constructor, which
 * stores them once the ViewDataBinding parent is built.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPopularBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout freshLayout;

    @NonNull
    public final StkRecycleView popularList;

    public FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout freshLayout, StkRecycleView popularList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freshLayout = freshLayout;
        this.popularList = popularList;
    }

}
