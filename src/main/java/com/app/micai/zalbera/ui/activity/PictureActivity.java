/*
 * Lists the .jpg and .mp4 files found under MediaFiles.getCameraDirectory(), newest first, in a
 * four-column grid. initData first asks MediaScannerConnection to scan that directory and loads
 * once the scan completes, or at once if the scan call throws. Below Android Q the directory is
 * listed and sorted by lastModified. From Q on, the MediaStore Files table is queried instead.
 * Both paths fill two parallel lists: files feeds the grid adapter, and pictures is handed to
 * PhotoViewActivity. A "delPic" event removes the same index from both, which keeps them aligned.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.MediaFiles;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.PhotoListAdapter;
import com.app.micai.zalbera.databinding.UserFragmentPictureBinding;
import com.app.micai.zalbera.entity.FileBean;
import com.app.micai.zalbera.entity.Picture;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 本地图片展示act
 */
public class PictureActivity extends BaseActivity {

    private UserFragmentPictureBinding binding;
    //适配器
    private PhotoListAdapter adapter;
    /**
     * Kept index-aligned with files and the adapter rows; this list is serialised into the viewer
     * intent.
     */
    private List<Picture> pictures = new ArrayList<>();
    /**
     * Each entry pairs a path with a content uri. The uri is null when the entry comes from
     * scanLegacyFiles.
     */
    private List<FileBean> files = new ArrayList<>();

    /**
     * Uses the external volume when storage is mounted, and the internal one otherwise.
     * getImagesUri and getVideosUri below apply the same rule.
     */
    private Uri getFilesUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return MediaStore.Files.getContentUri("external");
        }
        return MediaStore.Files.getContentUri("internal");
    }


    private Uri getImagesUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 外部存储可用
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        // 加载内部存储(手机内存)的图片
        return MediaStore.Images.Media.INTERNAL_CONTENT_URI;
    }

    private Uri getVideosUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 外部存储可用
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        // 加载内部存储(手机内存)的视频
        return MediaStore.Video.Media.INTERNAL_CONTENT_URI;
    }

    /**
     * The version check decides between a direct file listing and a MediaStore query.
     */
    private void loadPictures() {
//扫描相册
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            scanLegacyFiles();
        } else {
            queryMediaStore();
        }
    }

    /**
     * The LIKE pattern is the directory string followed by "%". It therefore matches every row
     * whose DATA path starts with that string, newest DATE_ADDED first. Only paths ending in
     * ".jpg" or ".mp4" are kept, and that match is case-sensitive. The Files-table _ID is appended
     * to the images or video collection uri according to the extension. PhotoViewActivity later
     * uses that uri for its MediaStore delete request.
     */
    private void queryMediaStore() {
        String scope = MediaFiles.getCameraDirectory();
        String selection = MediaStore.MediaColumns.DATA + " like ?";
        String[] selectionArgs = {scope + "%"};
        String sort = MediaStore.MediaColumns.DATE_ADDED + " DESC";
        Cursor cursor = getContentResolver().query(getFilesUri(), null, selection, selectionArgs, sort);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            if (path.endsWith(".jpg")) {
                Uri contentUri = ContentUris.withAppendedId(getImagesUri(), id);
                FileBean fileBean = new FileBean(contentUri, path);
                files.add(fileBean);
            } else if (path.endsWith(".mp4")) {
                Uri contentUri = ContentUris.withAppendedId(getVideosUri(), id);
                FileBean fileBean = new FileBean(contentUri, path);
                files.add(fileBean);
            }
        }
        cursor.close();

        // pictures is rebuilt from files in the same order, so grid position n and pictures index
        // n refer to the same file. An empty result only reveals the empty view.
        if (CollectionUtils.isNotEmpty(files)) {
            pictures.clear();
            for (FileBean file : files) {
                Picture picture = new Picture();
                picture.setOriginalUrl(file.getFilePath());
                picture.setUriString(file.getFileUri().toString());
                pictures.add(picture);
            }
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        // The adapter is given files, not pictures; the alignment above is what lets a tapped row
        // index be used in pictures.
        adapter.setNewData(files);
    }

    /**
     * The filter keeps names ending in ".jpg" or ".mp4" (case-sensitive).
     */
    private void scanLegacyFiles() {
//使用过滤器过滤我们需要的文件
        List<File> list = FileUtils.listFilesInDirWithFilter(MediaFiles.getCameraDirectory(), new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.getName().endsWith(".jpg") || pathname.getName().endsWith(".mp4");
            }
        });
        if (CollectionUtils.isNotEmpty(list)) {
//倒序排列
            Collections.sort(list, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    }
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    }
                    return 0;
                }
            });

            pictures.clear();

            for (File file : list) {
                Picture picture = new Picture();
                picture.setOriginalUrl(file.getAbsolutePath());
                pictures.add(picture);

                // No content uri here, so the viewer can delete this entry only through its FileUtils.delete
                // path.
                FileBean fileBean = new FileBean(null, file.getAbsolutePath());
                files.add(fileBean);
            }
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(files);
    }


    @Override
    public View createContentView() {
        binding = UserFragmentPictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        // The posted value is the index the viewer was showing. Removing it from both the adapter
        // and pictures keeps the two aligned for later taps, and once the adapter is empty the
        // empty view appears.
        LiveEventBus.get("delPic", Integer.class)
                .observe(PictureActivity.this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        adapter.remove(integer.intValue());
                        pictures.remove(integer.intValue());
                        if (adapter.getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
//适配器
        adapter = new PhotoListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapt, View view, int position) {
                // The viewer receives the whole list plus the tapped index. This works because
                // pictures and the adapter rows share indexes.
                Intent intent = new Intent(PictureActivity.this, PhotoViewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("pictureList", (Serializable) pictures);
                startActivityForResult(intent, 101);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 4);

        binding.photoList.setLayoutManager(manager);
        binding.photoList.setAdapter(adapter);
        try {
            // The camera directory is scanned first, so the MediaStore query can see files that
            // have not yet been indexed. The load is moved onto the UI thread because it touches
            // the adapter and views, and it is skipped if the activity is already finishing.
            MediaScannerConnection.scanFile(this, new String[]{MediaFiles.getCameraDirectory()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (PictureActivity.this.isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadPictures();
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
//扫描失败时直接加载
            loadPictures();
        }
    }

    @Override
    public void bindListeners() {

    }

}
