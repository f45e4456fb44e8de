/*
 * Asks the user for a nickname, with the keyboard opened at once and a live character count.
 * Confirming stores a non-empty name under "nickName" in SPUtils' default store, then opens
 * HomeActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivitySetNickNameBinding;
import flc.ast.util.InputUtil;

import shink.mlsrj.wallc.R;

public class SetNickNameActivity extends BaseAc<ActivitySetNickNameBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_set_nick_name;
    }

    @Override
    public void initView() {
        InputUtil.showInput(mDataBinding.nickNameEdit);

        mDataBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty name is accepted; empty input shows a toast and keeps the user
                // on this screen.
                if (TextUtils.isEmpty(mDataBinding.nickNameEdit.getText().toString())) {
                    ToastUtils.showShort(R.string.et_nick_name_tips);
                } else {
                    //本地存储用户昵称
                    SPUtils.getInstance().put("nickName", mDataBinding.nickNameEdit.getText().toString());
                    //进入首页
                    startActivity(new Intent(mContext, HomeActivity.class));
                    // Finishing means pressing back from HomeActivity does not return here.
                    finish();
                }
            }
        });

        mDataBinding.nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "abc" shows "3/6". The count is display only, and this code does not
                // itself cut input at six characters.
                mDataBinding.countText.setText(s.length() + "/6");
            }
        });
    }

    @Override
    public void initData() {

    }


}
