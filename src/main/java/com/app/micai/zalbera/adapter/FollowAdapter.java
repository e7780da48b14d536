/*
 * Lists users in one of two row layouts, a plain follow list or a "follows me" list. The layout is
 * chosen once at construction by showFollowMe, so every row uses the same layout. bindContent
 * picks the matching binder by the binding's class. The binder fills the row and forwards
 * follow-button taps to the base class listener, while tapping the row opens that user's page.
 */
package com.app.micai.zalbera.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.TextFormatUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.databinding.ItemFollowBinding;
import com.app.micai.zalbera.databinding.ItemFollowMeBinding;
import com.app.micai.zalbera.entity.FollowEntity;

import java.util.List;

public class FollowAdapter extends BaseFooterRVAdapter<ViewBinding, FollowEntity.DataDTO> {

    /**
     * Fixed for the adapter's life, so switching layouts needs a new adapter.
     */
    private boolean showFollowMe;

    public FollowAdapter(List<FollowEntity.DataDTO> data, boolean showFollowMe) {
        super(data);
        this.showFollowMe = showFollowMe;
    }

    @Override
    public ViewBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        // Both layouts are returned as ViewBinding, so bindContent tells them apart by their
        // concrete class.
        if (showFollowMe) {
            return ItemFollowMeBinding.inflate(inflater, parent, attachToRoot);
        }
        return ItemFollowBinding.inflate(inflater, parent, attachToRoot);
    }

    /**
     * Fills the plain layout. It shows level text, and the medal image only when a medal URL is
     * present.
     */
    private void bindFollowItem(ItemFollowBinding binding, FollowEntity.DataDTO entity, int position) {
        GlideHelper.loadCenterCropImage(binding.ivAvatar, entity.getAvatar());
        binding.tvUserName.setText(entity.getUserName());
        TextFormatUtils.setLevelText(binding.tvLevel, entity.getLevel());
        binding.ivMedal.setVisibility(TextUtils.isEmpty(entity.getWearMedals()) ? View.GONE : View.VISIBLE);
        GlideHelper.loadImage(binding.ivMedal, entity.getWearMedals());
        binding.tvProfile.setText(entity.getProfile());
        // setType receives the entry's follow type, so the button reflects the current follow
        // state on each bind.
        binding.btnFollow.setType(entity.getFollowType());
        // Forwards the tap with the position, so the owner can change that entry's follow state.
        binding.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * Fills the "follows me" layout with avatar, name, follow time and the follow button.
     */
    private void bindFollowMeItem(ItemFollowMeBinding binding, FollowEntity.DataDTO entity, int position) {
        GlideHelper.loadCenterCropImage(binding.ivAvatar, entity.getAvatar());
        binding.tvUserName.setText(entity.getUserName());
        // Caps the name width at ScreenUtils.getAppScreenWidth() minus SizeUtils.dp2px(240.0F).
        binding.tvUserName.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(240.0F));
        binding.tvFollowTime.setText(entity.getFollowTime());
        binding.btnFollow.setType(entity.getFollowType());
        binding.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public void bindContent(ViewBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        FollowEntity.DataDTO entity = data.get(position);
        // Dispatches on the concrete class of holder.binding. A binding of neither class gets only
        // the row click.
        if (holder.binding instanceof ItemFollowBinding) {
            bindFollowItem((ItemFollowBinding) holder.binding, entity, position);
        } else if (holder.binding instanceof ItemFollowMeBinding) {
            bindFollowMeItem((ItemFollowMeBinding) holder.binding, entity, position);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the entry captured at bind time to open that user's page.
                IntentNavigator.openOtherUser(v.getContext(), entity.getUserId());
            }
        });
    }
}
