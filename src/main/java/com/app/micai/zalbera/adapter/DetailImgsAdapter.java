/*
 * Shows a vertical list of pictures and opens a full-screen picture viewer when one is tapped.
 * Each row's height is scaled from the picture's stored width and height, so the row has the right
 * size before the picture loads. Tapping a row rebuilds the viewer's list from the whole data list
 * and skips video and empty entries. It also converts the tapped row's index into its index within
 * that filtered list.
 */
package com.app.micai.zalbera.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.constant.Constants;
import app.util.GlideHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.databinding.ItemDetailImgsBinding;
import com.app.micai.zalbera.entity.Picture;
import com.app.micai.zalbera.entity.TopicIndexEntity;
import com.app.micai.zalbera.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailImgsAdapter extends BaseRVAdapter<ItemDetailImgsBinding, TopicIndexEntity.ImgListwhBean> {
    /**
     * Width in pixels subtracted from ScreenUtils.getAppScreenWidth() to get the width each
     * picture is scaled to. It is fixed at construction.
     */
    private int horizontalPadding;

    public DetailImgsAdapter(List<TopicIndexEntity.ImgListwhBean> data, int horizontalPadding) {
        super(data);
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public ItemDetailImgsBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemDetailImgsBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindItem(ItemDetailImgsBinding binding, @NonNull BindingHolder<ItemDetailImgsBinding> holder, int position) {
        // A null entry returns here, so nothing on the row is set, including its click listener.
        if (data.get(position) == null) {
            return;
        }

        String url = data.get(position).getUrl();
        int width = data.get(position).getWidth();
        int height = data.get(position).getHeight();
        ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
        // The width always fills the parent, but the height below uses the screen width minus the
        // padding rather than the measured row width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Without both dimensions there is no ratio to use, so the height is left to the loaded
        // picture.
        if (width == 0 || height == 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // The float cast keeps the ratio from truncating. For example, with ScreenUtils.getAppScreenWidth() minus
            // horizontalPadding at 1000 and a 500x250 image, the height is 1000 / 500 * 250 = 500.
            layoutParams.height = (int) ((float) (ScreenUtils.getAppScreenWidth() - horizontalPadding) / width * height);
        }
        binding.image.setLayoutParams(layoutParams);
        // The URL is passed on as is, even when it is empty or ends in ".mp4".
        GlideHelper.loadImage(binding.image, url);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each loop pass skips null entries and entries whose URL is empty or ends in
                // ".mp4", so the viewer only gets picture URLs.
                ArrayList<Picture> imgList = new ArrayList<>();
                int selectedIndex = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) != null) {
                        String picPath = data.get(i).getUrl();
                        if (TextUtils.isEmpty(picPath) || picPath.endsWith(".mp4")) {
                            continue;
                        }
                        Picture picture = new Picture();
                        picture.setOriginalUrl(picPath);
                        // Maps the tapped row to its index in the filtered list. For entries
                        // [a.jpg, b.mp4, null, c.jpg] with row 3 tapped, imgList is [a, c] and
                        // selectedIndex is 1. If the tapped row is itself skipped, selectedIndex
                        // stays 0.
                        if (i == position) {
                            selectedIndex = imgList.size();
                        }
                        imgList.add(picture);
                    }
                }
                // When CollectionUtils.isEmpty(imgList) is true, the viewer is not opened.
                if (CollectionUtils.isEmpty(imgList)) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), PhotoViewActivity.class);
                // The viewer reads the start index under "position" and the list under
                // "pictureList". It is also told not to show its bottom bar and to show original
                // images.
                intent.putExtra("position", selectedIndex);
                intent.putExtra("pictureList", imgList);
                intent.putExtra(Constants.IntentKey.isShowBottomKey, false);
                intent.putExtra("is_view_original_img", true);
                v.getContext().startActivity(intent);
            }
        });
    }

}
