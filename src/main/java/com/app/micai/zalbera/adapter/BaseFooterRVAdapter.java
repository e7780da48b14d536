/*
 * Adds one footer row after the data rows of a BaseRVAdapter: the last adapter position maps to
 * TYPE_FOOTER, and every other position goes to the subclass's content methods with the same
 * index. The footer binding is kept when it is created so showFooter and hideFooter can toggle it.
 * Subclasses supply only content bindings, typed as T.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.databinding.ItemFooterBinding;

import java.util.List;

public abstract class BaseFooterRVAdapter<T extends ViewBinding, E> extends BaseRVAdapter<ViewBinding, E> {

    private ItemFooterBinding footerBinding;
    private int footerMargin = SizeUtils.dp2px(5f);

    public BaseFooterRVAdapter(List<E> list) {
        super(list);
    }

    private void updateFooterMargin() {
        if (footerBinding == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = footerBinding.getRoot().getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) layoutParams).topMargin = footerMargin;
            footerBinding.getRoot().setLayoutParams(layoutParams);
        }
    }

    public void setFooterMargin(int footerMargin) {
        this.footerMargin = footerMargin;
    }

    /**
     * Requires the footer row to have been created, since footerBinding stays null until then.
     */
    public void showFooter() {
        footerBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideFooter() {
        footerBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        if (viewType == TYPE_FOOTER) {
            footerBinding = ItemFooterBinding.inflate(inflater, parent, attachToRoot);
            return footerBinding;
        } else {
            return createContentBinding(inflater, parent, attachToRoot, viewType);
        }
    }

    @Override
    public final void bindItem(ViewBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        // The footer row has no data to bind: with 3 items, getItemCount is 4 and position 3 is
        // skipped.
        if (position == getItemCount() - 1) {
            return;
        }

        // The unchecked cast holds because every non-footer row comes from createContentBinding,
        // which returns T.
        bindContent((T) binding, holder, position);
    }

    @Override
    public int getItemCount() {
        // The extra one is for the footer, so even an empty list shows a footer at position 0.
        return super.getDataCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return getContentViewType(position);
        }
    }

    public abstract T createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType);

    public abstract void bindContent(T binding, @NonNull BindingHolder<ViewBinding> holder, int position);

    public int getContentViewType(int position) {
        return TYPE_ITEM;
    }
}
