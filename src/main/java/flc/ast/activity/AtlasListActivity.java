/*
 * Shows one atlas's pictures in a pull-to-refresh grid. The caller fills the static title and hash
 * id, then starts this screen. Pulling down reloads page 1 and replaces the list; pulling up asks
 * for the next page and appends it. page is the cursor shared by the two listeners and
 * getAtlasListData, which rolls it back when a later page fails. Tapping a picture hands its url
 * to ImageDetailsActivity through that screen's static fields.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.AtlasListAdapter;
import flc.ast.databinding.ActivityAtlasListBinding;

import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;

/**
 * The pictures of one atlas, 15 a page in three columns; the atlas's title is the back text.
 */
public class AtlasListActivity extends BaseAc<ActivityAtlasListBinding> {
    /**
     * Static, so the caller sets these before starting this activity.
     */
    public static String atlasListTitle;
    public static String atlasListHashId;
    public static int atlasListId;
    /**
     * One-based page counter: page 1 replaces the list, any later page is appended.
     */
    private int page = 1;
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore, so the spinner closes 200
     * ms after the request is sent, not when its answer arrives.
     */
    private final int refreshTime = 200;
    private AtlasListAdapter atlasListAdapter;

    @Override
    public void initData() {
        mDataBinding.freshLayout.autoRefresh();
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request so that getAtlasListData asks for the new
                // page.
                page++;
                getAtlasListData();
                mDataBinding.freshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts the cursor over, and the page 1 answer then replaces everything
                // loaded so far.
                page = 1;
                getAtlasListData();
                mDataBinding.freshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backText.setText(atlasListTitle);
        mDataBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Three columns with 15 pictures a page, so each full page fills five rows.
        mDataBinding.atlasListRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        atlasListAdapter = new AtlasListAdapter();
        mDataBinding.atlasListRecycler.setAdapter(atlasListAdapter);
        // The activity itself is the listener; onItemClickCallback below handles the tap.
        atlasListAdapter.setOnItemClickListener(this);
    }

    private void getAtlasListData() {
        // Keeps the page this call asks for, since page may change before the answer comes back.
        final int requestPage = page;
        StkApi.getAssembleImgList(atlasListHashId, page, 15, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    // Decided by the page that was asked for, not by the current counter, so a
                    // late answer for page 1 still replaces the list.
                    if (requestPage == 1) {
                        atlasListAdapter.setList(list);
                    } else {
                        atlasListAdapter.addData(list);
                    }
                } else {
                    // Rolls back only when no other request has moved page since and page is past
                    // 1. Example: page 3 fails while page is still 3, so page becomes 2 and the
                    // next pull-up asks for 3 again; if a refresh reset page to 1 in the meantime,
                    // nothing changes.
                    if (page == requestPage && page > 1) {
                        page--;
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // ImageDetailsActivity reads these statics, so they must be set before it starts; flag 1
        // marks a list picture that can be loved.
        ImageDetailsActivity.imageDetailsUrl = atlasListAdapter.getItem(position).getRead_url();
        ImageDetailsActivity.imageDetailsFlag = 1;
        startActivity(new Intent(mContext, ImageDetailsActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_atlas_list;
    }
}
