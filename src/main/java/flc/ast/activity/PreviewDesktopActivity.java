/*
 * Shows one image full screen, as a desktop preview, and closes when the user taps anywhere on the
 * root frame.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewDesktopBinding;

import shink.mlsrj.wallc.R;

public class PreviewDesktopActivity extends BaseAc<ActivityPreviewDesktopBinding> {
    /**
     * Image source that Glide loads in initView; the caller must set it before starting this
     * activity.
     */
    public static String previewDesktopUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_desktop;
    }

    @Override
    public void initView() {
        Glide.with(this).load(previewDesktopUrl).into(mDataBinding.previewImage);

        mDataBinding.rootFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
