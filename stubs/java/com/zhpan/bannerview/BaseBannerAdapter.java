// Stand-in for BannerViewPager's BaseBannerAdapter: inflates getLayoutId() per page and binds each item with bindData().
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final List<T> items = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    void setItems(List<? extends T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    List<T> getItems() {
        return items;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, items.get(position), position, items.size());
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (pageClickListener != null && index != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(v, index);
            }
        });
    }

    /**
     * Only the list's size here, so paging stops at the ends; BannerViewPager's adapter, looping
     * with two or more items, reports a far larger count.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
