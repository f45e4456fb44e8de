/*
 * Composes a wallpaper from a background picture and a notch image shown inside flImage, then
 * saves it to app storage or exports it to the photo album. Background pictures come from a paged
 * remote tag list through getMakeData: refresh returns to page 1 and load more moves to the next
 * page. The user can also pick one local picture, and the notch comes from a fixed list of 37
 * drawables. Pick mode and desktop preview are entered by buttons and left by tapping flImage,
 * with isClickPick and isClickPreview recording which mode is active. A save renders flImage to
 * PNG, stores the path in the SPUtil-persisted makeBeans list and broadcasts makeSuccess, while
 * isPreserve blocks a second save of the same picture.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.stark.picselect.SelectPicHelper;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.config.ImgSelectConfig;
import com.stark.picselect.config.SelectPicConfig;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.interfaces.OnSelectResultListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MakeDataAdapter;
import flc.ast.adapter.NotchAdapter;
import flc.ast.bean.MakeItem;
import flc.ast.bean.NotchInfo;
import flc.ast.databinding.ActivityMakeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import shink.mlsrj.wallc.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

/**
 * Screen for building and saving a wallpaper; handles every button through onClick and passes
 * itself as the item click listener of both the notch list and the wallpaper list, whose taps are
 * told apart in onItemClickCallback.
 */
public class MakeActivity extends BaseAc<ActivityMakeBinding> implements View.OnClickListener {

    /**
     * 1-based number of the remote page the next getMakeData call asks for; load more raises it,
     * refresh sets it to 1, and a failed later page lowers it back.
     */
    private int page = 1;
    /**
     * Index in notchBeans of the one selected notch; 0 matches the only entry that getNotchData
     * creates with selected true.
     */
    private int tmpNotchPosition;
    /**
     * True while pick mode (the wallpaper list panel) is showing; a tap on flImage reads it to
     * decide whether showDataAnimation must run.
     */
    private boolean isClickPick;
    /**
     * True while desktop preview is showing; set by the preview button before its animation and
     * cleared by showDesktopAnimation.
     */
    private boolean isClickPreview;

    private MakeDataAdapter makeDataAdapter;
    private NotchAdapter notchAdapter;
    /**
     * Paths of saved compositions, restored from SPUtil in initData; after every successful save
     * the whole list is written back.
     */
    private List<MakeItem> makeBeans;
    private List<NotchInfo> notchBeans;
    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh; they are called as soon as
     * the request starts, so the indicator closes after 200 ms without waiting for the response.
     */
    private final int refreshTime = 200;

    /**
     * Broadcast action sent after a successful save, with extra "makeSuccess" set to "1".
     */
    public static final String makeSuccess = "sample.broadcast.makeSuccess";
    /**
     * True once the current picture has been saved or a save is running; cleared whenever the
     * picture changes or a save fails.
     */
    private boolean isPreserve = false;

