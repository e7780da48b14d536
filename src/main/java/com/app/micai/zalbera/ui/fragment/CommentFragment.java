/*
 * Adapts the inherited PostsFragment list to replies: a one-column list with 1dp separators, a
 * ReplyAdapter whose row clicks open the inherited delete dialog, and type code 2 reported to the
 * base class.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ItemClickListener;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.adapter.ReplyAdapter;
import com.app.micai.zalbera.entity.PostsEntity;

import java.util.List;

public class CommentFragment extends PostsFragment{
    /**
     * Kept so the decoration can look up item positions; it stays null until setupAdapter runs.
     */
    private LinearLayoutManager layoutManager;
    @Override
    public void initItemDecoration() {
        // 添加间距
        binding.rvPosts.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item, and every item laid out before setupAdapter, gets no gap; each
                // later item gets a 1dp top offset that acts as a divider.
                if (layoutManager == null || layoutManager.getPosition(view) == 0) {
                    return;
                }
                outRect.top = SizeUtils.dp2px(1.0F);
            }

        });
    }
    @Override
    public void setupAdapter(List<PostsEntity.DataBean> posts) {
        // Replaces the inherited adapter field, passing isOtherUser on to ReplyAdapter.
        adapter = new ReplyAdapter(posts,isOtherUser);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row click goes to the delete dialog with that row's adapter position.
                showDeleteDialog(position);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.rvPosts.setAdapterWithPaging(adapter, layoutManager, this);
    }
    @Override
    public int getType() {
        // The base class receives 2 as this list's type code.
        return 2;
    }
}
