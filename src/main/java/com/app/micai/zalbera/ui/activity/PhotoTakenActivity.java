/*
 * Shows a photo just taken, given as a file path and a file name in the launching intent, in a
 * zoomable view, and offers actions on it. Going back, by the title bar or the back key, inserts
 * the file into the system media store. The screen can also start SendPostsActivity with the same
 * path (login required), share the image through the Umeng ShareAction to the WEIXIN or
 * WEIXIN_CIRCLE targets, or delete it, post 0 on the "delPic" LiveEventBus channel and close.
 * shareAction is created in initData only when a path is present.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import app.zalbera.data.UserSession;
import app.constant.Constants;
import app.widget.gesture.ViewClickListener;
import app.util.GlideHelper;
import app.util.StatUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import com.app.micai.zalbera.databinding.ActivityPhotoTakenBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 拍照之后的界面
 */

public class PhotoTakenActivity extends BaseActivity {


    private ActivityPhotoTakenBinding binding;

    /**
     * File name used as the image title when the photo is added to the media store.
     */
    private String photoPath;
    private String photoFileName;

    /**
     * Built anew on each share tap from the file at photoPath.
     */
    private UMImage imageurl;
    private ShareAction shareAction;

    @Override
    public View createContentView() {
        binding = ActivityPhotoTakenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        photoPath = getIntent().getStringExtra("photo_taken_path");
        photoFileName = getIntent().getStringExtra("photo_taken_file_name");

        // With no path, zoom, image loading and shareAction creation are all skipped; the share
        // handlers check the same condition before they use shareAction.
        if (TextUtils.isEmpty(photoPath))
            return;

        binding.photoView.enableZoom();
        GlideHelper.loadImage(binding.photoView, photoPath);

        // Created once and reused by both share buttons, each of which sets its own media and
        // platform.
        shareAction = new ShareAction(this);
    }

    @Override
    public void bindListeners() {
        binding.titleBar.setBackClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar back button saves the photo to the gallery.
                saveImageToGallery();
            }
        });

        // 一键发帖
        binding.sendPostsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断登录状态
                if (!UserSession.getInstance().isLoggedIn()) {
                    // Login is required before posting; the photo stays on this screen.
                    UserSession.getInstance().goToLogin(PhotoTakenActivity.this);
                    return;
                }
                // Logs an analytics event before the post screen opens.
                StatUtils.onEvent("一键发帖");

                Intent intent = new Intent(PhotoTakenActivity.this, SendPostsActivity.class);
                intent.putExtra("photo_taken_path", photoPath);
                startActivity(intent);
            }
        });




        // 分享
        binding.shareWechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(photoPath)){ return;}
                // Both share targets need the package named in Constants.WechatInfo to be
                // installed; otherwise a toast is shown and nothing is shared.
                if(!AppUtils.isAppInstalled(Constants.WechatInfo.packageName)){
                    ToastUtils.showShort("请安装微信");
                    return;
                }
                StatUtils.onEvent("微信分享");
                imageurl = new UMImage(PhotoTakenActivity.this, new File(photoPath));
                // The image serves as its own thumbnail.
                imageurl.setThumb(imageurl);
                shareAction.withMedia(imageurl);
                if (imageurl == null)
                    return;
                // The result comes back through shareListener, which shows a success, error or
                // cancel toast.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
            }
        });

        binding.shareFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(photoPath)){ return;}
                if(!AppUtils.isAppInstalled(Constants.WechatInfo.packageName)){
                    ToastUtils.showShort("请安装微信");
                    return;
                }
                StatUtils.onEvent("朋友圈分享");
                imageurl = new UMImage(PhotoTakenActivity.this, new File(photoPath));
                imageurl.setThumb(imageurl);
                shareAction.withMedia(imageurl);
                if (imageurl == null){
                    return;
                }
                // Same flow as the button above, but sent to the WEIXIN_CIRCLE target.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
            }
        });

        // 重拍
        binding.retakeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除当前照片
                if(!TextUtils.isEmpty(photoPath)){
                    // The photo file is deleted before the "delPic" event is posted and the screen
                    // closes, so it is not saved to the gallery.
                    FileUtils.delete(photoPath);
                }
                // Posts 0 on the "delPic" channel so whatever is subscribed to that channel learns
                // the photo was discarded.
                LiveEventBus.get("delPic",Integer.class).post(0);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Saving runs after super.onBackPressed has already asked the activity to finish.
        super.onBackPressed();
        saveImageToGallery();
    }

    /**
     * 保存图片到相册
     */
    private void saveImageToGallery() {
        try {
            // Copies the file at photoPath into the media store with photoFileName as its title
            // and an empty description; a missing file throws FileNotFoundException.
            MediaStore.Images.Media.insertImage(getContentResolver(), photoPath, photoFileName, "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Reached after the insert attempt, including when the exception was caught.
        ToastUtils.showShort("照片已保存");
    }

    /**
     * onStart does nothing; result, error and cancel each show a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showLong("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享取消");
        }
    };

}
