/*
 * Shows the launch screen. Tapping the confirm text opens SetNickNameActivity and finishes this
 * activity, so Back from that screen does not return here.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLauncherBinding;

import shink.mlsrj.wallc.R;

public class LauncherActivity extends BaseAc<ActivityLauncherBinding> {
    /**
     * Nothing to load; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, SetNickNameActivity.class));
                finish();
            }
        });
    }
    @Override
    public int onCreate() {
        return R.layout.activity_launcher;
    }
}
