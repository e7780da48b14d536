/*
 * Base for RecyclerView adapters built on view bindings: it owns the item list and turns holder
 * creation and binding into createBinding and bindItem calls on subclasses. The list can be
 * replaced, appended to or shrunk, each with the matching change notification. getContentCount is
 * the adapter position just after the last data row, which lets header subclasses shift inserts
 * and removals. Paging lists are told when loading finishes or when there is no more data.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import app.view.ItemClickListener;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVAdapter<T extends ViewBinding, E> extends RecyclerView.Adapter<BaseRVAdapter.BindingHolder<T>> {
    /**
     * Large negative values so they cannot clash with content view types such as TYPE_ITEM.
     */
    public final int TYPE_HEADER = -100000001;
    public final int TYPE_FOOTER = -100000002;
    public final int TYPE_ITEM = 0;
    public List<E> data;
    public ItemClickListener listener;

    public BaseRVAdapter(List<E> list) {
        // Copies into a new list so that later changes stay inside the adapter; list must not be
        // null, because addAll rejects null.
        this.data = new ArrayList<>();
        this.data.addAll(list);
    }

    //追加数据
    public void appendData(PagingRecyclerView recyclerView, List<E> list) {
        // An empty or null page marks the end of paging and shows a short toast.
        if (list == null || list.size() == 0) {
            recyclerView.onNoMoreData();
            ToastUtils.showShort("无更多数据");
        } else {
            recyclerView.onLoadFinished();
            // Read before adding, so for a header adapter with 5 items the new rows start at
            // adapter position 6.
            int startPosition = getContentCount();
            data.addAll(list);
            notifyItemRangeInserted(startPosition, list.size());
        }
    }

    public int getDataCount() {
        return data.size();
    }

    public int getContentCount() {
        return getDataCount();
    }

    //设置数据
    public void setData(RecyclerView recyclerView, List<E> list) {
        updateData(recyclerView, list, false);
    }

    public void updateData(RecyclerView recyclerView, List<E> list,
                           boolean scrollToPositionZero) {
        // A null list leaves the adapter empty instead of failing.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }

        notifyDataSetChanged();

        if (recyclerView instanceof PagingRecyclerView) {
            PagingRecyclerView pagingRecyclerView = (PagingRecyclerView) recyclerView;
            pagingRecyclerView.reset();
        }

        // Scrolls only when asked to and CollectionUtils.isNotEmpty(list) holds.
        if (scrollToPositionZero && CollectionUtils.isNotEmpty(list)) {
            recyclerView.scrollToPosition(0);
        }

    }

    public List<E> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @Override
    @NonNull
    public final BindingHolder<T> onCreateViewHolder(@NonNull ViewGroup parent,
                                                     int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed so the root gets its layout params.
        return new BindingHolder<>(createBinding(LayoutInflater.from(parent.getContext()), parent,
                false, viewType));
    }

    @Override
    public final void onBindViewHolder(@NonNull BindingHolder<T> holder, int position) {
        bindItem(holder.binding, holder, position);
    }

    public void removeItem(int position) {
        data.remove(position - (getContentCount() - getDataCount()));
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so positions captured at bind time, such as in
        // click listeners, stay current. Here position is an adapter position; the header offset
        // is taken off to get the data index.
        notifyItemRangeChanged(position, getContentCount() - position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType);

    public abstract void bindItem(T binding, @NonNull BindingHolder<T> holder, int position);

    public static class BindingHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * Kept so bindItem gets the typed views without looking them up again.
         */
        public T binding;

        public BindingHolder(@NonNull T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