    /**
     * Asks for 10 items of page `page` of a fixed tag and handles the answer in the callback.
     * requestPage keeps the page this call was made for, because page may change before the answer
     * arrives, for example when a refresh resets it to 1 while page 3 is still loading.
     */
    private void getMakeData() {//获得壁纸
        final int requestPage = page;
        StkApi.getTagResourceList("ENhoQRhHu0O", page, 10, null, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object obj) {
                // The result is cast before checking success, so on failure list may be null and
                // is only used in the success branch.
                List<StkResourceBean> list = (List<StkResourceBean>) obj;
                // Views must not be touched once the activity has been destroyed, so a late answer
                // is dropped.
                if (isDestroyed()) return;
                if (isSuccess) {
                    // Page 1 replaces the list and loads the first item's image into ivMakeImage;
                    // later pages are appended. The page is the one this request asked for. Each
                    // request asks for 10 items.
                    if (requestPage == 1) {
                        makeDataAdapter.setList(list);
                        if (list != null && list.size() > 0) {
                            // A new first image replaces what was on screen, so that picture has
                            // not been saved yet.
                            isPreserve = false;
                            Glide.with(mContext).load(list.get(0).getRead_url()).into(mDataBinding.ivMakeImage);
                        }
                    } else {
                        makeDataAdapter.addData(list);
                    }
                } else {
                    // A failed later page is asked for again by the next load more.
                    if (page == requestPage && page > 1) {
                        page--;
                    }
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    /**
     * Appends the 37 notch drawables in order, with only the first marked selected to match
     * tmpNotchPosition 0; it appends without clearing, so it runs once, from initData.
     */
    private void getNotchData() {
        notchBeans.add(new NotchInfo(R.drawable.notch1, true));
        notchBeans.add(new NotchInfo(R.drawable.notch2, false));
        notchBeans.add(new NotchInfo(R.drawable.notch3, false));
        notchBeans.add(new NotchInfo(R.drawable.notch4, false));
        notchBeans.add(new NotchInfo(R.drawable.notch5, false));
        notchBeans.add(new NotchInfo(R.drawable.notch6, false));
        notchBeans.add(new NotchInfo(R.drawable.notch7, false));
        notchBeans.add(new NotchInfo(R.drawable.notch8, false));
        notchBeans.add(new NotchInfo(R.drawable.notch9, false));
        notchBeans.add(new NotchInfo(R.drawable.notch10, false));
        notchBeans.add(new NotchInfo(R.drawable.notch11, false));
        notchBeans.add(new NotchInfo(R.drawable.notch12, false));
        notchBeans.add(new NotchInfo(R.drawable.notch13, false));
        notchBeans.add(new NotchInfo(R.drawable.notch14, false));
        notchBeans.add(new NotchInfo(R.drawable.notch15, false));
        notchBeans.add(new NotchInfo(R.drawable.notch16, false));
        notchBeans.add(new NotchInfo(R.drawable.notch17, false));
        notchBeans.add(new NotchInfo(R.drawable.notch18, false));
        notchBeans.add(new NotchInfo(R.drawable.notch19, false));
        notchBeans.add(new NotchInfo(R.drawable.notch20, false));
        notchBeans.add(new NotchInfo(R.drawable.notch21, false));
        notchBeans.add(new NotchInfo(R.drawable.notch22, false));
        notchBeans.add(new NotchInfo(R.drawable.notch23, false));
        notchBeans.add(new NotchInfo(R.drawable.notch24, false));
        notchBeans.add(new NotchInfo(R.drawable.notch25, false));
        notchBeans.add(new NotchInfo(R.drawable.notch26, false));
        notchBeans.add(new NotchInfo(R.drawable.notch27, false));
        notchBeans.add(new NotchInfo(R.drawable.notch28, false));
        notchBeans.add(new NotchInfo(R.drawable.notch29, false));
        notchBeans.add(new NotchInfo(R.drawable.notch30, false));
        notchBeans.add(new NotchInfo(R.drawable.notch31, false));
        notchBeans.add(new NotchInfo(R.drawable.notch32, false));
        notchBeans.add(new NotchInfo(R.drawable.notch33, false));
        notchBeans.add(new NotchInfo(R.drawable.notch34, false));
        notchBeans.add(new NotchInfo(R.drawable.notch35, false));
        notchBeans.add(new NotchInfo(R.drawable.notch36, false));
        notchBeans.add(new NotchInfo(R.drawable.notch37, false));
    }

    /**
     * 退出选取状态时的动画
     */
    private void showDataAnimation() {
        // Cleared before the slide starts, so another tap on flImage during the 500 ms does not
        // start this animation again.
        isClickPick = false;

        // Slides flMakeData right by its own width (toX 1f relative to itself) over 500 ms.
        TranslateAnimation animationLeftOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f);
        animationLeftOut.setDuration(500);
        animationLeftOut.setFillAfter(false);
        mDataBinding.flMakeData.startAnimation(animationLeftOut);
        // setFillAfter(false) makes the view jump back to its start place when the slide ends, so
        // visibility is switched in onAnimationEnd to keep flMakeData hidden.
        animationLeftOut.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting GONE here, after the slide, lets the list panel stay visible while it
                // moves out.
                mDataBinding.flMakeData.setVisibility(View.GONE);
                mDataBinding.llMakeControl.setVisibility(View.VISIBLE);
                mDataBinding.flBottom.setVisibility(View.VISIBLE);

                // llMakeControl comes back from one width to the right and flBottom from one
                // height below, both ending at their layout place.
                TranslateAnimation animationLeftIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
                animationLeftIn.setDuration(500);
                animationLeftIn.setFillAfter(false);
                mDataBinding.llMakeControl.startAnimation(animationLeftIn);
                TranslateAnimation animationRightIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f);
                animationRightIn.setDuration(500);
                animationRightIn.setFillAfter(false);
                mDataBinding.flBottom.startAnimation(animationRightIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 退出桌面预览时的动画
     */
    private void showDesktopAnimation() {
        // Cleared first, so a further tap on flImage does nothing until preview is entered again.
        isClickPreview = false;

        // No exit slide here: ivPreviewLock is hidden at once and the others are shown, then
        // llMakeControl and flBottom slide back in.
        mDataBinding.ivPreviewLock.setVisibility(View.GONE);
        mDataBinding.ivMakeBack.setVisibility(View.VISIBLE);
        mDataBinding.llMakeControl.setVisibility(View.VISIBLE);
        mDataBinding.flBottom.setVisibility(View.VISIBLE);

        TranslateAnimation animationLeftIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f);
        animationLeftIn.setDuration(500);
        animationLeftIn.setFillAfter(false);
        mDataBinding.llMakeControl.startAnimation(animationLeftIn);
        TranslateAnimation animationRightIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f);
        animationRightIn.setDuration(500);
        animationRightIn.setFillAfter(false);
        mDataBinding.flBottom.startAnimation(animationRightIn);
    }

    /**
     * 进入选取状态时的动画
     */
    private void showPickAnimation() {
        // Set before the slide starts, so a tap on flImage during these 500 ms already counts as
        // pick mode and starts showDataAnimation.
        isClickPick = true;

        // toX 1.2f moves llMakeControl by 1.2 of its own width, so it is fully gone before being
        // set to GONE.
        TranslateAnimation animationRightOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.2f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f);
        animationRightOut.setDuration(500);
        animationRightOut.setFillAfter(false);
        mDataBinding.llMakeControl.startAnimation(animationRightOut);
        // Moves flBottom down by its own height at the same time as llMakeControl leaves.
        TranslateAnimation animationBottomOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f);
        animationBottomOut.setDuration(500);
        animationBottomOut.setFillAfter(false);
        mDataBinding.flBottom.startAnimation(animationBottomOut);
        // Only the llMakeControl animation has a listener; both run 500 ms, so its end also marks
        // the end of the flBottom slide.
        animationRightOut.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both controls are hidden only after their slide ends; the list panel is shown
                // and slides in from one width to the right.
                mDataBinding.llMakeControl.setVisibility(View.GONE);
                mDataBinding.flBottom.setVisibility(View.GONE);
                mDataBinding.flMakeData.setVisibility(View.VISIBLE);

