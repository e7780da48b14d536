/*
 * Shows a swipeable full-screen viewer over the list of Picture objects passed in the intent,
 * starting at the given position, with one PhotoViewFragment per picture in a ViewPager. The field
 * position follows the page on screen, and the title, share bar, delete, share and view-original
 * actions all read the picture at that index. A delete either removes the file directly or, on API
 * 30 and later, asks MediaStore through a system request whose answer comes back in
 * onActivityResult. Either success path posts the index on the "delPic" LiveEventBus channel and
 * closes the screen. Sharing to WeChat chats or moments goes through a Umeng ShareAction that
 * exists only when the bottom bar is enabled.
 */
package com.app.micai.zalbera.ui.activity;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.constant.Constants;
import app.util.Dialogs;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.micai.zalbera.adapter.PhotoViewAdapter;
import com.app.micai.zalbera.databinding.ActPhotoviewBinding;
import com.app.micai.zalbera.entity.Picture;
import com.app.micai.zalbera.ui.fragment.PhotoViewFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * PhotoView 查看大图
 */
public class PhotoViewActivity extends BaseActivity {
    private ActPhotoviewBinding binding;
    private PhotoViewAdapter adapter;
    /**
     * Built by createFragments in the same order as pictures, so a ViewPager page index is also an
     * index into pictures.
     */
    private List<Fragment> fragments;
    /**
     * 是否显示底部分享栏
     */
    private boolean shareEnabled = true;
    private List<Picture> pictures;
    /**
     * Index into pictures of the page on screen. It starts from the "position" extra (0 if absent)
     * and is then kept in step by onPageSelected. Delete, share, view-original and the "delPic"
     * event all use this value.
     */
    private int position;
    //是否查看原图
    private boolean viewOriginal;
    //友盟
    private ShareAction shareAction;
    private UMImage shareImage;

    /**
     * Each fragment receives its picture under "picture" and the same viewOriginal flag under
     * "is_view_original_img". The flag is read in initData before this runs, so every page gets
     * the value from the intent.
     */
    private List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            Fragment fragment = new PhotoViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("picture", pictures.get(i));
            bundle.putBoolean("is_view_original_img", viewOriginal);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        return list;
    }

    /**
     * onActivityResult matches this code to recognise the answer to the MediaStore delete request.
     */
    private int deleteRequestCode = 100;

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestDelete(Uri uri) {
        List<Uri> list = new ArrayList<>();
        list.add(uri);
//创建删除请求
        PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), list);
