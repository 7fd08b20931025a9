/*
 * Shows a two-pane filter panel, with section headers on the left and their options on the right,
 * and keeps the two panes in step in both directions. onCreate must build the data before the
 * views and the views before the listeners, because initView reads the first header and
 * initListener uses both adapters. A left tap scrolls the right list to the first option that
 * shares the header's title. Scrolling the right list updates the floating header text and the
 * left selection from the first visible option. The left adapter's fromClick flag records whether
 * the last move came from a tap or a touch.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.LAdapter;
import com.solvivia.glayacrm.adapter.RAdapter;
import com.solvivia.glayacrm.function.base.HighSeaRecyclerViewAdater;
import com.solvivia.glayacrm.http.response.LinkBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class CustomPartShadowPopupView extends PartShadowPopupView {

    private RecyclerView rvL;
    private RecyclerView rvR;
    TextView text;
    private LinkBean linkBean;
    private LAdapter lAdapter;
    private RAdapter rAdapter;
    /**
     * Right-list position targeted by the last left tap; onScrolled reads it again to finish a
     * two-step scroll.
     */
    private int index;
    private TextView tv_head;
    /**
     * Set when the target lies below the visible range, so that the next onScrolled call finishes
     * the move by lifting that item to the top.
     */
    private boolean moveToTop = false;
    private Context context;


    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }

    public CustomPartShadowPopupView(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        text = findViewById(R.id.text);
        initData();
        initView();
        initListener();
    }

    @Override
    protected int getPopupHeight() {
        // The height is 60% of the screen height taken from the size array; for example, 2000 px
        // gives 1200 px.
        return (int) (ScreenUtils.getScreenSize(context)[1] * 0.6);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    private void initView() {
        tv_head = findViewById(R.id.tv_header);
        // The floating header starts on the first section, which initData must already have added.
        tv_head.setText(linkBean.itemLS.get(0).getTitle());
        rvL = findViewById(R.id.rv1);
        rvR = findViewById(R.id.rv2);
        rvL.setLayoutManager(new LinearLayoutManager(context));
        rvR.setLayoutManager(new LinearLayoutManager(context));
        lAdapter = new LAdapter(context, R.layout.item, linkBean.itemLS);
        lAdapter.bindToRecyclerView(rvL);
        rvL.setAdapter(lAdapter);
        rAdapter = new RAdapter(context, R.layout.item_goods, linkBean.itemS);
        rvR.setAdapter(rAdapter);


    }

    /**
     * Both lists are flat. The left list holds one entry per section, and the right list holds
     * each section's options in the same order; the two are linked only by equal titles.
     */
    private void initData() {
        linkBean = new LinkBean();
        linkBean.itemLS = new ArrayList<>();
        linkBean.itemS = new ArrayList<>();
        // 初始化公海数据
        initHighSeaData();
        // 初始化客户性质数据
        initcustomer();
    }

    private void initHighSeaData() {
        LinkBean.ItemL il = new LinkBean.ItemL();
        il.setTitle("所在城市");
        linkBean.itemLS.add(il);

        // Sixteen options follow the first header, so the right list holds positions 0 to 15 for
        // this section and 16 to 19 for the four options that initcustomer adds.
        for (int  i=0;i<16;i++) {
            LinkBean.Item item = new LinkBean.Item();
            item.setTitle("所在城市");
            item.setName("城市名称" + i);
            linkBean.itemS.add(item);
        }

    }


    private void initcustomer(){
        LinkBean.ItemL il = new LinkBean.ItemL();
        il.setTitle("客户性质");
        linkBean.itemLS.add(il);

            LinkBean.Item item = new LinkBean.Item();
            item.setTitle("客户性质");
            item.setName("全部");
            linkBean.itemS.add(item);
            LinkBean.Item item1 = new LinkBean.Item();
            item1.setTitle("客户性质");
            item1.setName("连锁");
            linkBean.itemS.add(item1);
            LinkBean.Item item2 = new LinkBean.Item();
            item2.setTitle("客户性质");
            item2.setName("自营");
            linkBean.itemS.add(item2);
            LinkBean.Item item3 = new LinkBean.Item();
            item3.setTitle("客户性质");
            item3.setName("加盟");
            linkBean.itemS.add(item3);
    }

    private void initListener() {
        lAdapter.setOnItemClickListener(new HighSeaRecyclerViewAdater.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //左边的列表代表一级item,右边的列表是二级item；这两个列表不同时响应onTouch和点击事件
                //正在滚动右边列表时，点击左边时，不响应点击事件；
                if (rvR.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
                lAdapter.fromClick = true;
                lAdapter.setChecked(position);
                //position是左边item索引
                String title = lAdapter.getmData().get(position).getTitle();
                //该title在右边列表中对应的一级item的索引
                List<LinkBean.Item> itemS = rAdapter.getmData();
                // Linear search for the first option whose title equals the tapped header; for
                // example, tapping the second header matches position 16. If no title matches,
                // nothing scrolls.
                for (int i = 0; i < itemS.size(); i++) {
                    if (TextUtils.equals(title, itemS.get(i).getTitle())) {
                        index = i;
                        moveToPosition_R(index);
                        return;
                    }
                }
            }
        });
        rvR.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rvR.getLayoutManager();
                if (moveToTop) {
                    moveToTop = false;
                    // The target's offset among the attached children. When it is on screen,
                    // scrolling by its top edge brings it flush with the top of the list.
                    int top = index - manager.findFirstVisibleItemPosition();
                    if (top >= 0 && top <= manager.getChildCount()) {
                        View childAt = manager.getChildAt(top);
                        int topY = childAt.getTop();
                        rvR.smoothScrollBy(0, topY);
                    }
                    return;
                }
                // For ordinary scrolls, the first visible option sets the header text and the
                // highlighted left entry; for example, position 17 shows the second section's
                // title.
                int itemPosition = manager.findFirstVisibleItemPosition();
                tv_head.setText(rAdapter.getmData().get(itemPosition).getTitle());
                lAdapter.setToPosition(rAdapter.getmData().get(itemPosition).getTitle());
            }
        });
        rvR.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                //手动滚动列表时，列表就响应onTouch事件
                lAdapter.fromClick = false;
                // Returning false leaves the touch unconsumed, so the list still scrolls normally.
                return false;

            }
        });
    }

    private void moveToPosition_R(int n) {
        LinearLayoutManager manager = (LinearLayoutManager) rvR.getLayoutManager();
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // There are three cases. A target at or above the first visible item is jumped to, which
        // places it at the top. A visible target is smooth-scrolled up by its top offset. A target
        // below the visible range is scrolled into view first and then lifted by onScrolled
        // through moveToTop; for example, with items 3 to 9 visible, target 16 takes this last
        // path.
        if (n <= firstItem) {
            manager.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = n - firstItem;
            if (top >= 0 && top <= manager.getChildCount()) {
                int y = manager.getChildAt(top).getTop();
                rvR.smoothScrollBy(0, y);
            }
        } else {
            moveToTop = true;
            manager.scrollToPosition(n);
        }
    }
}
