/*
 * Binds StkResourceBean entries to item_wide_screen rows, each showing one image in a rounded view
 * loaded with Glide. The constructor registers a StkSingleSpanProvider before the row provider,
 * and items are bound by the provider whose view type matches.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import shink.mlsrj.wallc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class WideScreenAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public WideScreenAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkResourceBean>());
        addItemProvider(new WideScreenItemProvider());
    }


    /**
     * Row provider under view type 1; it inflates item_wide_screen.
     */
    private class WideScreenItemProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wide_screen;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResourceBean item) {
            // A null or empty thumbnail URL switches the load to getRead_url(); otherwise the
            // thumbnail URL goes into ivWideScreenImage.
            if (TextUtils.isEmpty(item.getThumbnail_urls())) {
                Glide.with(getContext()).load(item.getRead_url()).into((RoundImageView) baseViewHolder.getView(R.id.ivWideScreenImage));
            } else {
                Glide.with(getContext()).load(item.getThumbnail_urls()).into((RoundImageView) baseViewHolder.getView(R.id.ivWideScreenImage));
            }
        }
    }
}
