/*
 * Abstract base for the wide-screen fragment binding, holding its pull-to-refresh layout and
 * recycler list as public final fields. A subclass supplies both views to the constructor, which
 * stores them after the ViewDataBinding parent is set up.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentWideScreenBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout freshLayout;

    @NonNull
    public final StkRecycleView wideScreenList;

    public FragmentWideScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout freshLayout, StkRecycleView wideScreenList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freshLayout = freshLayout;
        this.wideScreenList = wideScreenList;
    }

}
