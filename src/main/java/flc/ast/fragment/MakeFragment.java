/*
 * Shows the user's saved made images in a three-column grid, with an empty state and an edit mode
 * for deleting several at once. initView wires the buttons and adapter. initData loads the saved
 * list, picks the empty or list layout, and registers two receivers that reload the list after a
 * make or delete broadcast; onDestroy unregisters them, so initData must have run first. flag and
 * the adapter's selectMode change together between browse and edit, and that mode decides whether
 * an item tap opens ImageDetailsActivity or toggles selection.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.activity.MakeActivity;
import flc.ast.activity.MyMakeActivity;
import flc.ast.adapter.MakeAdapter;
import flc.ast.bean.MakeItem;
import flc.ast.databinding.FragmentMakeBinding;

import java.util.ArrayList;
import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.SPUtil;

public class MakeFragment extends BaseNoModelFragment<FragmentMakeBinding> implements View.OnClickListener {

    /**
     * Backing list handed to the adapter in initData; after that the code reads and edits the
     * adapter's getData() instead.
     */
    private List<MakeItem> makeBeanList;
    /**
     * Copied into makeAdapter.selectMode whenever it changes, followed by notifyDataSetChanged so
     * items rebind in the new mode.
     */
    private int flag;//1：浏览; 2：编辑
    private MakeAdapter makeAdapter;
    /**
     * True means the next tap on select-all marks every item and false means it clears them; a
     * delete that empties the list also sets it back to true.
     */
    private boolean isSelectAll;
    /**
     * Set only when the delete branch finds at least one selected item, and cleared after the
     * removal so the next delete check starts from false.
     */
    private boolean isDelete;

    @Override
    public int onCreate() {
        return R.layout.fragment_make;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both receivers from initData; each must already be registered, since
        // unregistering an unknown receiver throws IllegalArgumentException.
        mContext.unregisterReceiver(makeSuccessReceiver);
        mContext.unregisterReceiver(deleteSuccessReceiver);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.idAdView);

        makeBeanList = new ArrayList<>();
        // Starts in browse mode, with select-all ready to select and nothing pending deletion.
        flag = 1;
        isSelectAll = true;
        isDelete = false;
        mDataBinding.ivMakeDataMake.setOnClickListener(this);
        mDataBinding.tvMakeCancel.setOnClickListener(this);
        mDataBinding.tvMakeSelectAll.setOnClickListener(this);
        mDataBinding.ivMakeDelete.setOnClickListener(this);
        mDataBinding.ivMakeEdit.setOnClickListener(this);
        // ivMakeDataMake and ivMakeNoDataMake have no case in onClick, so they fall to its default
        // branch; onClickCallback opens MakeActivity for both.
        mDataBinding.ivMakeNoDataMake.setOnClickListener(this);
        mDataBinding.rvMakeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        makeAdapter = new MakeAdapter();
        mDataBinding.rvMakeList.setAdapter(makeAdapter);
        makeAdapter.selectMode = flag;
        makeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Reads the saved list. A null or empty result shows the empty state with its own make
        // button; otherwise the grid, the top make button and the edit button appear. The llEdit
        // bar is hidden in both cases.
        List<MakeItem> makeList = SPUtil.getObject(mContext, new TypeToken<List<MakeItem>>() {
        }.getType());
        if (makeList == null || makeList.size() == 0) {
            mDataBinding.rlMakeNo.setVisibility(View.VISIBLE);
            mDataBinding.ivMakeNoDataMake.setVisibility(View.VISIBLE);
            mDataBinding.llEdit.setVisibility(View.GONE);
            mDataBinding.rvMakeList.setVisibility(View.GONE);
            mDataBinding.ivMakeDataMake.setVisibility(View.GONE);
            mDataBinding.ivMakeEdit.setVisibility(View.GONE);
        } else {
            mDataBinding.rlMakeNo.setVisibility(View.GONE);
            mDataBinding.ivMakeNoDataMake.setVisibility(View.GONE);
            mDataBinding.llEdit.setVisibility(View.GONE);
            mDataBinding.rvMakeList.setVisibility(View.VISIBLE);
            mDataBinding.ivMakeDataMake.setVisibility(View.VISIBLE);
            mDataBinding.ivMakeEdit.setVisibility(View.VISIBLE);
            // Only the non-empty branch fills makeBeanList, so on empty the adapter gets an empty
            // list, not null.
            makeBeanList.addAll(makeList);
        }
        makeAdapter.setList(makeBeanList);

        // Registered here and unregistered in onDestroy; registerReceiver without a handler runs
        // onReceive on the main thread, so the receivers can touch the views directly.
        IntentFilter makeFilter = new IntentFilter(MakeActivity.makeSuccess);
        mContext.registerReceiver(makeSuccessReceiver, makeFilter);
        IntentFilter deleteFilter = new IntentFilter(MyMakeActivity.deleteSuccess);
        mContext.registerReceiver(deleteSuccessReceiver, deleteFilter);
    }

    //制作成功后刷新列表
    public BroadcastReceiver makeSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only when the makeSuccess extra is "1": the adapter data is cleared and
            // refilled from storage, not extended by just the new item.
            String value = intent.getExtras().getString("makeSuccess");
            if ("1".equals(value)) {
                makeAdapter.getData().clear();
                List<MakeItem> list = SPUtil.getObject(mContext, new TypeToken<List<MakeItem>>() {
                }.getType());
                makeAdapter.getData().addAll(list);
                // Exactly one item after the reload means the list has just left the empty state,
                // so the empty views are hidden and the grid is shown; with two or more items the
                // layout stays as it is.
                if (makeAdapter.getData().size() == 1) {
                    mDataBinding.rlMakeNo.setVisibility(View.GONE);
                    mDataBinding.ivMakeNoDataMake.setVisibility(View.GONE);
                    mDataBinding.llEdit.setVisibility(View.GONE);
                    mDataBinding.rvMakeList.setVisibility(View.VISIBLE);
                    mDataBinding.ivMakeDataMake.setVisibility(View.VISIBLE);
                    mDataBinding.ivMakeEdit.setVisibility(View.VISIBLE);
                }
                makeAdapter.notifyDataSetChanged();
            }
        }
    };

    //删除成功后刷新列表
    public BroadcastReceiver deleteSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same clear-and-reload as makeSuccessReceiver, keyed on the deleteSuccess extra.
            String value = intent.getExtras().getString("deleteSuccess");
            if ("1".equals(value)) {
                makeAdapter.getData().clear();
                List<MakeItem> list = SPUtil.getObject(mContext, new TypeToken<List<MakeItem>>() {
                }.getType());
                makeAdapter.getData().addAll(list);
                // An empty reload switches back to the empty state; otherwise the visible layout
                // is unchanged.
                if (makeAdapter.getData().size() == 0) {
                    mDataBinding.rlMakeNo.setVisibility(View.VISIBLE);
                    mDataBinding.ivMakeNoDataMake.setVisibility(View.VISIBLE);
                    mDataBinding.llEdit.setVisibility(View.GONE);
                    mDataBinding.rvMakeList.setVisibility(View.GONE);
                    mDataBinding.ivMakeDataMake.setVisibility(View.GONE);
                    mDataBinding.ivMakeEdit.setVisibility(View.GONE);
                }
                makeAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMakeEdit:
                // Entering edit mode swaps the edit button for the llEdit bar and rebinds items
                // with selectMode 2.
                mDataBinding.ivMakeEdit.setVisibility(View.GONE);
                mDataBinding.llEdit.setVisibility(View.VISIBLE);
                flag = 2;
                makeAdapter.selectMode = flag;
                makeAdapter.notifyDataSetChanged();
                break;
            case R.id.ivMakeDelete:
                // This first pass only checks whether anything is selected, so with no selection
                // delete_tips is shown and no files or storage are touched.
                for (MakeItem info : makeAdapter.getData()) {
                    if (info.selected) {
                        isDelete = true;
                        break;
                    }
                }
                if (isDelete) {
                    // After removeAt(i) the next item shifts into slot i, so i-- makes the loop
                    // check that slot again. Example: A, B, C with A and B selected: i=0 removes
                    // A; i returns to 0 and sees B, which is removed; then i=0 sees C, which is
                    // kept, and the loop ends.
                    for (int i = 0; i < makeAdapter.getData().size(); i++) {
                        if (makeAdapter.getData().get(i).selected) {
                            // The file is deleted while the item is still in the adapter and its
                            // path can still be read.
                            FileUtil.removeFile(makeAdapter.getData().get(i).path);
                            makeAdapter.removeAt(i);
                            i--;
                        }
                    }
                    isDelete = false;
                    ToastUtils.showShort(R.string.delete_success);
                    // When every item is gone, the empty state is shown and flag, isSelectAll, the
                    // select-all button and selectMode all return to their browse-mode values.
                    if (makeAdapter.getData().size() == 0) {
                        mDataBinding.rlMakeNo.setVisibility(View.VISIBLE);
                        mDataBinding.ivMakeNoDataMake.setVisibility(View.VISIBLE);
                        mDataBinding.llEdit.setVisibility(View.GONE);
                        mDataBinding.rvMakeList.setVisibility(View.GONE);
                        mDataBinding.ivMakeDataMake.setVisibility(View.GONE);
                        mDataBinding.ivMakeEdit.setVisibility(View.GONE);
                        isSelectAll = true;
                        mDataBinding.tvMakeSelectAll.setSelected(false);
                        flag = 1;
                        makeAdapter.selectMode = flag;
                    }
                    makeAdapter.notifyDataSetChanged();
                    // Writes the remaining adapter data back, so the next load or receiver reload
                    // sees the same list.
                    SPUtil.putObject(mContext, makeAdapter.getData(), new TypeToken<List<MakeItem>>() {
                    }.getType());
                } else {
                    ToastUtils.showShort(R.string.delete_tips);
                }
                break;
            case R.id.tvMakeCancel:
                // Cancel returns to browse mode but leaves each item's selected flag as it was.
                mDataBinding.ivMakeEdit.setVisibility(View.VISIBLE);
                mDataBinding.llEdit.setVisibility(View.GONE);
                flag = 1;
                makeAdapter.selectMode = flag;
                makeAdapter.notifyDataSetChanged();
                break;
            case R.id.tvMakeSelectAll:
                // Selects or clears every item in turn; the button's selected state tracks which
                // of the two ran last.
                if (isSelectAll) {
                    for (MakeItem info : makeAdapter.getData()) {
                        info.selected = true;
                    }
                    isSelectAll = false;
                    mDataBinding.tvMakeSelectAll.setSelected(true);
                } else {
                    for (MakeItem info : makeAdapter.getData()) {
                        info.selected = false;
                    }
                    isSelectAll = true;
                    mDataBinding.tvMakeSelectAll.setSelected(false);
                }
                makeAdapter.notifyDataSetChanged();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both the empty-state and the list-state make buttons open MakeActivity; the list is
        // reloaded when the makeSuccess broadcast arrives.
        if (id == R.id.ivMakeDataMake || id == R.id.ivMakeNoDataMake) {
            startActivity(new Intent(mContext, MakeActivity.class));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In browse mode the item's path and flag 2 are put into static fields of
        // ImageDetailsActivity before it starts; in edit mode the tap flips that item's selected
        // flag.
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
