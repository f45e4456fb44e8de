/*
 * Displays MakeItem images from their path field in item_make rows, each with a selector icon. The
 * adapter-wide selectMode field sets the icon's visibility, and each item's selected flag sets its
 * selected state. The constructor passes 3 to the base adapter and registers a StkEmptyProvider,
 * sized from a third of the screen width and 120, before the row provider.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MakeItem;

import shink.mlsrj.wallc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MakeAdapter extends StkProviderMultiAdapter<MakeItem> {
    /**
     * Read on every bind: 1 hides each row's selector, and any other value, including the default
     * 0, shows it. Rows already on screen keep their old visibility until they are rebound.
     */
    public int selectMode;

    public MakeAdapter() {
        super(3);
        // Integer third of ScreenUtils.getScreenWidth(): 1000 gives 333, and the remainder is lost.
        // The result goes through SizeUtils.px2dp first.
        int width = ScreenUtils.getScreenWidth() / 3;
        addItemProvider(new StkEmptyProvider<MakeItem>(SizeUtils.px2dp(width), 120));
        addItemProvider(new MakeItemProvider());
    }


    private class MakeItemProvider extends BaseItemProvider<MakeItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_make;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MakeItem item) {
            Glide.with(getContext()).load(item.path).into((ImageView) baseViewHolder.getView(R.id.ivMakeImage));
            ImageView ivMakeSelector = baseViewHolder.getView(R.id.ivMakeSelector);
            if (selectMode == 1) {
                ivMakeSelector.setVisibility(View.GONE);
            } else {
                ivMakeSelector.setVisibility(View.VISIBLE);
            }
            // The selected state is applied even while the selector is hidden, so it already
            // matches item.selected when selectMode switches back.
            ivMakeSelector.setSelected(item.selected);
        }
    }
}
