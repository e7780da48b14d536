// Stand-in for EasyPhotos (not served by any registry): only the members this app calls.
// The album: every image file (jpg, jpeg, png, webp) on the device's shared storage, newest first.
// A tap selects or unselects a row (up to the count); "完成" returns the selected photos under
// EasyPhotos.RESULT_PHOTOS. "拍照", or createCamera, takes a photo with the device's camera app
// into DCIM/Camera and returns it.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain scrolling list of file names with small images stands in for EasyPhotos' album screen,
 * which reads the MediaStore and offers a thumbnail grid, album folders and a preview page.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA_ONLY = "easyphotos_camera_only";
    public static final String EXTRA_SHOW_CAMERA = "easyphotos_show_camera";
    public static final String EXTRA_AUTHORITY = "easyphotos_authority";
    public static final String EXTRA_COUNT = "easyphotos_count";
    public static ImageEngine imageEngine;

    private final List<File> files = new ArrayList<>();
    private final List<File> selected = new ArrayList<>();
    private int count;
    private File photoFile;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            takePhoto();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto());
            root.addView(camera);
        }
        ListView list = new ListView(this);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                File file = files.get(position);
                LinearLayout row = new LinearLayout(EasyPhotosActivity.this);
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                ImageView image = new ImageView(EasyPhotosActivity.this);
                if (imageEngine != null) {
                    imageEngine.loadPhoto(EasyPhotosActivity.this, Uri.fromFile(file), image);
                }
                TextView name = new TextView(EasyPhotosActivity.this);
                name.setText(file.getName());
                row.addView(image, new LinearLayout.LayoutParams(size, size));
                row.addView(name);
                row.setBackgroundColor(selected.contains(file) ? Color.LTGRAY : Color.TRANSPARENT);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            if (!selected.remove(file) && selected.size() < count) {
                selected.add(file);
            }
            showSelection();
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        done = new Button(this);
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done);
        setContentView(root);
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            loadFiles();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        loadFiles();
    }

    /**
     * The list comes from a recursive walk of shared storage rather than a MediaStore query, so
     * images under hidden folders or the top-level Android folder never appear.
     */
    private void loadFiles() {
        files.clear();
        collect(Environment.getExternalStorageDirectory());
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        showSelection();
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (name.startsWith(".") || child.getParentFile().equals(Environment.getExternalStorageDirectory()) && name.equals("android")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child);
            } else if (name.matches(".*\\.(jpg|jpeg|png|webp)") && child.length() > 0) {
                files.add(child);
            }
        }
    }

    private void showSelection() {
        adapter.notifyDataSetChanged();
        done.setText("完成(" + selected.size() + "/" + count + ")");
    }

    private void takePhoto() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), photoFile);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(capture, 2);
        } catch (RuntimeException e) {
            finishWith(new ArrayList<>());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2) {
            return;
        }
        List<File> taken = new ArrayList<>();
        if (resultCode == RESULT_OK && photoFile.length() > 0) {
            taken.add(photoFile);
        }
        if (!taken.isEmpty() || done == null) {
            finishWith(taken);
        }
    }

    private void finishWith(List<File> chosen) {
        if (chosen.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Photo> photos = new ArrayList<>();
            for (File file : chosen) {
                photos.add(new Photo(file.getAbsolutePath(), Uri.fromFile(file)));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }
}
