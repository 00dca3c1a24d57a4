/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library), which Maven Central does not
 * serve: a small working replacement with the members the app calls.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of items with an optional header row, an empty view shown while the list is
 * empty, and a load-more row (for adapters that implement {@link LoadMoreModule}).
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int EMPTY_VIEW = 0x10000222;
    public static final int LOAD_MORE_VIEW = 0x10000333;
    public static final int FOOTER_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private boolean footerWithEmptyEnable;
    private RecyclerView recyclerView;
    private FrameLayout emptyLayout;
    private boolean emptyViewAvailable = true;
    private boolean headerWithEmptyEnable;
    private OnItemClickListener onItemClickListener;
    private BaseLoadMoreModule loadMoreModule;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        if (this instanceof LoadMoreModule) {
            loadMoreModule = new BaseLoadMoreModule(this);
        }
    }

    public abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewInstance(List<T> list) {
        // Unlike the library's setNewInstance, this neither skips a call that passes the list
        // already held nor resets the load-more state, so a list whose paging reached End or Fail
        // keeps that status after new data is set.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        setNewInstance(list);
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) {
            throw new IllegalStateException("The adapter does not implement LoadMoreModule");
        }
        return loadMoreModule;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setHeaderView(View view) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(view.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        headerLayout.addView(view);
        notifyDataSetChanged();
    }

    /** Sets the one footer view (shown after the items); returns its index in the footer. */
    public int setFooterView(View view) {
        if (view == null) {
            // no footer (the Feed clears its footer so)
            if (footerLayout != null && footerLayout.getChildCount() > 0) {
                footerLayout.removeAllViews();
                notifyDataSetChanged();
            }
            return 0;
        }
        if (footerLayout == null) {
            footerLayout = new LinearLayout(view.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.removeAllViews();
        detach(view);
        footerLayout.addView(view);
        notifyDataSetChanged();
        return 0;
    }

    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setFooterWithEmptyEnable(boolean enable) {
        footerWithEmptyEnable = enable;
        notifyDataSetChanged();
    }

    /** Whether the empty view may show (while the list is empty). */
    public void setUseEmpty(boolean useEmpty) {
        setEmptyViewAvailable(useEmpty);
    }

    /** The empty view from a layout, inflated in the attached RecyclerView. */
    public void setEmptyView(int layoutResId) {
        if (recyclerView != null) {
            setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
        }
    }

    /** The header, empty, footer and load-more rows. */
    public boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW;
    }

    /** The attached RecyclerView's context. */
    public android.content.Context getContext() {
        if (recyclerView == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView");
        }
        return recyclerView.getContext();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the list is kept here. The library's version also sets a span lookup on a
        // GridLayoutManager so that header, empty, footer and load-more rows fill the whole row,
        // which this stub never does.
        this.recyclerView = recyclerView;
    }

    /** The RecyclerView the adapter is attached to, or null. */
    public RecyclerView getRecyclerViewOrNull() {
        return recyclerView;
    }

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setHeaderWithEmptyEnable(boolean enable) {
        headerWithEmptyEnable = enable;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (view.getParent() != emptyLayout) {
            emptyLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            emptyLayout.addView(view);
        }
        notifyDataSetChanged();
    }

    /** The frame that holds the empty view; null until one is set. */
    public FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    public void setEmptyViewAvailable(boolean available) {
        emptyViewAvailable = available;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return emptyViewAvailable && emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
    }

    public int getDefItemViewType(int position) {
        return 0;
    }

    public int getDefItemCount() {
        return data.size();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return (headerWithEmptyEnable ? getHeaderLayoutCount() : 0) + 1
                    + (footerWithEmptyEnable ? getFooterLayoutCount() : 0);
        }
        int loadMore = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
        return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount() + loadMore;
    }

    @Override
    public int getItemViewType(int position) {
        int headers = showsEmptyView() ? (headerWithEmptyEnable ? getHeaderLayoutCount() : 0) : getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (showsEmptyView()) {
            return position == headers ? EMPTY_VIEW : FOOTER_VIEW;
        }
        int index = position - headers;
        if (index < data.size()) {
            return getDefItemViewType(index);
        }
        return index == data.size() && getFooterLayoutCount() > 0 ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    public View inflateView(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    public VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, inflateView(parent, layoutResId));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View special;
        switch (viewType) {
            case HEADER_VIEW:
                special = detach(headerLayout);
                break;
            case EMPTY_VIEW:
                special = detach(emptyLayout);
                break;
            case FOOTER_VIEW:
                special = detach(footerLayout);
                break;
            case LOAD_MORE_VIEW:
                special = loadMoreModule.getLoadMoreView().getRootView(parent);
                break;
            default:
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindItemClick(holder);
                return holder;
        }
        return createBaseViewHolder(parent, special);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private void bindItemClick(VH holder) {
        if (onItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
        });
    }

    /**
     * Holders of the header, empty and load-more rows are of the same class as the adapter's own
     * rows (subclasses cast every holder they bind), made with that class's (View) constructor.
     */
    @SuppressWarnings("unchecked")
    public VH createBaseViewHolder(ViewGroup parent, View view) {
        Class<?> type = holderClass(parent);
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            return (VH) new BaseViewHolder(view);
        }
    }

    private Class<?> holderClass;

    private Class<?> holderClass(ViewGroup parent) {
        if (holderClass == null) {
            holderClass = BaseViewHolder.class;
            // the holder class the adapter's class declares (as BaseRecyclerAdapterLoadMore does)
            for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
                java.lang.reflect.Type t = c.getGenericSuperclass();
                if (t instanceof java.lang.reflect.ParameterizedType) {
                    for (java.lang.reflect.Type a : ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()) {
                        if (a instanceof Class && a != BaseViewHolder.class
                                && BaseViewHolder.class.isAssignableFrom((Class<?>) a)) {
                            holderClass = (Class<?>) a;
                            return holderClass;
                        }
                    }
                }
            }
            if (layoutResId == 0) {
                try {
                    // Probing the subclass with LOAD_MORE_VIEW to learn its holder class happens
                    // only in this stub. The library looks only at the generic type arguments and
                    // otherwise falls back to BaseViewHolder.
                    VH probe = onCreateDefViewHolder(parent, LOAD_MORE_VIEW);
                    if (probe != null) {
                        holderClass = probe.getClass();
                    }
                } catch (RuntimeException ignored) {
                    // a subclass that makes no holder for an unknown type keeps the plain one
                }
            }
        }
        return holderClass;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
            case FOOTER_VIEW:
                return;
            case LOAD_MORE_VIEW:
                loadMoreModule.getLoadMoreView().convert(holder.itemView, loadMoreModule.loadMoreStatus);
                // The library calls autoLoadMore for every bound row and asks for the next page
                // once the row is within its preload distance of the end. This stub asks only when
                // the load-more row itself is bound.
                loadMoreModule.autoLoadMore();
                return;
            default:
                convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }
}
