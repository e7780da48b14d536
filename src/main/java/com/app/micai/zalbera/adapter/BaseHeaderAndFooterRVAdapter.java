/*
 * Puts a caller-supplied header at position 0 and a footer at the last position, with data rows
 * between them, so subclasses bind by data index. The footer binding is inflated on demand, kept
 * for showFooter and hideFooter, and given its top margin as soon as it is created.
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

public abstract class BaseHeaderAndFooterRVAdapter<T extends ViewBinding, E> extends BaseRVAdapter<ViewBinding, E> {
    private ViewBinding headerBinding;
    private ItemFooterBinding footerBinding;
    /**
     * Top margin for the footer in pixels, 5 dp by default.
     */
    private int footerMargin = SizeUtils.dp2px(5f);

    public BaseHeaderAndFooterRVAdapter(ViewBinding headerBinding, List<E> list) {
        super(list);
        this.headerBinding = headerBinding;
    }

    private void updateFooterMargin() {
        if (footerBinding == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = footerBinding.getRoot().getLayoutParams();
        // The margin is set only when inflating with the parent gave the root RecyclerView layout
        // params.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) layoutParams).topMargin = footerMargin;
            footerBinding.getRoot().setLayoutParams(layoutParams);
        }
    }

    /**
     * Only stores the value; it is applied when the next footer row is created.
     */
    public void setFooterMargin(int footerMargin) {
        this.footerMargin = footerMargin;
    }

    public void showFooter() {
        // Does nothing until the footer row has been created.
        if (footerBinding == null) {
            return;
        }
        footerBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideFooter() {
        if (footerBinding == null) {
            return;
        }
        footerBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int getContentCount() {
        // Counts the header but not the footer, so appendData inserts new rows just before the
        // footer.
        return super.getDataCount() + 1;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        if (viewType == TYPE_FOOTER) {
            footerBinding = ItemFooterBinding.inflate(inflater, parent, attachToRoot);
            // Applied right after inflation, when the root already carries layout params from the
            // parent.
            updateFooterMargin();
            return footerBinding;
        } else if (viewType == TYPE_HEADER) {
            return headerBinding;
        } else {
            return createContentBinding(inflater, parent, attachToRoot, viewType);
        }
    }

    @Override
    public final void bindItem(ViewBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        if (position == getItemCount() - 1 || position == 0) {
            return;
        }

        bindContent((T) binding, holder, position - 1);
    }

    @Override
    public int getItemCount() {
        // One header plus one footer: with 3 data items there are 5 rows. Position 0 is the
        // header, positions 1 to 3 hold data indexes 0 to 2, and position 4 is the footer.
        return super.getDataCount() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else if (position == 0) {
            return TYPE_HEADER;
        } else {
            return getContentViewType(position - 1);
        }
    }

    public abstract T createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType);

    public abstract void bindContent(T binding, @NonNull BindingHolder<ViewBinding> holder, int position);

    public int getContentViewType(int position) {
        return TYPE_ITEM;
    }
}