                TranslateAnimation animationLeftIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
                animationLeftIn.setDuration(500);
                animationLeftIn.setFillAfter(false);
                mDataBinding.flMakeData.startAnimation(animationLeftIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 进入桌面预览时的动画
     */
    private void showPreviewAnimation() {
        // Runs the same exit slides as showPickAnimation but does not set isClickPreview; the
        // preview button sets it before calling this.
        TranslateAnimation animationRightOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.2f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f);
        animationRightOut.setDuration(500);
        animationRightOut.setFillAfter(false);
        mDataBinding.llMakeControl.startAnimation(animationRightOut);
        TranslateAnimation animationBottomOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f);
        animationBottomOut.setDuration(500);
        animationBottomOut.setFillAfter(false);
        mDataBinding.flBottom.startAnimation(animationBottomOut);
        // At the end of the slide, llMakeControl, flBottom and ivMakeBack are hidden and
        // ivPreviewLock is shown.
        animationRightOut.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDataBinding.llMakeControl.setVisibility(View.GONE);
                mDataBinding.flBottom.setVisibility(View.GONE);
                mDataBinding.ivMakeBack.setVisibility(View.GONE);

                // ivPreviewLock appears only after the 500 ms slide, once the controls and back
                // button are gone.
                mDataBinding.ivPreviewLock.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public int onCreate() {
        // Layout resource for this screen, returned for the base activity to inflate into
        // mDataBinding.
        return R.layout.activity_make;
    }

