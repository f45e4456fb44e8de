/*
 * Shows a paged vertical list of resources fetched with StkApi.getTagResourceList, ten per page,
 * inside a pull-to-refresh layout. initData starts an automatic refresh and sets a listener:
 * refresh resets page to 1, load more advances it, and both call getWideScreenData. The callback
 * replaces the adapter list for page 1 and appends for later pages. Tapping an item passes its
 * read URL to ImageDetailsActivity through static fields.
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

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.adapter.WideScreenAdapter;
import flc.ast.databinding.FragmentWideScreenBinding;

import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;

public class WideScreenFragment extends BaseNoModelFragment<FragmentWideScreenBinding> {
    private WideScreenAdapter wideScreenAdapter;
    /**
     * Shared by the request and its callback. It is reset to 1 in onRefresh and advanced in onLoadMore.
     */
    private int page = 1;
    /**
     * Delay in milliseconds for finishRefresh and finishLoadMore; the header and footer close
     * after it even if the request is still running.
     */
    private final int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.fragment_wide_screen;
    }

    @Override
    public void initView() {
        // A single-column vertical list, unlike the three-column grids of the other fragments.
        mDataBinding.wideScreenList.setLayoutManager(new LinearLayoutManager(mContext));
        wideScreenAdapter = new WideScreenAdapter();
        mDataBinding.wideScreenList.setAdapter(wideScreenAdapter);
        wideScreenAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.autoRefresh();
        mDataBinding.freshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so getWideScreenData records the new value as
                // requestPage.
                page++;
                getWideScreenData();
                mDataBinding.freshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the list instead of appending.
                page = 1;
                getWideScreenData();
                mDataBinding.freshLayout.finishRefresh(refreshTime);
            }
        });
    }

    //获取宽屏数据
    private void getWideScreenData() {
        // The callback uses the page that this request asked for: page 1 means replace and any
        // other page means append.
        final int requestPage = page;
        // Requests 10 items of the current page under a fixed tag key.
        StkApi.getTagResourceList("FPBYXpKZsyW", page, 10, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // Cast to a raw List; on success it goes to the adapter without a type check.
                List listCallbackData = (List) data;
                if (success) {
                    if (requestPage == 1) {
                        wideScreenAdapter.setList(listCallbackData);
                    } else {
                        wideScreenAdapter.addData(listCallbackData);
                    }
                } else {
                    // On failure the message is shown and the current list is kept; a failed later
                    // page is asked for again by the next load more.
                    if (page == requestPage && page > 1) {
                        // Example: load more raises page from 4 to 5 and the call fails; both
                        // values are 5, so page returns to 4 and the next load more asks for page
                        // 5 again. After an intervening refresh page is 1, so it is not lowered.
                        page--;
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's read URL and flag 1 are put into static fields of ImageDetailsActivity before
        // the activity starts.
        ImageDetailsActivity.imageDetailsUrl = wideScreenAdapter.getItem(position).getRead_url();
        ImageDetailsActivity.imageDetailsFlag = 1;
        startActivity(new Intent(mContext, ImageDetailsActivity.class));
    }
}
