/*
 * Shows the user's made images as a three-column grid and uses the same browse and edit modes as
 * the favourites screen, but each item holds a local file path. initData loads the list once from
 * SPUtil; this screen registers no receiver. Deleting the selected items removes their files with
 * FileUtil, drops them from the adapter, saves the remaining list and then broadcasts
 * deleteSuccess, so other screens can react to the change.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.MakeAdapter;
import flc.ast.bean.MakeItem;
import flc.ast.databinding.ActivityMyMakeBinding;

import java.util.ArrayList;
import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.SPUtil;

public class MyMakeActivity extends BaseAc<ActivityMyMakeBinding> implements View.OnClickListener {

    /**
     * Broadcast action sent after a delete, with the extra "deleteSuccess" set to "1".
     */
    public static final String deleteSuccess = "example.broadcast.deleteSuccess";

    private List<MakeItem> makeBeans;
    private MakeAdapter makeAdapter;
    /**
     * 1 is browse mode and 2 is edit mode; it is always mirrored into makeAdapter.selectMode.
     */
    private int flag = 1;
    /**
     * True means the next select-all tap selects every item; false means it clears them.
     */
    private boolean isSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_my_make;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        makeBeans = new ArrayList<>();
        flag = 1;
        isSelectAll = true;
        mDataBinding.tvMyMakeBack.setOnClickListener(this);
        mDataBinding.ivMyMakeEdit.setOnClickListener(this);

        mDataBinding.tvMyMakeCancel.setOnClickListener(this);
        mDataBinding.tvMyMakeSelectAll.setOnClickListener(this);
        mDataBinding.ivMyMakeDelete.setOnClickListener(this);
        mDataBinding.rvMyMakeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        makeAdapter = new MakeAdapter();
        mDataBinding.rvMyMakeList.setAdapter(makeAdapter);
        makeAdapter.selectMode = flag;
        makeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MakeItem> list = SPUtil.getObject(mContext, new TypeToken<List<MakeItem>>() {
        }.getType());
        // If no list is stored, the grid stays empty and the edit button only shows a toast.
        if (list == null || list.size() == 0) {
            return;
        }
        makeBeans.addAll(list);
        makeAdapter.setList(makeBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMyMakeBack:
                finish();
                break;
            case R.id.ivMyMakeEdit://编辑
                // Edit mode is refused on an empty list.
                if (makeAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.edit_tips);
                } else {
                    mDataBinding.ivMyMakeEdit.setVisibility(View.GONE);
                    mDataBinding.llMyMakeEdit.setVisibility(View.VISIBLE);
                    flag = 2;
                    makeAdapter.selectMode = flag;
                    makeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvMyMakeCancel://取消编辑
                mDataBinding.ivMyMakeEdit.setVisibility(View.VISIBLE);
                mDataBinding.llMyMakeEdit.setVisibility(View.GONE);
                flag = 1;
                makeAdapter.selectMode = flag;
                makeAdapter.notifyDataSetChanged();
                break;
            case R.id.tvMyMakeSelectAll:
                // Each tap flips every item's selected state together and toggles the button's
                // selected look to match.
                if (isSelectAll) {
                    for (MakeItem listBean : makeAdapter.getData()) {
                        listBean.selected = true;
                    }
                    isSelectAll = false;
                    mDataBinding.tvMyMakeSelectAll.setSelected(true);
                } else {
                    for (MakeItem listBean : makeAdapter.getData()) {
                        listBean.selected = false;
                    }
                    isSelectAll = true;
                    mDataBinding.tvMyMakeSelectAll.setSelected(false);
                }
                makeAdapter.notifyDataSetChanged();
                break;
            case R.id.ivMyMakeDelete:
                //判断是否有选中的
                boolean isSelect = false;
                for (MakeItem listBean : makeAdapter.getData()) {
                    if (listBean.selected) {
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    for (int i = 0; i < makeAdapter.getData().size(); i++) {
                        if (makeAdapter.getData().get(i).selected) {
                            // The file is removed before removeAt, because the path is read from
                            // the item that still sits at index i.
                            FileUtil.removeFile(makeAdapter.getData().get(i).path);
                            makeAdapter.removeAt(i);
                            // Steps back because removeAt shifts later items down. For example,
                            // with [A*, B*], i=0 removes A, then i returns to 0 so B is also
                            // checked and removed.
                            i -= 1;
                        }
                    }
                    ToastUtils.showShort(R.string.delete_success);
                    // Once the list is empty, the screen returns to its idle browse state with
                    // select-all reset.
                    if (makeAdapter.getData().size() == 0) {
                        mDataBinding.rvMyMakeList.setVisibility(View.GONE);
                        mDataBinding.llMyMakeEdit.setVisibility(View.GONE);
                        mDataBinding.ivMyMakeEdit.setVisibility(View.VISIBLE);
                        isSelectAll = true;
                        mDataBinding.tvMyMakeSelectAll.setSelected(false);
                        flag = 1;
                        makeAdapter.selectMode = flag;
                    }
                    // Storage is written before the broadcast, so a listener that reads SPUtil
                    // when it is notified sees the shortened list.
                    makeAdapter.notifyDataSetChanged();
                    //更新列表
                    SPUtil.putObject(mContext, makeAdapter.getData(), new TypeToken<List<MakeItem>>() {
                    }.getType());
                    Intent intent = new Intent(deleteSuccess);
                    intent.putExtra("deleteSuccess", "1");
                    mContext.sendBroadcast(intent);
                } else {
                    ToastUtils.showShort(R.string.delete_tips);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In browse mode the item's file path is passed as the details URL with flag 2, which
        // marks it as a made image rather than a favourite.
        if (flag == 1) {
            ImageDetailsActivity.imageDetailsUrl = makeAdapter.getItem(position).path;
            ImageDetailsActivity.imageDetailsFlag = 2;
            startActivity(new Intent(mContext, ImageDetailsActivity.class));
        } else {
            makeAdapter.getItem(position).selected = !makeAdapter.getItem(position).selected;
            makeAdapter.notifyDataSetChanged();
        }
    }
}