    @Override
    public void initView() {
        // Both lists are created here because initData fills notchBeans and adds to makeBeans;
        // initData relies on this running first.
        notchBeans = new ArrayList<>();
        tmpNotchPosition = 0;
        isClickPick = false;
        isClickPreview = false;
        makeBeans = new ArrayList<>();

        mDataBinding.ivMakeBack.setOnClickListener(this);
        mDataBinding.ivMakePick.setOnClickListener(this);
        mDataBinding.ivMakeAlbum.setOnClickListener(this);
        mDataBinding.ivMakePreview.setOnClickListener(this);
        mDataBinding.ivMakePreserve.setOnClickListener(this);
        mDataBinding.ivMakeDownload.setOnClickListener(this);
        mDataBinding.flImage.setOnClickListener(this);

        // Notch choices scroll horizontally, while the wallpaper list at 355 uses the default
        // vertical layout.
        mDataBinding.rvMakeBg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        notchAdapter = new NotchAdapter();
        mDataBinding.rvMakeBg.setAdapter(notchAdapter);
        notchAdapter.setOnItemClickListener(this);

        mDataBinding.rvMakeData.setLayoutManager(new LinearLayoutManager(mContext));
        makeDataAdapter = new MakeDataAdapter();
        mDataBinding.rvMakeData.setAdapter(makeDataAdapter);
        makeDataAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // notchBeans must be filled before it is handed to the adapter and before
        // get(tmpNotchPosition), which would throw on an empty list.
        getNotchData();
        //设置刘海列表
        notchAdapter.setNewInstance(notchBeans);
        //设置预览的刘海图片
        mDataBinding.ivNotchImage.setImageResource(notchBeans.get(tmpNotchPosition).resId);

        // page is 1 here, so this first answer replaces the list and shows its first image.
        getMakeData();

        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));

        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // onLoadMore moves on to the next page; onRefresh resets to page 1, which makes
                // getMakeData replace the list.
                page++;
                getMakeData();
                // finishLoadMore is called right after the asynchronous request starts, not when
                // it ends.
                mDataBinding.freshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMakeData();
                mDataBinding.freshLayout.finishRefresh(refreshTime);
            }
        });

        // Restores earlier saves so that a new save appends to them; without this, the putObject
        // after the next save would replace the stored list with the new item alone. A null or
        // empty result leaves makeBeans empty.
        List<MakeItem> list = SPUtil.getObject(mContext, new TypeToken<List<MakeItem>>() {}.getType());
        if (list != null && list.size() != 0) {
            makeBeans.addAll(list);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share this handler, so the adapter type tells which list was tapped. Either
        // tap changes the picture, so it can be saved again.
        isPreserve = false;
        if (adapter instanceof NotchAdapter) {
            // Keeps exactly one notch selected. Example: moving from 0 to 5 clears item 0, sets
            // item 5 and stores 5; tapping the selected item clears and then sets the same entry,
            // so it stays selected.
            notchAdapter.getItem(tmpNotchPosition).selected = false;
            notchAdapter.getItem(position).selected = true;
            tmpNotchPosition = position;

            mDataBinding.ivNotchImage.setImageResource(notchAdapter.getItem(position).resId);
            // Redraws the list so both the old and new selection marks update.
            notchAdapter.notifyDataSetChanged();
        } else if (adapter instanceof MakeDataAdapter) {
            // Tapping a wallpaper only changes the image shown in ivMakeImage; nothing is saved
            // until a save or download.
            Glide.with(mContext).load(makeDataAdapter.getItem(position).getRead_url()).into(mDataBinding.ivMakeImage);
        }
    }

    @Override
    public void onClick(View v) {
        // The cases are told apart by view id; ids with no case do nothing.
        switch (v.getId()) {
            case R.id.flImage://点击预览界面，恢复
                // The two modes are checked independently, so a tap leaves whichever mode is
                // active, and does nothing when neither is.
                if (isClickPick) {//退出选取
                    showDataAnimation();
                }
                if (isClickPreview) {//退出桌面预览
                    showDesktopAnimation();
                }
                break;
            case R.id.ivMakeAlbum://点击更换本地图片
                // Opens the picker only after the permission helper reports it granted; otherwise
                // nothing is picked.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("选择照片，需申请文件存储权限，是否申请权限？")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            SelectPicHelper mSelectPicHelper = new SelectPicHelper(MakeActivity.this);
                            SelectPicConfig mSelectPicConfig = new SelectPicConfig(1, mSelectPicHelper);
                            ImgSelectConfig mImgSelectConfig = mSelectPicConfig.imgSelectConfig;
                            mImgSelectConfig.cameraOnly = false;
                            mImgSelectConfig.selectMode = 1;
                            // One picture at most, so the result list's first entry is the chosen
                            // picture.
                            mImgSelectConfig.maxCount = 1;
                            mImgSelectConfig.selectListener = new OnSelectResultListener<List<SelectMediaEntity>>() { //选择结果回调监听
                                @Override
                                public void onSelectResult(List<SelectMediaEntity> data) {
                                    // A new background means the composition has not been saved
                                    // yet.
                                    isPreserve = false;
                                    Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.ivMakeImage);
                                }
                            };
                            //打开图片选择页面
                            Intent intent = new Intent(mSelectPicConfig.selectPicHelper.activityRef.get(), PictureSelectActivity.class);
                            mSelectPicConfig.selectPicHelper.activityRef.get().startActivity(intent);
                        }
                    })
                    .request();
                break;
            case R.id.ivMakeBack://点击返回
                finish();
                break;
            case R.id.ivMakeDownload://点击下载
                // The dialog stays up until accept runs with the result emitted at the end of
                // doBackground.
                showDialog(getString(R.string.downloading));
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The album copy is taken from flImage, so it holds the same background
                        // and notch as a save.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flImage);
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                        String dirName = Utils.getApp().getPackageName();
                        // format is PNG, so suffix is "PNG" and the name looks like "<current
                        // millis>_100.PNG"; the JPEG branch would give "JPG".
                        String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                        String fileName = System.currentTimeMillis() + "_100." + suffix;
                        File applicationFile = null;
                        // Before Android Q the file is written directly under DCIM/<package name>;
                        // without the write permission only a log line is written and
                        // applicationFile stays null, which leads to the fail toast.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Log.e("ImageUtils", "save to album need storage permission");
                            } else {
                                File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                File destFile = new File(picDir, dirName + "/" + fileName);
                                if (ImageUtils.save(bitmap, destFile, format, 100, false)) {
                                    //通知系统扫描新图片
                                    if (destFile.exists()) {
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                                        Utils.getApp().sendBroadcast(intent);
                                    }
                                    // Set only after ImageUtils.save reports success, so a failed
                                    // write also ends in the fail toast.
                                    applicationFile = destFile;
                                }
                            }
                        } else {
                            // From Android Q on the picture is written through MediaStore into
                            // DCIM/<package name>.
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                            // Uses the external images collection when storage is mounted,
                            // otherwise the internal one.
                            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                            // IS_PENDING 1 keeps the new entry hidden while it is written; it is
                            // set back to 0 once the compress call has run.
                            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
                            if (uri != null) {
                                OutputStream os = null;
                                try {
                                    os = Utils.getApp().getContentResolver().openOutputStream(uri);
                                    bitmap.compress(format, 100, os);
                                    values.clear();
                                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                                    // The success toast depends on this conversion returning a
                                    // non-null File.
                                    applicationFile = UriUtils.uri2File(uri);
                                } catch (Exception e) {
                                    // Removes the half-written entry so no empty image stays in
                                    // the album.
                                    Utils.getApp().getContentResolver().delete(uri, null, null);
                                    e.printStackTrace();
                                } finally {
                                    if (os != null) {
                                        try {
                                            os.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // Emits the file, or null on any failed path; accept turns that into the
                        // success or fail toast.
                        emitter.onNext(applicationFile);
                    }

                    @Override
                    public void accept(Object obj) {
                        File file = (File) obj;
                        dismissDialog();
                        if (file != null) {
                            ToastUtils.showShort(R.string.download_success);
                        } else {
                            ToastUtils.showShort(R.string.download_fail);
                        }
                    }
                });
                break;
            case R.id.ivMakePick://进入选取
                showPickAnimation();
                break;
            case R.id.ivMakePreserve://保存
                // isPreserve is set before the save starts, so while it is true a second tap only
                // shows the tip and no second save runs. A failed save or a new picture clears it.
                if (isPreserve) {
                    ToastUtils.showShort(R.string.preserve_tips);
                } else {
                    isPreserve = true;
                    showDialog(getString(R.string.preserveing));
                    RxUtil.create(new RxUtil.Callback() {
                        // Written in doBackground and read in accept, so the saved path reaches
                        // makeBeans.
                        private String filePath;

                        @Override  //子线程处理事件
                        public void doBackground(ObservableEmitter emitter) {
                            // The picture is taken from flImage, so what is saved is the
                            // background and notch as shown.
                            Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flImage);
                            // The target path comes from FileUtil with the "/makeImage" part and a
                            // ".png" suffix.
                            filePath = FileUtil.generateFilePath("/makeImage", ".png");
                            boolean res = ImageUtils.save(bitmap, FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false);
                            emitter.onNext(res);
                        }

                        @Override //主线程响应事件
                        public void accept(Object obj) {
                            boolean isSave = (boolean) obj;
                            dismissDialog();
                            if (isSave) {
                                // The new entry is added to the list restored in initData and the
                                // whole list is stored again, keeping earlier saves.
                                makeBeans.add(new MakeItem(filePath, false));
                                SPUtil.putObject(mContext, makeBeans, new TypeToken<List<MakeItem>>() {}.getType());
                                ToastUtils.showShort(R.string.preserve_success);
                                // Receivers registered for makeSuccess learn that a new
                                // composition was stored.
                                Intent intent = new Intent(makeSuccess);
                                intent.putExtra("makeSuccess", "1");
                                mContext.sendBroadcast(intent);
                            } else {
                                // Lets the user try again after a failed save.
                                isPreserve = false;
                                ToastUtils.showShort(R.string.preserve_fail);
                            }
                        }
                    });
                }
                break;
            case R.id.ivMakePreview://显示桌面预览
                // Set before the animation so that a tap on flImage during the slide already
                // leaves preview.
                isClickPreview = true;
                showPreviewAnimation();
                break;
        }
    }
}
