/*
 * Shows the saved favourite images in a three-column grid, where the user can open one or switch
 * to an edit mode to select and delete items. initData loads the stored list from SPUtil. A
 * receiver registered in initView reloads that list whenever ImageDetailsActivity broadcasts that
 * a favourite was saved. The flag field and the adapter's selectMode always hold the same value: 1
 * means a tap opens the image details screen, and 2 means a tap toggles selection. Deletions are
 * written back to SPUtil, so the stored list matches the grid.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.MyLoveAdapter;
import flc.ast.bean.LoveItem;
import flc.ast.databinding.ActivityMyLoveBinding;

import java.util.ArrayList;
import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.basic.utils.SPUtil;

public class MyLoveActivity extends BaseAc<ActivityMyLoveBinding> implements View.OnClickListener {

    /**
     * Initial backing list handed to the adapter through setList; later reads and changes all go
     * through adapter.getData().
     */
    private List<LoveItem> myLoveBeans;
    private MyLoveAdapter myLoveAdapter;
    /**
     * 1 is browse mode and 2 is edit mode; every change is copied into adapter.selectMode and
     * followed by a redraw, so the item views match the mode.
     */
    private int flag = 1;
    /**
     * Holds the action of the next select-all tap: true selects every item and false clears every
     * selection. It returns to true whenever the list becomes empty.
     */
    private boolean isSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_my_love;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        myLoveBeans = new ArrayList<>();
        flag = 1;
        // Starts as true, so the first tap on select-all selects everything.
        isSelectAll = true;
        mDataBinding.tvMyLoveBack.setOnClickListener(this);
        mDataBinding.ivMyLoveEdit.setOnClickListener(this);

        mDataBinding.tvMyLoveCancel.setOnClickListener(this);
        mDataBinding.tvMyLoveSelectAll.setOnClickListener(this);
        mDataBinding.ivMyLoveDelete.setOnClickListener(this);
        mDataBinding.rvMyLoveList.setLayoutManager(new GridLayoutManager(mContext, 3));
        myLoveAdapter = new MyLoveAdapter();
        mDataBinding.rvMyLoveList.setAdapter(myLoveAdapter);
        // The adapter starts in browse mode to match flag.
        myLoveAdapter.selectMode = flag;
        myLoveAdapter.setOnItemClickListener(this);

        //收藏成功
        IntentFilter filter = new IntentFilter(ImageDetailsActivity.myLoveSuccess);
        // The receiver is registered here and unregistered in onDestroy, so it lives only as long
        // as this screen.
        mContext.registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Replaces the adapter contents with the list freshly read from storage rather than appending
     * to them, so favourites already shown are not duplicated.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Only an extra of exactly "1" triggers a reload; any other value is ignored.
            if ("1".equals(bundle.getString("myLoveSuccess"))) {
                myLoveAdapter.getData().clear();
                List<LoveItem> list = SPUtil.getObject(mContext, new TypeToken<List<LoveItem>>() {
                }.getType());
                myLoveAdapter.getData().addAll(list);
                mDataBinding.rvMyLoveList.setVisibility(View.VISIBLE);
                // An empty reload puts the screen back in its idle state, the same way an emptying
                // delete does: grid and edit bar hidden, edit button shown, browse mode,
                // select-all reset.
                if (myLoveAdapter.getData().size() == 0) {
                    mDataBinding.rvMyLoveList.setVisibility(View.GONE);
                    mDataBinding.llMyLoveEdit.setVisibility(View.GONE);
                    mDataBinding.ivMyLoveEdit.setVisibility(View.VISIBLE);
                    isSelectAll = true;
                    mDataBinding.tvMyLoveSelectAll.setSelected(false);
                    flag = 1;
                    myLoveAdapter.selectMode = flag;
                }
                myLoveAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void initData() {
        List<LoveItem> list = SPUtil.getObject(mContext, new TypeToken<List<LoveItem>>() {
        }.getType());
        // If nothing is stored, the adapter stays empty, and tapping edit then only shows the
        // edit_tips toast.
        if (list == null || list.size() == 0) {
            return;
        }
        myLoveBeans.addAll(list);
        myLoveAdapter.setList(myLoveBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMyLoveBack:
                finish();
                break;
            case R.id.ivMyLoveEdit://编辑
                // Edit mode is refused on an empty list, so the edit bar never appears with
                // nothing to act on.
                if (myLoveAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.edit_tips);
                } else {
                    mDataBinding.ivMyLoveEdit.setVisibility(View.GONE);
                    mDataBinding.llMyLoveEdit.setVisibility(View.VISIBLE);
                    flag = 2;
                    myLoveAdapter.selectMode = flag;
                    myLoveAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvMyLoveCancel://取消编辑
                mDataBinding.ivMyLoveEdit.setVisibility(View.VISIBLE);
                mDataBinding.llMyLoveEdit.setVisibility(View.GONE);
                flag = 1;
                myLoveAdapter.selectMode = flag;
                myLoveAdapter.notifyDataSetChanged();
                break;
            case R.id.tvMyLoveSelectAll:
                // With three items and isSelectAll true, all three become selected, the flag flips
                // to false and the button shows as selected; the next tap clears all three.
                if (isSelectAll) {
                    for (LoveItem listBean : myLoveAdapter.getData()) {
                        listBean.selected = true;
                    }
                    isSelectAll = false;
                    mDataBinding.tvMyLoveSelectAll.setSelected(true);
                } else {
                    for (LoveItem listBean : myLoveAdapter.getData()) {
                        listBean.selected = false;
                    }
                    isSelectAll = true;
                    mDataBinding.tvMyLoveSelectAll.setSelected(false);
                }
                myLoveAdapter.notifyDataSetChanged();
                break;
            case R.id.ivMyLoveDelete:
                //判断是否有选中的
                boolean isSelect = false;
                for (LoveItem listBean : myLoveAdapter.getData()) {
                    if (listBean.selected) {
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    for (int i = 0; i < myLoveAdapter.getData().size(); i++) {
                        if (myLoveAdapter.getData().get(i).selected) {
                            myLoveAdapter.removeAt(i);
                            myLoveAdapter.notifyDataSetChanged();
                            // After removeAt, later items shift down one place, so i steps back to
                            // recheck this index. For example, with [A*, B*, C], i=0 removes A and
                            // leaves [B*, C]; i goes to -1 and then 0, B is removed, and C at
                            // index 0 is kept.
                            i -= 1;
                        }
                    }
                    ToastUtils.showShort(R.string.delete_success);
                    if (myLoveAdapter.getData().size() == 0) {
                        mDataBinding.rvMyLoveList.setVisibility(View.GONE);
                        mDataBinding.llMyLoveEdit.setVisibility(View.GONE);
                        mDataBinding.ivMyLoveEdit.setVisibility(View.VISIBLE);
                        isSelectAll = true;
                        mDataBinding.tvMyLoveSelectAll.setSelected(false);
                        flag = 1;
                        myLoveAdapter.selectMode = flag;
                    }
                    // The remaining list is saved with the same type token that initData reads, so
                    // reopening the screen shows the deletions.
                    myLoveAdapter.notifyDataSetChanged();
                    //更新列表
                    SPUtil.putObject(mContext, myLoveAdapter.getData(), new TypeToken<List<LoveItem>>() {
                    }.getType());
                } else {
                    ToastUtils.showShort(R.string.delete_tips);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In browse mode the URL goes to ImageDetailsActivity through its static fields, which are
        // set before startActivity. Flag 1 marks a favourite; MyMakeActivity sets 2 and passes a
        // file path instead.
        if (flag == 1) {
            ImageDetailsActivity.imageDetailsUrl = myLoveAdapter.getItem(position).url;
            ImageDetailsActivity.imageDetailsFlag = 1;
            startActivity(new Intent(mContext, ImageDetailsActivity.class));
        } else {
            // In edit mode a tap only toggles that item's selected state; deletion waits for the
            // delete button.
            myLoveAdapter.getItem(position).selected = !myLoveAdapter.getItem(position).selected;
            myLoveAdapter.notifyDataSetChanged();
        }
    }
}
