/*
 * Shows local photos and videos as square thumbnails with the camera_photo_list_item layout, and
 * marks videos with an overlay icon.
 */
package com.app.micai.zalbera.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.GlideHelper;
import app.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.entity.FileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A photo list adapter
 */
public class PhotoListAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    private int imageSize;

    public PhotoListAdapter() {
        super(R.layout.camera_photo_list_item);

        // The size is computed once as a quarter of the screen width minus 5 dp, so 1080 px at
        // density 3 gives 270 − 15 = 255 px.
        imageSize = ScreenUtils.getScreenWidth()/4 - SizeUtils.dp2px(5.0F);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FileBean item) {

        ImageView image = helper.getView(R.id.ivImage);
        ViewUtils.setSquareSize(image,imageSize);

        // Only paths ending in lowercase .mp4 show the ivVideo badge, and setGone(id, false) makes
        // the badge visible.
        if(item.getFilePath().endsWith(".mp4")){
            helper.setGone(R.id.ivVideo,false);
        } else {
            helper.setGone(R.id.ivVideo,true);
        }

        // The content URI is used when present, and otherwise the file path is loaded.
        if(item.getFileUri()==null){
            GlideHelper.loadObjectImage(item.getFilePath(),image);
        }else {
            GlideHelper.loadObjectImage(item.getFileUri(),image);
        }
    }
}
