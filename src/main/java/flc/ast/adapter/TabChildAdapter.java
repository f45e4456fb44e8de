/*
 * Data-binding adapter for StkResourceBean rows in item_tab_child. It passes 0 with the layout to
 * BaseDBRVAdapter, then loads each row's image into the binding's roundImage.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemTabChildBinding;

import shink.mlsrj.wallc.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * tab列表适配器
 */
public class TabChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemTabChildBinding> {

    public TabChildAdapter() {
        super(R.layout.item_tab_child, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTabChildBinding> baseDataBindingHolder, StkResourceBean item) {
        // The base convert runs first. The image load follows: the thumbnail URL when present,
        // otherwise the read URL if the thumbnail is null or empty.
        super.convert(baseDataBindingHolder, item);
        ItemTabChildBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (TextUtils.isEmpty(item.getThumbnail_urls())) {
            Glide.with(getContext()).load(item.getRead_url()).into(dataBinding.roundImage);
        } else {
            Glide.with(getContext()).load(item.getThumbnail_urls()).into(dataBinding.roundImage);
        }
    }
}
