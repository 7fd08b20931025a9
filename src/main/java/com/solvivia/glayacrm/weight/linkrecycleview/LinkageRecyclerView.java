/*
 * Shows a two-pane linked list: the left RecyclerView lists group names, the right one lists the
 * given rows plus a trailing footer. init splits the rows into two parallel lists, mGroupNames and
 * mHeaderPositions, which both adapters and groupOf read. It must run before anything that calls
 * selectGroup, since that writes to the sticky header init creates. A left tap scrolls the right
 * list, and the right list's scroll listener moves the left selection; both go through
 * selectGroup, which also sets the sticky header's text.
 */
package com.solvivia.glayacrm.weight.linkrecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.databinding.LayoutLinkageViewBinding;
import com.solvivia.glayacrm.databinding.ViewStickHeadBinding;
import com.solvivia.glayacrm.weight.linkrecycleview.bean.BaseGroupedItem;
import com.solvivia.glayacrm.weight.linkrecycleview.bean.DefaultGroupedItem;
import com.solvivia.glayacrm.weight.linkrecycleview.manager.RecyclerViewScrollHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:左右联动列表：左侧分组，右侧分组内的条目
 * The right list shows the given items as they are (headers included, then one footer), so a
 * right-hand position is an index into that list. Tapping a group scrolls the right list to its
 * header; scrolling the right list selects the group of its first visible row.
 */
public class LinkageRecyclerView extends FrameLayout {

    /**
     * View types of the right list; the footer is the one extra row after the last item.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final LayoutLinkageViewBinding binding;
    private ViewStickHeadBinding stickHead;
    private List<DefaultGroupedItem> mItems = new ArrayList<>();
    /**
     * Filled together with mHeaderPositions in init, so index i in both lists means the same
     * group.
     */
    private final List<String> mGroupNames = new ArrayList<>();
    private final List<Integer> mHeaderPositions = new ArrayList<>();
    /**
     * Index into mGroupNames of the highlighted group; set to 0 at the end of init.
     */
    private int mSelectedGroup;
    /**
     * True scrolls through RecyclerViewScrollHelper on a left tap; false jumps with
     * scallToPosition.
     */
    private boolean mScrollSmoothly = true;

    private OnPrimaryItemBindListener mPrimaryBindListener;
    private OnPrimaryItemClickListener mPrimaryClickListener;
    private OnSecondaryItemBindListener mSecondaryBindListener;
    private OnSecondaryHeaderBindListener mHeaderBindListener;
    private OnSecondaryFooterBindListener mFooterBindListener;

