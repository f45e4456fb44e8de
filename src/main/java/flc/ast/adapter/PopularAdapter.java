/*
 * Binds StkResourceBean entries to item_popular rows, loading the thumbnail URL with Glide or,
 * when that is null or empty, the read URL. The constructor passes 3 to the base adapter and
 * registers a StkEmptyProvider, sized from a third of the screen width and 120, before the row
 * provider. Each row is bound by the provider whose view type matches.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import shink.mlsrj.wallc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * 热门列表适配器
 */
public class PopularAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public PopularAdapter() {
        super(3);
        // Integer third of ScreenUtils.getScreenWidth(), truncated: 1000 gives 333. It is passed
        // through SizeUtils.px2dp before the empty provider uses it.
        int width = ScreenUtils.getScreenWidth() / 3;
        addItemProvider(new StkEmptyProvider<StkResourceBean>(SizeUtils.px2dp(width), 120));
        addItemProvider(new PopularItemProvider());
    }

    /**
     * Row provider for view type 1; it inflates item_popular and fills ivPopularImage.
     */
    private class PopularItemProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_popular;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResourceBean item) {
            // TextUtils.isEmpty is true for both null and "", so either case sends getRead_url()
            // to Glide instead; exactly one load starts per bind.
            if (TextUtils.isEmpty(item.getThumbnail_urls())) {
                Glide.with(getContext()).load(item.getRead_url()).into((ImageView) baseViewHolder.getView(R.id.ivPopularImage));
            } else {
                Glide.with(getContext()).load(item.getThumbnail_urls()).into((ImageView) baseViewHolder.getView(R.id.ivPopularImage));
            }
        }
    }
}
