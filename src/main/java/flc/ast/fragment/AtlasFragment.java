/*
 * Shows a pull-to-refresh list of atlas entries that loads more as it scrolls, fetched page by
 * page from StkApi. initData starts an automatic refresh; a refresh resets page to 1 and replaces
 * the adapter's list, while each load more raises page and appends the results. Tapping an entry
 * stores its name, hash id and id in static fields of AtlasListActivity before starting that
 * activity. initView must run before any result arrives, because the callback writes into
 * atlasAdapter.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.activity.AtlasListActivity;
import flc.ast.adapter.AtlasAdapter;
import flc.ast.databinding.FragmentAtlasBinding;

import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class AtlasFragment extends BaseNoModelFragment<FragmentAtlasBinding> {

    /**
     * 1-based number of the last page requested; a refresh resets it and a load more increments
     * it.
     */
    private int page = 1;
    private AtlasAdapter atlasAdapter;

    private void getAtlasData() {
        // Fetches page `page` of the fixed tag with 10 items per page. The result arrives in the
        // callback, not on return, and is placed by the page that this request asked for.
        final int requestPage = page;
        StkApi.getAssembleTagResourceList("tgbxXGprZnJ", page, 10, null,
            new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, @Nullable Object data) {
                    List list = (List) data;
                    if (success) {
                        if (requestPage == 1) {
                            atlasAdapter.setList(list);
                        } else {
                            atlasAdapter.addData(list);
                        }
                    } else {
                        // A failed later page is asked for again by the next load more.
                        if (page == requestPage && page > 1) {
                            // Example: load more raises page from 2 to 3 and the request for page
                            // 3 fails, so page returns to 2 and the next load more asks for 3
                            // again. The page == requestPage check skips this when a refresh has
                            // already reset page in the meantime.
                            page--;
                        }
                        ToastUtils.showShort(msg);
                    }
                }
            });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_atlas;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        mDataBinding.atlasList.setLayoutManager(new LinearLayoutManager(mContext));
        atlasAdapter = new AtlasAdapter();
        mDataBinding.atlasList.setAdapter(atlasAdapter);
        // The fragment itself is the listener, so taps reach onItemClickCallback below.
        atlasAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // getItem(pos) looks up the tapped entry by its adapter position; the three fields are
        // read by AtlasListActivity after it starts.
        AtlasListActivity.atlasListTitle = atlasAdapter.getItem(pos).getName();
        AtlasListActivity.atlasListHashId = atlasAdapter.getItem(pos).getHashid();
        AtlasListActivity.atlasListId = atlasAdapter.getItem(pos).getId();
        startActivity(new Intent(mContext, AtlasListActivity.class));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Delay handed to finishLoadMore and finishRefresh below.
     */
    private final int refreshTime = 200;

    @Override
    public void initData() {
        mDataBinding.freshLayout.autoRefresh();
        mDataBinding.freshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getAtlasData();
                // The footer closes after a fixed 200 ms delay, whether or not the request has
                // returned by then.
                mDataBinding.freshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getAtlasData();
                // The header likewise closes after the fixed delay rather than when the first page
                // arrives.
                mDataBinding.freshLayout.finishRefresh(refreshTime);
            }
        });
    }

}
