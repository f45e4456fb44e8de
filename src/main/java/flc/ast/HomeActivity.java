/*
 * Shows the home screen and switches among its five tabs. Taps on a tab go through onClickCallback
 * to showTab, which keeps one fragment per tab in pages. A fragment is added on its first use and
 * after that is only hidden or shown, so it keeps its state while another tab is up. The Classify
 * slot has no fragment: showTab hides the fragment frame and shows the tag list instead, and
 * initData fills that list once from a single request. tabs and pages share indexes, so the two
 * arrays must keep the same length and order.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.MyLoveActivity;
import flc.ast.activity.MyMakeActivity;
import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AtlasFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.PopularFragment;
import flc.ast.fragment.WideScreenFragment;
import flc.ast.view.TypefaceTextView;

import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;

/**
 * Home: the stored nickname, the five tabs (Popular, Wide screen, Classify, Atlas, Make) and the
 * ways to My favourites and My works. Classify is the list of tag rows shown here; the other tabs
 * are fragments, each added the first time it is shown.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The classify rows are the tags grouped under this hash id.
     */
    public static final String CLASSIFY_HASH_ID = "classify";
    /**
     * Index of Classify in both tabs and pages; the pages slot at this index is null, and showTab
     * never dereferences it because of the check on this value.
     */
    private static final int CLASSIFY_TAB = 2;

    private TypefaceTextView[] tabs;
    /**
     * Built with the activity, one slot per tab; slot i belongs to tabs[i].
     */
    private final Fragment[] pages = {new PopularFragment(), new WideScreenFragment(), null, new AtlasFragment(), new MakeFragment()};
    private TabAdapter tabAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeName.setText(SPUtils.getInstance().getString("nickName"));
        mDataBinding.tvHomeMyLove.setOnClickListener(this);
        mDataBinding.tvHomeMyMake.setOnClickListener(this);
        tabs = new TypefaceTextView[]{mDataBinding.tvHomePopular, mDataBinding.tvHomeWideScreen,
            mDataBinding.tvHomeClassify, mDataBinding.tvHomeAtlas, mDataBinding.tvHomeMake};
        for (TypefaceTextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.rvHomeClassify.setLayoutManager(new LinearLayoutManager(mContext));
        tabAdapter = new TabAdapter();
        mDataBinding.rvHomeClassify.setAdapter(tabAdapter);
    }

    @Override
    public void initData() {
        // Starts on Popular. showTab reads tabs, so initView must have filled it before this call.
        showTab(0);
        StkApi.getAssembleTagResourceList(CLASSIFY_HASH_ID, 1, 20, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // On failure only the message is shown; the classify list stays unfilled and the
                // request is not repeated.
                if (success) {
                    tabAdapter.setList((List) data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvHomeMyLove) {
            startActivity(new Intent(mContext, MyLoveActivity.class));
        } else if (v == mDataBinding.tvHomeMyMake) {
            startActivity(new Intent(mContext, MyMakeActivity.class));
        } else {
            // Matches the clicked view by reference against each tab; a view that is none of them
            // does nothing.
            for (int i = 0; i < tabs.length; i++) {
                if (v == tabs[i]) {
                    showTab(i);
                }
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // Only added fragments can be hidden, and the null Classify slot is skipped. Example:
            // calling showTab(3) after Popular was shown hides Popular, then adds Atlas to
            // flHomeContainer because Atlas is not yet added.
            if (pages[i] != null && pages[i].isAdded() && i != index) {
                transaction.hide(pages[i]);
            }
        }
        if (index != CLASSIFY_TAB) {
            if (pages[index].isAdded()) {
                transaction.show(pages[index]);
            } else {
                transaction.add(R.id.flHomeContainer, pages[index]);
            }
        }
        // commitNow runs the transaction at once, so isAdded is already true the next time showTab
        // checks it.
        transaction.commitNow();
        // Classify shows only the tag list; every other tab shows only the fragment frame.
        mDataBinding.flHomeContainer.setVisibility(index == CLASSIFY_TAB ? View.GONE : View.VISIBLE);
        mDataBinding.rvHomeClassify.setVisibility(index == CLASSIFY_TAB ? View.VISIBLE : View.GONE);
    }
}
