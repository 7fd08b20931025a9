/*
 * A bottom sheet with two linked lists: picking a process category shows that category's process
 * definitions in the second list, and the confirm button passes a FilterResultBean to the caller's
 * listener. The bean holds the category name and the chosen process name. onCreate first marks a
 * default category and derives an initial result from the preselected flags, then builds both
 * adapters and calls initSelectData to attach the click handlers. Both click handlers rewrite the
 * category list flags, the current category index and resultBean. The category adapter also
 * receives a Handler through which it can request that a category's children be loaded.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.AreaChildAdapter;
import com.solvivia.glayacrm.adapter.AreaParentAdapter;
import com.solvivia.glayacrm.http.response.DefinitionVo;
import com.solvivia.glayacrm.http.response.FilterResultBean;
import com.solvivia.glayacrm.http.response.WorkProcessBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ApprovalTemplateTypeChooseDialog extends BottomPopupView {

    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    private List<WorkProcessBean> mParentList;
    private RecyclerView rvParent, rvChild;
    private int mPosition, filterType;
    private AreaParentAdapter mParentAdapter;
    private AreaChildAdapter mChildAdapter;
    private WorkProcessBean mCurrentClickParentBean;
    /**
     * Index of the category whose children are shown. It starts at 0 and changes on each category
     * click, and both click handlers skip this index when clearing child selections.
     */
    private int mCurrentClickParentPosition;
    /**
     * Result handed to the listener on confirm. It stays null if no category starts selected with
     * a non-empty child list and nothing has been clicked yet.
     */
    private FilterResultBean resultBean;

    public ApprovalTemplateTypeChooseDialog(Context context, List parentlist, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        mParentList = parentlist;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void clickTab(FilterResultBean resultBean);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever resultBean holds at this moment, which can be null as described
                // on the field.
                clickListenerInterface.clickTab(resultBean);
                dismiss();
            }
        });

        rvParent = findViewById(R.id.rv_parent);
        // A message with what == 1 carries a category index in obj, and any index other than -1
        // appends that category's children to the child adapter. mChildAdapter is read only when a
        // message is dispatched, so this relies on it being assigned further down in onCreate.
        Handler handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {

                if (msg.what == 1) {
                    int pos = (int) msg.obj;
                    if (pos != -1) {

                        WorkProcessBean parent = mParentList.get(pos);
                        List<DefinitionVo> childList = parent.getDefinitionVos();
                        if (parent != null && parent.getDefinitionVos().size() > 0) {
                            mChildAdapter.addData(parent.getDefinitionVos());
                        }
                    }

                }

            }
        };

        if (mParentList != null && mParentList.size() > 0) {
            int size = mParentList.size();

            // Category 0 is selected by default, and the loop below clears it again if a later
            // category already carries the selected flag.
            WorkProcessBean parent0 = mParentList.get(0);
            parent0.setSelected(1);
            mCurrentClickParentPosition = 0;

            for (int i = 0; i < size; i++) {
                WorkProcessBean parent = mParentList.get(i);
                int ifChoose = parent.getSelected();
                if (ifChoose == 1) {
                    if (i != 0) {
                        WorkProcessBean parentNullSelect = mParentList.get(0);
                        parentNullSelect.setSelected(0);
                    }

                    // For a selected category, the result takes the first child whose flag is 1,
                    // and each unselected child before it leaves an empty name. For child flags
                    // [0,1,0], the first pass sets the name to an empty string, and the second
                    // sets it to that child's process name and breaks. If several selected
                    // categories have children, the last one processed decides the result.
                    List<DefinitionVo> childList = parent.getDefinitionVos();
                    if (childList != null && childList.size() > 0) {
                        int childSize = childList.size();
                        for (int k = 0; k < childSize; k++) {
                            DefinitionVo ci = childList.get(k);
                            int ifChildChoose = ci.getSelected();

                            if (ifChildChoose == 1) {
                                resultBean = new FilterResultBean();
                                resultBean.setParentName(parent.getCategory());
                                resultBean.setName(ci.getProcessName());
                                break;
                            } else {
                                resultBean = new FilterResultBean();
                                resultBean.setParentName(parent.getCategory());
                                resultBean.setName("");
                            }
                        }
                    }
                }
            }
        }

        // The category adapter gets the handler so it can post load requests for a category's
        // children.
        mParentAdapter = new AreaParentAdapter(getContext(), mParentList, handler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvParent.setLayoutManager(manager);
        rvParent.setAdapter(mParentAdapter);

        rvChild = findViewById(R.id.rv_child);

        mChildAdapter = new AreaChildAdapter(getContext());
        LinearLayoutManager lim = new LinearLayoutManager(getContext());
        rvChild.setLayoutManager(lim);
        rvChild.setAdapter(mChildAdapter);

        // Must run after both adapters exist, because it registers listeners on them.
        initSelectData();

    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height, so 2000 px gives 1300 px.
        int max = XPopupUtils.getAppHeight(getContext());
        return (int) (max * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_approval_template_choose;
    }

    public void initSelectData() {

        // On a category click, this first clears child selections in every category except the one
        // shown before the click, because the index is updated only afterwards. It then shows the
        // clicked category's children or empties the list. Finally it resets the result to that
        // category with an empty process name.
        mParentAdapter.setOnItemClickListener(new AreaParentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    int psize = mParentList.size();
                    for (int i = 0; i < psize; i++) {
                        if (i != mCurrentClickParentPosition) {
                            WorkProcessBean currentParent = mParentList.get(i);
                            List<DefinitionVo> childList = currentParent.getDefinitionVos();
                            if (childList != null && childList.size() > 0) {
                                int csize = childList.size();
                                for (int j = 0; j < csize; j++) {
                                    DefinitionVo ci = childList.get(j);
                                    ci.setSelected(0);
                                }
                            }
                        }
                    }

                    mCurrentClickParentBean = mParentList.get(position);
                    mCurrentClickParentPosition = position;
                    List<DefinitionVo> childList = mCurrentClickParentBean.getDefinitionVos();
                    if (childList != null && childList.size() > 0) {
                        mChildAdapter.addData(childList);
                    } else {
                        mChildAdapter.cleanData();
                    }

                    resultBean = new FilterResultBean();
                    resultBean.setPopupType(0);
                    resultBean.setPopupIndex(0);
                    resultBean.setParentName(mCurrentClickParentBean.getCategory());
                    resultBean.setName("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A child click does nothing until some category has been clicked, since
        // mCurrentClickParentBean starts null. After that, it clears the children of the other
        // categories, refreshes the list, and sets the result to the current category and the
        // clicked child's process name. Here position indexes the current category's child list.
        mChildAdapter.setOnItemClickListener(new AreaChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    if (mCurrentClickParentBean != null) {
                        int psize = mParentList.size();

                        for (int i = 0; i < psize; i++) {
                            if (i != mCurrentClickParentPosition) {
                                WorkProcessBean currentParent = mParentList.get(i);
                                List<DefinitionVo> childList = currentParent.getDefinitionVos();
                                if (childList != null && childList.size() > 0) {
                                    int csize = childList.size();
                                    for (int j = 0; j < csize; j++) {
                                        DefinitionVo ci = childList.get(j);
                                        ci.setSelected(0);
                                    }
                                }
                            }
                        }
                        mChildAdapter.notifyDataSetChanged();

                        DefinitionVo child = mCurrentClickParentBean.getDefinitionVos().get(position);

                        resultBean = new FilterResultBean();

                        resultBean.setPopupType(0);
                        resultBean.setPopupIndex(0);
                        resultBean.setParentName(mCurrentClickParentBean.getCategory());
                        resultBean.setName(child.getProcessName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
