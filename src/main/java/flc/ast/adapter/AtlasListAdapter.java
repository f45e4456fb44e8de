/*
 * Shows StkImgBean images in item_atlas_list rows, preferring each bean's thumbnail URL and
 * falling back to its read URL. The constructor passes 3 to the base adapter and registers a
 * StkEmptyProvider, sized from a third of the screen width and 120, ahead of the image provider. A
 * row reaches convert only through the provider whose view type matches it.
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
import stark.common.bean.StkImgBean;

/**
 * 图集列表详情列表适配器
 */
public class AtlasListAdapter extends StkProviderMultiAdapter<StkImgBean> {

    public AtlasListAdapter() {
        super(3);
        // Integer third of ScreenUtils.getScreenWidth(), so any remainder is dropped: 1080 gives
        // 360, 1000 gives 333. It passes through SizeUtils.px2dp before it reaches the empty provider.
        int width = ScreenUtils.getScreenWidth() / 3;
        addItemProvider(new StkEmptyProvider<StkImgBean>(SizeUtils.px2dp(width), 120));
        addItemProvider(new AtlasListItemProvider());
    }

    /**
     * Image row provider under view type 1; it inflates item_atlas_list.
     */
    private class AtlasListItemProvider extends BaseItemProvider<StkImgBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_atlas_list;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkImgBean item) {
            // TextUtils.isEmpty is true for both null and "", so in either case getRead_url() goes
            // to ivAtlasListImage instead of the thumbnail; only one Glide load starts per bind.
            if (TextUtils.isEmpty(item.getThumbnail_url())) {
                Glide.with(getContext()).load(item.getRead_url()).into((ImageView) baseViewHolder.getView(R.id.ivAtlasListImage));
            } else {
                Glide.with(getContext()).load(item.getThumbnail_url()).into((ImageView) baseViewHolder.getView(R.id.ivAtlasListImage));
            }
        }
    }
}
