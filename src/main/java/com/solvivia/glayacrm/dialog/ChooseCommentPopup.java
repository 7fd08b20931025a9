/*
 * Bottom sheet that shows a list of selected users, lets the user remove entries one at a time,
 * and returns the remaining list through ClickListenerInterface on commit. The title shows the
 * current count and is rebuilt after every removal, so it matches the adapter's data.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChooseCommentAdapter;
import com.solvivia.glayacrm.http.response.User;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ChooseCommentPopup extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    private Context mContext;
    private List<User> mData;

    public ChooseCommentPopup(Context context, List<User> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        /**
         * Receives the adapter's data as it stands after any deletions.
         */
        void clickTab(List<User> mData);
    }

    private ChooseCommentAdapter mAdapter;
    private RecyclerView rvMore;

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseCommentAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        TextView dialogTitle = findViewById(R.id.dialog_title);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setViewClick(new ChooseCommentAdapter.ChooseCommentClick() {
            @Override
            public void onDeleteClick(int position) {
                // remove changes the adapter's data, and the title is then rebuilt from its size,
                // e.g. three users minus one shows 2.
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
                dialogTitle.setText("已选择：" + mAdapter.getData().size() + "人");
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the adapter's current data, which includes every deletion made so far,
                // then closes.
                clickListenerInterface.clickTab(mAdapter.getData());
                dismiss();
            }
        });
        // Set after setNewData so the first count covers the initial list; an empty list shows 0.
        dialogTitle.setText("已选择：" + mAdapter.getData().size() + "人");
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_comment_dialog;
    }
}
