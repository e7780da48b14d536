/*
 * Builds a post from typed text, up to nine images and at least one category, then uploads the
 * images and publishes the post. Images come from a "photo_taken_path" extra (compressed inline)
 * or from the album picker (compressed on a worker thread). compressImage turns each image into a
 * pair of cache paths, which is posted to the main-thread handler; the handler alone adds to
 * selectedImages and the thumbnail container. On send, a background thread gets temporary storage
 * credentials, uploads each pair, and passes the resulting URLs and the comma-joined categories to
 * the presenter. The presenter's outcome returns through onPublishSuccess or onPublishFailed, and
 * onDestroy deletes the cache directory.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.SendPostsPresenter;
import app.util.Dialogs;
import app.util.FileProviderUtils;
import app.util.ImageLoader;
import app.util.IntentNavigator;
import app.view.BaseView;
import app.widget.gesture.ViewClickListener;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.huantansheng.easyphotos.EasyPhotos;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.app.micai.zalbera.AppApplication;
import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.TypesAdapter;
import com.app.micai.zalbera.databinding.ActivitySendPostsBinding;
import com.app.micai.zalbera.entity.ImageEntity;
import com.app.micai.zalbera.entity.STEntity;
import com.app.micai.zalbera.entity.SendImageBean;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.app.micai.zalbera.ui.view.PicView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class SendPostsActivity extends BaseActivity implements BaseView {

    private ActivitySendPostsBinding binding;

    private SendPostsPresenter presenter;

    /**
     * Caps selectedImages: the add button refuses at this count, and openAlbum limits the picker
     * to the remaining slots.
     */
    private int maxImageCount = 9;

    /**
     * Tag for the album launch; onActivityResult compares against it to recognise the picker's
     * result.
     */
    private int requestCode = 101;

    /**
     * Changed only by the handler and the thumbnail click listener, both on the main thread; the
     * send thread works on a path list copied from it beforehand.
     */
    public List<SendImageBean> selectedImages = new ArrayList<>();

    private String cacheDirName = "posts_pics";
    /**
     * Resolved from the application context when the activity is constructed; compressImage writes
     * both copies of each image here and onDestroy deletes the directory.
     */
    private String cacheDir = AppApplication.getAppContext().getExternalCacheDir().getAbsolutePath() + File.separator + cacheDirName;

    /**
     * Portrait bounds for sample-size compression; compressImage swaps them for landscape bitmaps,
     * so a wide photo is bounded to 1920 wide by 1080 high.
     */
    private int maxWidth = 1080;
    private int maxHeight = 1920;
    /**
     * 500 * 1024 = 512000, passed to ImageUtils.compressByQuality as the size bound for the compressed bytes.
     */
    private long maxFileSize = 500 * 1024;
    private final int defaultType = 1;
    /**
     * Message code for a failed image addition; handleMessage turns it into a failure toast.
     */
    private final int noType = -1;
    /**
     * The same set instance is handed to TypesAdapter in initData; the send handler reads it to
     * require a category and to build the comma-joined list.
     */
    private Set<String> selectedTypes = new HashSet<>();

    @Override
    public View createContentView() {
        binding = ActivitySendPostsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new SendPostsPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.contentEdit);
            }
        }, 200L);
        // A photo passed in this extra is compressed right here on the calling thread, then goes
        // through the same what == 1 message as album picks, so both sources share one path into
        // selectedImages; if compression returns null nothing is added.
        String photoTakenPath = getIntent().getStringExtra("photo_taken_path");
        if (!TextUtils.isEmpty(photoTakenPath)) {
            String[] compressImage = compressImage(photoTakenPath);
            if (compressImage != null) {
                SendImageBean imageEntity = new SendImageBean(compressImage);
                Message message = new Message();
                message.what = 1;
                message.obj = imageEntity;
                handler.sendMessage(message);
            }
        }
        // Eleven fixed category labels, laid out six per row by the grid manager below.
        List<String> types = new ArrayList<>();
        types.add("深空");
        types.add("行星");
        types.add("太阳");
        types.add("月球");
        types.add("星野");
        types.add("天象");
        types.add("流星");
        types.add("器材");
        types.add("卫星");
        types.add("知识");
        types.add("其他");
        TypesAdapter typesAdapter = new TypesAdapter(types, selectedTypes);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        binding.typesList.setLayoutManager(gridLayoutManager);
        // Adds 10dp above every cell so the rows of the category grid are spaced apart.
        binding.typesList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = SizeUtils.dp2px(10.0F);
            }
        });
        binding.typesList.setAdapter(typesAdapter);
    }

    @Override
    public void bindListeners() {
        binding.addPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedImages.size() >= maxImageCount) {
                    ToastUtils.showShort("最多支持上传" + maxImageCount + "张图片");
                    return;
                }
                KeyboardUtils.hideSoftInput(SendPostsActivity.this);
                // The picker opens directly only when both camera and storage are granted.
                // Otherwise the dialog text names what is missing, e.g. camera granted but storage
                // not gives storage_permission_apply. The dialog's confirm action opens the picker
                // and its cancel action does nothing.
                if (PermissionUtils.isGranted("android.permission.CAMERA") && PermissionUtils.isGranted("STORAGE")) {
                    openAlbum();
                } else {
                    String text = "";
                    if (PermissionUtils.isGranted("android.permission.CAMERA")) {
                        text = getString(R.string.storage_permission_apply);
                    } else if (PermissionUtils.isGranted("STORAGE")) {
                        text = getString(R.string.camera_permission_apply);
                    } else {
                        text = getString(R.string.camera_and_storage_permission_apply);
                    }
                    Dialogs.showPermissionDialog(SendPostsActivity.this, text, "授权", new ViewClickListener() {
                        @Override
                        public void onClick(View view) {
                            openAlbum();
                        }
                    }, new ViewClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: trimmed text non-empty, at least one image, at least one
                // category; the first failure shows a toast and stops the send.
                String content = binding.contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                if (CollectionUtils.isEmpty(selectedImages)) {
                    ToastUtils.showShort("请选择图片");
                    return;
                }
                if (CollectionUtils.isEmpty(selectedTypes)) {
                    ToastUtils.showShort("请选择作品类型");
                    return;
                }
                // Copies each image's path pair on the main thread, so the upload thread never
                // iterates selectedImages while the handler may be changing it.
                List<String[]> paths = new ArrayList<>();
                for (SendImageBean path : selectedImages) {
                    paths.add(path.getPath());
                }
                // Disabling the button and showing the loading dialog blocks a second send; both
                // are restored on the failure paths.
                binding.sendButton.setEnabled(false);
                showLoadingDialog();
                List<ImageEntity> imagePaths = new LinkedList<>();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        uploadImages(paths, imagePaths);
                        // Empty means nothing was uploaded, either because the credential request
                        // failed or because every put failed, so the UI is restored unless the
                        // activity is finishing. If at least one upload succeeded, the post goes
                        // out with only those images.
                        if (CollectionUtils.isEmpty(imagePaths)) {
                            ToastUtils.showLong("发布失败，请重试");
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                        binding.sendButton.setEnabled(true);
                                    }
                                });
                            }
                        } else {
                            // Joins categories with commas, e.g. {A, B} gives "A,B"; the order
                            // follows HashSet iteration, not the order in which they were
                            // selected.
                            String cates = null;
                            for (String type : selectedTypes) {
                                if (cates == null) {
                                    cates = type;
                                } else {
                                    cates = cates + "," + type;
                                }
                            }
                            // Called from the background thread; the result arrives through
                            // onPublishSuccess or onPublishFailed.
                            presenter.requestSendPosts(content, imagePaths, cates);
                        }
                    }
                }.start();
            }
        });
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns {compressedPath, fullSizePath}, or null when decoding or writing the compressed file
     * fails. The full-size element is null when saving the JPEG copy fails. The compressed file is
     * downsampled within the bounds and quality-reduced toward maxFileSize.
     */
    private String[] compressImage(String rawPath) {
        Bitmap bitmap = ImageUtils.getBitmap(rawPath);
        if (bitmap == null) {
            return null;
        }
        int width = maxWidth;
        int height = maxHeight;
        // 横图时交换宽高上限
        if (bitmap.getWidth() > bitmap.getHeight()) {
            width = maxHeight;
            height = maxWidth;
        }
        // One timestamp names both files, "<t>_y.jpg" for the full-size copy and "<t>.jpg" for the
        // compressed one, so the pair stays matched.
        long timestamp = System.currentTimeMillis();
        String originalPath = cacheDir + File.separator + timestamp + "_y.jpg";
        // Must run before compressBySampleSize, because the final true argument there recycles the
        // source bitmap; compressByQuality likewise recycles dstBitmap.
        boolean yResult = ImageUtils.save(bitmap, originalPath, Bitmap.CompressFormat.JPEG);
        Bitmap dstBitmap = ImageUtils.compressBySampleSize(bitmap, width, height, true);
        byte[] result = ImageUtils.compressByQuality(dstBitmap, maxFileSize, true);
        String path = cacheDir + File.separator + timestamp + ".jpg";
        if (FileIOUtils.writeFileFromBytesByStream(path, result)) {
            return new String[]{path, !yResult ? null : originalPath};
        }
        return null;
    }

    /**
     * Created during activity construction, so it runs on the main thread's looper. what == 1
     * carries a SendImageBean: it is appended and shown as a PicView of the compressed path, and
     * tapping that view removes both the view and the bean. what == noType shows a failure toast.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                SendImageBean entity = (SendImageBean) msg.obj;
                selectedImages.add(entity);
                PicView picView = new PicView(SendPostsActivity.this, entity.getPath()[0]);
                picView.setTag(entity);
                picView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SendImageBean imageEntity = (SendImageBean) v.getTag();
                        binding.picContainer.removeView(v);
                        selectedImages.remove(imageEntity);
                    }
                });
                binding.picContainer.addView(picView);
            } else if (msg.what == noType) {
                ToastUtils.showShort("图片添加失败,请重试");
            }
        }
    };

    private void openAlbum() {
        // Limits the picker to the slots left, e.g. with 4 images already chosen, setCount
        // receives 9 - 4 = 5; the result comes back to onActivityResult under requestCode.
        EasyPhotos.createAlbum(SendPostsActivity.this, true, ImageLoader.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getFileProviderAuthority())
                .setCount(maxImageCount - selectedImages.size())
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setCameraLocation(0)
                .start(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty pick list posts one failure message. Otherwise a single thread compresses the
        // photos in pick order and posts one message per photo. Thumbnails therefore appear in
        // that order, and a photo that fails only triggers a toast without stopping the rest.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (CollectionUtils.isEmpty(photos)) {
                handler.sendEmptyMessage(noType);
                return;
            }
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    for (int i = 0; i < photos.size(); i++) {
                        String rawPath = photos.get(i).path;
                        String[] compressImage = compressImage(rawPath);
                        if (compressImage == null) {
                            handler.sendEmptyMessage(noType);
                        } else {
                            SendImageBean imageEntity = new SendImageBean(compressImage);
                            Message message = new Message();
                            message.what = 1;
                            message.obj = imageEntity;
                            handler.sendMessage(message);
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Fills imagePaths in place and catches its own failures, so on return the list holds only
     * successful uploads. The credential GET blocks, so this must run off the main thread. The URL
     * comes from the "app.stsUrl" system property, with a built-in default, and the JSON reply is
     * parsed by Gson into STEntity.
     */
    private void uploadImages(List<String[]> images, List<ImageEntity> imagePaths) {
        if (CollectionUtils.isEmpty(images)) {
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(System.getProperty("app.stsUrl", "https://api.example/oss/sts"))
                .build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (response != null && response.isSuccessful() && response.body() != null) {
                String result = response.body().string();
                STEntity info = new Gson().fromJson(result, STEntity.class);
                STEntity.DataDTO data = info.getData();

                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());

                // Client settings: 15 s connection and socket timeouts, at most 5 concurrent
                // requests, 2 retries after a failure.
                ClientConfiguration conf = new ClientConfiguration();
                // 连接超时
                conf.setConnectionTimeout(15 * 1000);
                // socket超时
                conf.setSocketTimeout(15 * 1000);
                // 最大并发请求数
                conf.setMaxConcurrentRequest(5);
                // 失败后最大重试次数
                conf.setMaxErrorRetry(2);
                OSS oss = new OSSClient(getApplicationContext(), data.getEndPoint(), credentialProvider, conf);
                // For each pair, the compressed file is uploaded first and recorded only if the
                // put succeeds; the full-size copy, when present, is uploaded afterwards and its
                // failure is only logged.
                for (int i = 0; i < images.size(); i++) {
                    String imagePath = images.get(i)[0];

                    // 构造上传请求
                    String objectKey = data.getUpTopicDir() + "/" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMM") + "/" + EncryptUtils.encryptMD5File2String(imagePath);
                    // Key is upTopicDir, then the "yyyyMM" result from TimeUtils.millis2String, then EncryptUtils.encryptMD5File2String of the
                    // path. The _y file goes under the same key plus "_y".
                    PutObjectRequest put = new PutObjectRequest(data.getBucket(), objectKey, imagePath);
                    try {
                        oss.putObject(put);
                        // Width and height come from decoding the uploaded compressed file, so
                        // they describe the compressed image, not the original photo.
                        Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                        imagePaths.add(new ImageEntity(data.getImgDomain() + "/" + objectKey, bitmap.getWidth(), bitmap.getHeight()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (images.get(i)[1] != null) {
                        String originalPath = images.get(i)[1];
                        String originalObjectKey = objectKey + "_y";
                        PutObjectRequest originalPut = new PutObjectRequest(data.getBucket(), originalObjectKey, originalPath);
                        try {
                            oss.putObject(originalPut);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts "send_posts_success" before the finishing check, so listeners hear about the post even
     * if this screen is already closing. It then opens the new post's detail when the response
     * carries data, and finishes.
     */
    public void onPublishSuccess(SendPostsEntity data) {
        LiveEventBus.get("send_posts_success").post(Boolean.TRUE);
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        if (data != null && data.getData() != null) {
            IntentNavigator.openDetail(this, data.getData().getId(), data.getData().getCateId(), data.getData().getJumpH5Url());
        }
        finish();
    }

    /**
     * The failure toast always shows; the loading dialog and send button are restored only while
     * the activity is still alive.
     */
    public void onPublishFailed() {
        ToastUtils.showLong("发布失败，请重试");
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        binding.sendButton.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the whole cache directory, both compressed and full-size copies, when the screen
        // is destroyed.
        FileUtils.delete(cacheDir);
    }

}
