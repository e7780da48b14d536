/*
 * Puts a caller-supplied header view at adapter position 0 and shifts every data row down by one.
 * Subclasses therefore bind by data index while RecyclerView works in adapter positions.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends ViewBinding, E> extends BaseRVAdapter<ViewBinding, E> {
    private ViewBinding headerBinding;

    public BaseHeaderAdapter(ViewBinding headerBinding, List<E> list) {
        super(list);
        this.headerBinding = headerBinding;
    }

    @Override
    public int getContentCount() {
        // Counts the header, so appendData inserts after it and removeItem subtracts one to find
        // the data index.
        return super.getDataCount() + 1;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Returns the constructor's binding itself instead of inflating one, so the header
            // view always comes from the caller.
            return headerBinding;
        } else {
            return createContentBinding(inflater, parent, attachToRoot, viewType);
        }
    }

    @Override
    public final void bindItem(ViewBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        if (position == 0) {
            return;
        }

        // Adapter position 3 is data index 2, because the header takes position 0.
        bindContent((T) binding, holder, position - 1);
    }

    @Override
    public int getItemCount() {
        return super.getDataCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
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