    private final RecyclerView.Adapter<BaseViewHolder> mPrimaryAdapter = new RecyclerView.Adapter<BaseViewHolder>() {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(inflate(R.layout.default_adapter_linkage_primary, parent));
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, int position) {
            holder.setText(R.id.tv_group, mGroupNames.get(position));
            holder.itemView.setSelected(position == mSelectedGroup);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, since the position this row was bound with
                    // can be out of date.
                    int group = holder.getLayoutPosition();
                    selectGroup(group);
                    // E.g. rows [H0, a, b, H1, c] give header positions [0, 3], so tapping group 1
                    // targets row 3.
                    int target = mHeaderPositions.get(group);
                    if (mScrollSmoothly) {
                        RecyclerViewScrollHelper.smoothScrollToPosition(binding.rvSecondary, -1, target);
                    } else {
                        scallToPosition(target);
                    }
                    if (mPrimaryClickListener != null) {
                        mPrimaryClickListener.onItemClick(holder, group);
                    }
                }
            });
            if (mPrimaryBindListener != null) {
                mPrimaryBindListener.onBindViewHolder(holder, mGroupNames.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return mGroupNames.size();
        }
    };

    private final RecyclerView.Adapter<BaseViewHolder> mSecondaryAdapter = new RecyclerView.Adapter<BaseViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            // Position mItems.size() is the footer; every lower position indexes mItems directly.
            if (position == mItems.size()) return TYPE_FOOTER;
            return mItems.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_HEADER ? R.layout.default_adapter_linkage_secondary_header
                    : viewType == TYPE_FOOTER ? R.layout.default_adapter_linkage_secondary_footer
                    : R.layout.default_adapter_linkage_secondary_linear;
            return new BaseViewHolder(inflate(layout, parent));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_FOOTER) {
                if (mFooterBindListener != null) {
                    // The footer gets the last group's index, which is -1 when there are no
                    // groups.
                    mFooterBindListener.onBindViewHolder(holder, mGroupNames.size() - 1);
                }
                return;
            }
            DefaultGroupedItem item = mItems.get(position);
            if (type == TYPE_HEADER) {
                holder.setText(R.id.secondary_header, item.header);
                if (mHeaderBindListener != null) {
                    mHeaderBindListener.onBindViewHolder(holder, groupOf(position));
                }
            } else {
                holder.setText(R.id.level_2_title, item.info.getTitle());
                holder.setText(R.id.level_2_content, item.info.getContent());
                // Row highlight follows the item's ifChoose flag, so flipping it and calling
                // refrushData redraws the choice.
                holder.itemView.setSelected(item.isIfChoose());
                if (mSecondaryBindListener != null) {
                    mSecondaryBindListener.onBindViewHolder(holder, item, position);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One more than the rows, for the footer.
            return mItems.size() + 1;
        }
    };

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout to this FrameLayout; rvPrimary, rvSecondary and headerContainer come
        // from it.
        binding = LayoutLinkageViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private View inflate(int layout, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }

    /**
     * The group a right-hand position falls in: the last header at or before it.
     */
    private int groupOf(int position) {
        // Scans every header and keeps the last one at or before position, so rows before the
        // first header fall in group 0; with header positions [0, 3], position 2 gives 0, position
        // 4 gives 1, and the footer at 5 gives 1.
        int group = 0;
        for (int i = 0; i < mHeaderPositions.size(); i++) {
            if (mHeaderPositions.get(i) <= position) {
                group = i;
            }
        }
        return group;
    }

    private void selectGroup(int group) {
        mSelectedGroup = group;
        // Rebinding all left rows moves the highlight to the new group.
        mPrimaryAdapter.notifyDataSetChanged();
        // An empty group list leaves the sticky header text as it is.
        if (group < mGroupNames.size()) {
            stickHead.tvHeader.setText(mGroupNames.get(group));
        }
    }

    public void init(List<DefaultGroupedItem> items) {
        // The list is kept, not copied; adding or removing rows needs another init, since group
        // names and header positions are built only here.
        mItems = items;
        mGroupNames.clear();
        mHeaderPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                mGroupNames.add(items.get(i).header);
                mHeaderPositions.add(i);
            }
        }
        // Cleared first so a repeated init keeps just one sticky header.
        binding.headerContainer.removeAllViews();
        stickHead = ViewStickHeadBinding.inflate(LayoutInflater.from(getContext()), binding.headerContainer, true);

        binding.rvPrimary.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPrimary.setAdapter(mPrimaryAdapter);
        final LinearLayoutManager secondaryManager = new LinearLayoutManager(getContext());
        binding.rvSecondary.setLayoutManager(secondaryManager);
        binding.rvSecondary.setAdapter(mSecondaryAdapter);
        // Drops the listener of an earlier init so repeated calls do not stack listeners.
        binding.rvSecondary.clearOnScrollListeners();
        binding.rvSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = secondaryManager.findFirstVisibleItemPosition();
                if (first == RecyclerView.NO_POSITION || mGroupNames.isEmpty()) return;
                // Clamps the footer position to the last row, so the footer counts in the last
                // group.
                int group = groupOf(Math.min(first, mItems.size() - 1));
                // Acts only on a change of group, so plain scrolling inside a group does not
                // rebind the left list.
                if (group != mSelectedGroup) {
                    selectGroup(group);
                    // Keeps the newly selected group's row visible in the left list.
                    binding.rvPrimary.scrollToPosition(group);
                }
            }
        });
        selectGroup(0);
    }

    public void setScrollSmoothly(boolean scrollSmoothly) {
        mScrollSmoothly = scrollSmoothly;
    }

    public void setDefaultOnItemBindListener(OnPrimaryItemBindListener primaryBind,
                                             OnPrimaryItemClickListener primaryClick,
                                             OnSecondaryItemBindListener secondaryBind,
                                             OnSecondaryHeaderBindListener headerBind,
                                             OnSecondaryFooterBindListener footerBind) {
        mPrimaryBindListener = primaryBind;
        mPrimaryClickListener = primaryClick;
        mSecondaryBindListener = secondaryBind;
        mHeaderBindListener = headerBind;
        mFooterBindListener = footerBind;
        // Refreshes both lists so the new listeners apply to rows already on screen.
        refrushData();
    }

    public void refrushData() {
        // Only rebinds; group names and header positions stay as init built them.
        mPrimaryAdapter.notifyDataSetChanged();
        mSecondaryAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the right-hand row at position at the top; NO_POSITION (-1) leaves the list where it is.
     */
    public void scallToPosition(int position) {
        ((LinearLayoutManager) binding.rvSecondary.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    public interface OnPrimaryItemBindListener {
        void onBindViewHolder(BaseViewHolder holder, String group, int position);
    }

    public interface OnPrimaryItemClickListener {
        void onItemClick(BaseViewHolder holder, int position);
    }

    public interface OnSecondaryItemBindListener {
        void onBindViewHolder(BaseViewHolder holder, BaseGroupedItem<DefaultGroupedItem.ItemInfo> item, int layoutPosition);
    }

    public interface OnSecondaryHeaderBindListener {
        void onBindViewHolder(BaseViewHolder holder, int groupIndex);
    }

    public interface OnSecondaryFooterBindListener {
        void onBindViewHolder(BaseViewHolder holder, int groupIndex);
    }
}