//发送删除意图，在Activity的onActivityResult中接受删除结果
        try {
            startIntentSenderForResult(pi.getIntentSender(), deleteRequestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            ToastUtils.showLong("删除失败");
        }
    }

    /**
     * The event is posted before finish so the listening screen receives the index of the picture
     * that was removed and can drop the same row. Both the direct file delete and an approved
     * MediaStore request end here.
     */
    private void finishWithDeleted() {
        LiveEventBus.get("delPic", Integer.class).post(position);
        finish();
        ToastUtils.showShort("删除成功");
    }

    /**
     * A null picture or StringUtils.isEmpty(originalUrl) returns before dismiss, so the dialog stays open. When
     * FileUtils.delete(originalUrl) is true the picture counts as deleted at once. Otherwise the MediaStore
     * delete request needs both a content uri string and API 30.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        Picture picture = pictures.get(position);
        if (picture == null) {
            return;
        }
        String originalUrl = picture.getOriginalUrl();
        if (StringUtils.isEmpty(originalUrl)) {
            return;
        }
        dialog.dismiss();
        if (FileUtils.delete(originalUrl)) {
            finishWithDeleted();
        } else if (!TextUtils.isEmpty(picture.getUriString()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDelete(Uri.parse(picture.getUriString()));
        } else {
            ToastUtils.showShort("删除失败，请检查权限是否正常开启");
        }
    }

    /**
     * Nothing is deleted until the user confirms this dialog; the confirm button runs
     * onDeleteConfirmed.
     */
    private void showDeleteDialog(View view) {

        Dialogs.showMessageDialog("是否删除当前图片？", (dialog, which) -> {
            onDeleteConfirmed(dialog, which);
        });
    }

    /**
     * 更新页面Header数据
     */
    private void updateHeader() {
        // The title counts from 1: position 2 of 10 pictures shows "3/10", with the name in front
        // unless StringUtils.isEmpty(photoName) holds. The share bar is hidden per page for .mp4 paths
        // (case-sensitive match) and when StringUtils.isEmpty(originalUrl) holds.
        String photoName = pictures.get(position).getPhotoName();
        if (StringUtils.isEmpty(photoName)) {
            binding.commonTitle.setTitle((position + 1) + "/" + pictures.size());
        } else {
            binding.commonTitle.setTitle(photoName + " " + (position + 1) + "/" + pictures.size());
        }
        String originalUrl = pictures.get(position).getOriginalUrl();
        if (StringUtils.isEmpty(originalUrl)) {
            binding.llShare.setVisibility(View.GONE);
        } else {
            if (originalUrl.endsWith(".mp4")) {
                binding.llShare.setVisibility(View.GONE);
            } else {
                binding.llShare.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public View createContentView() {
        binding = ActPhotoviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Reads the extras in this order: the list, the start position (default 0), the share flag
     * (default true), then the original-image flag. The list is required: without it the screen
     * shows a toast and finishes before any pager is built. viewOriginal must be set before
     * createFragments, because each fragment copies it.
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("pictureList")) {
                pictures = (List<Picture>) bundle.getSerializable("pictureList");
            }
            position = bundle.getInt("position", 0);
            shareEnabled = bundle.getBoolean(Constants.IntentKey.isShowBottomKey, true);

            if (pictures == null) {
                ToastUtils.showShort("无法查看大图");
                finish();
                return;
            }

            viewOriginal = bundle.getBoolean("is_view_original_img");
        }
        //刷新
        updateHeader();

        // The share action is created under the same flag that shows the bottom bar. onDestroy
        // releases UMShareAPI under that flag too.
        if (shareEnabled) {
            shareAction = new ShareAction(this);
        }
        //创建
        fragments = createFragments();
        //适配器
        adapter = new PhotoViewAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Opens the pager on the tapped picture. updateHeader has already run for this same
        // position, so the title matches the first page.
        binding.viewPager.setCurrentItem(position);

        binding.rlBottom.setVisibility(shareEnabled ? View.VISIBLE : View.GONE);

        binding.tvViewOriginalImg.setVisibility(viewOriginal ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void bindListeners() {
        //分页
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, hence the qualified assignment. Storing it here
                // keeps every action aimed at the page now on screen.
                PhotoViewActivity.this.position = position;
                updateHeader();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //删除图片
        binding.ivDel.setOnClickListener(view -> {
            showDeleteDialog(view);
        });
        //微信分享相关
        binding.ivWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the WeChat package is not installed, a toast appears and the handler returns
                // before any media is built.
                if (!AppUtils.isAppInstalled(Constants.WechatInfo.packageName)) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }

                String originalUrl = pictures.get(position).getOriginalUrl();
                if (!StringUtils.isEmpty(originalUrl)) {
                    // The local file at originalUrl becomes the shared image and also its own
                    // thumbnail. An empty path returns without sharing.
                    shareImage = new UMImage(PhotoViewActivity.this, new File(originalUrl));
                    shareImage.setThumb(shareImage);
                    shareAction.withMedia(shareImage);
                } else {
                    return;
                }
                if (shareImage == null) {
                    return;
                }
                // The shared shareListener reports the outcome as a toast.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
            }
        });
        //微信朋友圈
        binding.ivWeChatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isAppInstalled(Constants.WechatInfo.packageName)) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }

                String originalUrl = pictures.get(position).getOriginalUrl();
                if (!StringUtils.isEmpty(originalUrl)) {
                    shareImage = new UMImage(PhotoViewActivity.this, new File(originalUrl));
                    shareImage.setThumb(shareImage);
                    shareAction.withMedia(shareImage);
                } else {
                    return;
                }
                if (shareImage == null) {
                    return;
                }
                // Same steps as the WeChat chat button, but the platform is WEIXIN_CIRCLE.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
            }
        });

        //查看原图
        binding.tvViewOriginalImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoViewActivity.this, OriginalImgActivity.class);
                // The current picture's path is passed with the literal suffix "_y" appended under
                // the "url" extra.
                intent.putExtra("url", pictures.get(position).getOriginalUrl() + "_y");
                startActivity(intent);
            }
        });
    }

    /**
     * 友盟分享回调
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an approved answer to the delete request counts. A cancelled request leaves the
        // viewer open with no message.
        if (requestCode == deleteRequestCode && resultCode == RESULT_OK) {
            finishWithDeleted();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the condition under which shareAction was created in initData.
        if (shareEnabled) {
            UMShareAPI.get(this).release();
        }
    }


}
