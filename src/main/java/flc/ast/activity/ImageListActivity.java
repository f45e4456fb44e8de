/*
 * Shows a three-column grid of resources for one tag, loaded 15 at a time from StkApi, with
 * pull-to-refresh and load-more. The caller sets the static imageListTitle and imageListHashId
 * before starting the activity: the title labels the back text and the id selects the tag. The
 * page field drives paging, so a refresh resets it to 1 and replaces the list, while load more
 * raises it and appends. Tapping an item hands its read URL to ImageDetailsActivity through that
 * class's static fields.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.adapter.PopularAdapter;
import flc.ast.databinding.ActivityImageListBinding;

import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;

public class ImageListActivity extends BaseAc<ActivityImageListBinding> {
    /**
     * Static, so each launch shows whatever value was last assigned before startActivity, not a
     * value carried in the Intent.
     */
    public static String imageListTitle;
    public static String imageListHashId;
    /**
     * Next page number to request, starting at 1; only results for page 1 replace the adapter
     * contents.
     */
    private int page = 1;
    /**
     * Delay in milliseconds before the refresh and load-more indicators close; it is fixed and not
     * tied to when the response arrives.
     */
    private final int refreshTime = 200;
    private PopularAdapter popularAdapter;
    @Override
    public void initData() {
        // Starts the refresh animation; the page-1 request itself is made by the onRefresh
        // listener set below.
        mDataBinding.freshLayout.autoRefresh();
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // Load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getPopularData();
                mDataBinding.freshLayout.finishLoadMore(refreshTime);
            }

            // Reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPopularData();
                mDataBinding.freshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backText.setText(imageListTitle);
        mDataBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Three columns per row.
        mDataBinding.imageListRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        popularAdapter = new PopularAdapter();
        mDataBinding.imageListRecycler.setAdapter(popularAdapter);
        popularAdapter.setOnItemClickListener(this);
    }
    private void getPopularData() {
        final int requestPage = page;
        // Asks for the tag's items on the current page, 15 per page, with the answer delivered to
        // onResult.
        StkApi.getTagResourceList(imageListHashId, page, 15, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The cast runs before success is checked, but the list is only used on the
                // success path.
                List list = (List) result;
                if (success) {
                    // The page is the one this request asked for, not a later value of the field.
                    if (requestPage == 1) {
                        popularAdapter.setList(list);
                    } else {
                        popularAdapter.addData(list);
                    }
                } else {
                    // On failure the message is shown as the toast text and the list is left
                    // unchanged; a failed later page is asked for again by the next load more.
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
        ImageDetailsActivity.imageDetailsUrl = popularAdapter.getItem(position).getRead_url();
        // The flag is passed through unchanged for ImageDetailsActivity to read.
        ImageDetailsActivity.imageDetailsFlag = 1;
        startActivity(new Intent(mContext, ImageDetailsActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_list;
    }
}
