package com.solvivia.glayacrm.function.organizational.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.adapter.PosAdapter;
import com.solvivia.glayacrm.databinding.ViewGroupItemBinding;
import com.solvivia.glayacrm.databinding.ViewGroupSelectorBinding;
import com.solvivia.glayacrm.databinding.ViewGroupUserItemBinding;
import com.solvivia.glayacrm.http.response.Children;
import com.solvivia.glayacrm.http.response.User;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;
import com.solvivia.glayacrm.weight.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:组织架构的一页：一个部门下的子部门和人员
 * Tapping a department asks the screen to open it as the next page. The check boxes only flip the
 * Children flags (a department through the screen, which applies it to the whole subtree); the
 * screen recounts the selection and calls refresh on every page.
 */
public class GroupListView extends FrameLayout {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_USER = 1;

    private final ViewGroupSelectorBinding binding;
    private final boolean showCount;
    private final boolean multiSelect;
    private String title;
    private String prentId;
    private List<Children> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemCheckedListener onItemCheckedListener;

    /**
     * @param showCount   departments show how many of their people are chosen, of how many
     * @param multiSelect check boxes and "select all" are shown; otherwise a tap on a person
     *                    picks just that person
     */
    public GroupListView(Context context, boolean showCount, boolean multiSelect) {
        super(context);
        this.showCount = showCount;
        this.multiSelect = multiSelect;
        binding = ViewGroupSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.checkAll.setVisibility(multiSelect ? VISIBLE : GONE);
        binding.checkAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.checkedAll(mData, binding.checkAll.isChecked(), mData);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrentId(String prentId) {
        this.prentId = prentId;
    }

    public void initData(List<Children> data) {
        mData = data;
        refresh();
    }

    public void refresh() {
        boolean all = !mData.isEmpty();
        for (Children c : mData) {
            all &= c.isChecked();
        }
        binding.checkAll.setChecked(all);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        onItemCheckedListener = listener;
    }

    private void checkUser(Children item) {
        if (multiSelect) {
            item.toggle();
        } else {
            item.setChecked(true);
        }
        if (onItemCheckedListener != null) {
            onItemCheckedListener.checkedItem();
        }
        // A single pick is handed over at once and kept nowhere, so the next tap starts afresh.
        if (!multiSelect) {
            item.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return mData.get(position).isGroup() ? TYPE_GROUP : TYPE_USER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_GROUP) {
                return new GroupHolder(ViewGroupItemBinding.inflate(inflater, parent, false));
            }
            return new UserHolder(ViewGroupUserItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Children item = mData.get(position);
            if (holder instanceof GroupHolder) {
                ViewGroupItemBinding b = ((GroupHolder) holder).binding;
                b.itemGroupName.setText(showCount
                        ? item.getLabel() + "(" + item.getSelectCount() + "/" + item.getChildCount() + ")"
                        : item.getLabel());
                b.itemGroupCheck.setVisibility(multiSelect ? VISIBLE : GONE);
                b.itemGroupCheck.setChecked(item.isChecked());
                b.itemGroupCheck.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemCheckedListener != null) {
                            onItemCheckedListener.checkedAll(Collections.singletonList(item), !item.isChecked(), mData);
                        }
                    }
                });
                b.itemGroupLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(item);
                        }
                    }
                });
            } else {
                ViewGroupUserItemBinding b = ((UserHolder) holder).binding;
                User user = item.getUser();
                b.itemName.setText(user.getName());
                MyGlideEngine.createGlideEngine().loadCircleImage(getContext(), user.getDefaultImg(), b.itemIcon);
                b.itemCheck.setVisibility(multiSelect ? VISIBLE : GONE);
                b.itemCheck.setChecked(item.isChecked());
                if (b.rvPostname.getLayoutManager() == null) {
                    b.rvPostname.setLayoutManager(new FlowLayoutManager());
                    b.rvPostname.setAdapter(new PosAdapter());
                }
                ((PosAdapter) b.rvPostname.getAdapter()).setNewData(user.getPostNameArr());
                b.rvRoles.setVisibility(GONE);
                OnClickListener check = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkUser(item);
                    }
                };
                b.itemCheck.setOnClickListener(check);
                b.itemLayout.setOnClickListener(check);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    };

    private static class GroupHolder extends RecyclerView.ViewHolder {
        final ViewGroupItemBinding binding;

        GroupHolder(ViewGroupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class UserHolder extends RecyclerView.ViewHolder {
        final ViewGroupUserItemBinding binding;

        UserHolder(ViewGroupUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Children locations);
    }

    public interface OnItemCheckedListener {
        /**
         * @param locations the rows to set, with everything under them
         * @param checked   the state to set
         * @param children  all rows of the page the check came from
         */
        void checkedAll(List<Children> locations, boolean checked, List<Children> children);

        void checkedItem();
    }
}
