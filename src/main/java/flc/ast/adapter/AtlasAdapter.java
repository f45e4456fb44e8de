/*
 * Binds StkAssembleTagResBean entries to item_atlas rows, loading each entry's resource URL into a
 * rounded image with Glide and showing its name beside it. The constructor registers a
 * StkSingleSpanProvider before the row provider, and each row is bound by the provider whose view
 * type matches.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import shink.mlsrj.wallc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkAssembleTagResBean;

/**
 * 图集列表适配器
 */
public class AtlasAdapter extends StkProviderMultiAdapter<StkAssembleTagResBean> {

    public AtlasAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkAssembleTagResBean>());
        addItemProvider(new AtlasItemProvider());
    }

    /**
     * Row provider registered under view type 1; it inflates item_atlas.
     */
    private class AtlasItemProvider extends BaseItemProvider<StkAssembleTagResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_atlas;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkAssembleTagResBean item) {
            // Glide loads the image asynchronously into ivAtlasImage, while the name on the next
            // line is set at once as plain text.
            Glide.with(getContext()).load(item.getResource_url()).into((RoundImageView) baseViewHolder.getView(R.id.ivAtlasImage));
            baseViewHolder.setText(R.id.tvAtlasName, item.getName());
        }
    }
}
