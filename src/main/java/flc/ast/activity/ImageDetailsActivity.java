package flc.ast.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.LoveItem;
import flc.ast.databinding.ActivityImageDetailsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * One picture: love it, preview it as desktop or lock screen, or download it to the gallery.
 */
public class ImageDetailsActivity extends BaseAc<ActivityImageDetailsBinding> implements View.OnClickListener {

    /**
     * Set by the caller before this activity starts: the picture's url, or a made picture's path.
     */
    public static String imageDetailsUrl;
    /**
     * 1 for a picture of the lists, 2 for a made picture, which cannot be loved.
     */
    public static int imageDetailsFlag;

    /**
     * Broadcast action sent after a picture is added to the favourites; its extra "myLoveSuccess"
     * is "1".
     */
    public static final String myLoveSuccess = "example.broadcast.myLoveSuccess";

    @Override
    public int onCreate() {
        return R.layout.activity_image_details;
    }

    @Override
    public void initView() {
        Glide.with(this).load(imageDetailsUrl).into(mDataBinding.ivImageDetailsImage);
        if (imageDetailsFlag == 2) {
            mDataBinding.tvImageDetailsLove.setVisibility(View.GONE);
        }
        mDataBinding.ivImageDetailsBack.setOnClickListener(this);
        mDataBinding.tvImageDetailsLove.setOnClickListener(this);
        mDataBinding.tvImageDetailsPreview.setOnClickListener(this);
        mDataBinding.tvImageDetailsDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivImageDetailsBack:
                finish();
                break;
            case R.id.tvImageDetailsLove:
                love();
                break;
            case R.id.tvImageDetailsPreview:
                new AlertDialog.Builder(mContext)
                    .setItems(new String[]{getString(R.string.preview_desktop), getString(R.string.preview_lock_screen)},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    PreviewDesktopActivity.previewDesktopUrl = imageDetailsUrl;
                                    startActivity(new Intent(mContext, PreviewDesktopActivity.class));
                                } else {
                                    PreviewLockScreenActivity.previewLockScreenUrl = imageDetailsUrl;
                                    startActivity(new Intent(mContext, PreviewLockScreenActivity.class));
                                }
                            }
                        })
                    .show();
                break;
            case R.id.tvImageDetailsDownload:
                download();
                break;
        }
    }

    /**
     * Adds the picture to the stored favourites, once, and tells an open favourites screen.
     */
    private void love() {
        List<LoveItem> list = SPUtil.getObject(mContext, new TypeToken<List<LoveItem>>() {}.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        boolean loved = false;
        for (LoveItem item : list) {
            loved |= item.url.equals(imageDetailsUrl);
        }
        if (!loved) {
            list.add(new LoveItem(imageDetailsUrl, false));
            SPUtil.putObject(mContext, list, new TypeToken<List<LoveItem>>() {}.getType());
            Intent intent = new Intent(myLoveSuccess);
            intent.putExtra("myLoveSuccess", "1");
            sendBroadcast(intent);
        }
        ToastUtils.showShort(R.string.love_success);
    }

    /**
     * Fetches the picture in the background and saves it to the gallery as a PNG.
     */
    private void download() {
        showDialog(getString(R.string.downloading));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) throws Exception {
                Bitmap bitmap = Glide.with(mContext).asBitmap().load(imageDetailsUrl).submit().get();
                // save2Album gives null when the picture was not stored.
                emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(file != null ? R.string.download_success : R.string.download_fail);
            }
        });
    }
}
