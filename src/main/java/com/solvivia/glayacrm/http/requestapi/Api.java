/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: Retrofit builds the
 * implementation, and each method maps to one request whose relative path resolves against the
 * Retrofit instance's base URL. Every method returns an RxJava Observable of BaseAppEntity
 * wrapping the typed payload, so a call adapter for RxJava and a converter able to read those
 * types must be registered on the Retrofit builder. Most POST methods send a Map as the JSON-style
 * body through that converter, and list endpoints add pageNo and pageSize query parameters. Path
 * placeholders are filled from @Path arguments. Each request runs only when its Observable is
 * subscribed.
 */
package com.solvivia.glayacrm.http.requestapi;

import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity;
import com.solvivia.glayacrm.http.impReminderOtherBean;
import com.solvivia.glayacrm.http.response.AdminLogBean;
import com.solvivia.glayacrm.http.response.ApprovalBean;
import com.solvivia.glayacrm.http.response.ApprovalDetailBean;
import com.solvivia.glayacrm.http.response.BannerBean;
import com.solvivia.glayacrm.http.response.BaseInfoBean;
import com.solvivia.glayacrm.http.response.BillApplyBean;
import com.solvivia.glayacrm.http.response.CheackBean;
import com.solvivia.glayacrm.http.response.CollectionListBean;
import com.solvivia.glayacrm.http.response.CommentBean;
import com.solvivia.glayacrm.http.response.ContractBean;
import com.solvivia.glayacrm.http.response.ContractDetailBean;
import com.solvivia.glayacrm.http.response.ContractListBean;
import com.solvivia.glayacrm.http.response.ContractListDetailBean;
import com.solvivia.glayacrm.http.response.DeliverGoodsBean;
import com.solvivia.glayacrm.http.response.DetailBean;
import com.solvivia.glayacrm.http.response.DishwasherBean;
import com.solvivia.glayacrm.http.response.EquimentsBean;
import com.solvivia.glayacrm.http.response.EquipmentTypeBean;
import com.solvivia.glayacrm.http.response.ExpressinfoData;
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean;
import com.solvivia.glayacrm.http.response.KpArr;
import com.solvivia.glayacrm.http.response.ListAppVersion;
import com.solvivia.glayacrm.http.response.LoginBean;
import com.solvivia.glayacrm.http.response.MessageListBean;
import com.solvivia.glayacrm.http.response.NoticeBean;
import com.solvivia.glayacrm.http.response.OaRentApplyVo;
import com.solvivia.glayacrm.http.response.PaidLisetBean;
import com.solvivia.glayacrm.http.response.PartsBean;
import com.solvivia.glayacrm.http.response.PayerInfoListBean;
import com.solvivia.glayacrm.http.response.PersonalBean;
import com.solvivia.glayacrm.http.response.PreviewBean;
import com.solvivia.glayacrm.http.response.ProcessListBean;
import com.solvivia.glayacrm.http.response.ProductListBean;
import com.solvivia.glayacrm.http.response.QiNiuTokenBean;
import com.solvivia.glayacrm.http.response.ReturnListBean;
import com.solvivia.glayacrm.http.response.StopCooperationBean;
import com.solvivia.glayacrm.http.response.StoreBean;
import com.solvivia.glayacrm.http.response.TreeBean;
import com.solvivia.glayacrm.http.response.UnbindBean;
import com.solvivia.glayacrm.http.response.User;
import com.solvivia.glayacrm.http.response.VisitListBean;
import com.solvivia.glayacrm.http.response.WorkFlowListBean;
import com.solvivia.glayacrm.http.response.WorkListBean;
import com.solvivia.glayacrm.http.response.WorkOrderBean;
import com.solvivia.glayacrm.http.response.WorkProcessBean;
import com.solvivia.glayacrm.http.response.WorkerOrderBean;
import com.solvivia.glayacrm.wxapi.WXUserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several methods share one endpoint and differ only in the response type they parse or the query
 * they add: contract/{id} is parsed into either ContractDetailBean or ContractListDetailBean;
 * dict/data/type/{dictType} backs three dictionary lookups; common/treeSelectDeptStaff is called
 * bare, with userCount, or with name; contract/list is called unpaged or paged. Overloads named
 * workOrder, preview, processList and deliveryApply are told apart only by their parameter lists.
 * Paging on the workflow lists uses Integer, so passing null drops that query parameter from the
 * request, since Retrofit skips null query values; the int versions always send theirs.
 */
public interface Api {

    /**
     * Fetches basic info for one user by substituting id into the path, so id 42 requests
     * user/baseInfo/42 relative to the base URL. The response body is parsed into BaseAppEntity
     * holding a BaseInfoBean. The path has no leading slash, so it is appended to any path already
     * in the base URL instead of replacing it.
     */
    @GET("user/baseInfo/{id}")
    public Observable<BaseAppEntity<BaseInfoBean>> baseInfo(@Path("id") int id);

    /**
     * 登录
     */
    @POST("login")
    public Observable<BaseAppEntity<LoginBean>> login(@Body Map<String, String> map);
    /**
     * 登录
     */
    @POST("sms/login")
    public Observable<BaseAppEntity<LoginBean>> smsLogin(@Body Map<String, String> map);

    /**
     * 登出
     */
    @POST("logout")
    public Observable<BaseAppEntity<Object>> logout(@Body Map<String, Object> map);

    /**
     * 修改密码
     */
    @POST("user/edit")
    public Observable<BaseAppEntity<Object>> userEdit(@Body Map<String, Object> map);


    /**
     * 忘记密码 - 重置密码
     */
    @POST("user/forgetPwd")
    public Observable<BaseAppEntity<Object>> forgetPwd(@Body Map<String, String> map);
    /**
     * 通用 -发送验证码
     */
    @POST("common/sms/code")
    public Observable<BaseAppEntity<String>> smsCode(@Body Map<String, String> map);
    /**
     * 通用 -微信用户信息
     */
    @GET("user/weixinUerInfo/{code}")
    public Observable<BaseAppEntity<WXUserInfo>> wechatUserInfo(@Path("code") String code);

    /**
     * 通用 -微信注册手机号码
     */
    @POST("wx/bindPhone")
    public Observable<BaseAppEntity<LoginBean>> bindPhone(@Body Map<String, Object> map);

    /**
     * 通用 -微信手机号码登录
     */
    @GET("wx/login/{openId}")
    public Observable<BaseAppEntity<LoginBean>> loginWx(@Path("openId") String openId);

    /**
     * 计费项 -获取合同计费项详情
     */
    @GET("contract/{id}")
    public Observable<BaseAppEntity<ContractDetailBean>> contractDetail(@Path("id") int id);

    /**
     * 计费项 -获取合同计费项详情
     */
    @GET("contract/{id}")
    public Observable<BaseAppEntity<ContractListDetailBean>> contractListDetail(@Path("id") int id);

    /**
     * 计费项 -计费项列表
     */
    @POST("contract/list")
    public Observable<BaseAppEntity<List<ContractListBean>>> contractList(@Body Map<String, Object> map);

    /**
     * 计费项 - 收款人列表
     */
    @POST("lease/payerInfo/list")
    public Observable<BaseAppEntity<List<PayerInfoListBean>>> payerInfoList(@Body Map<String, Object> map);

    /**
     * 计费项 - 收款人编辑
     */
    @POST("lease/payerInfo/edit")
    public Observable<BaseAppEntity<List<PayerInfoListBean>>> payerInfoEdit(@Body Map<String, Object> map);

    /**
     * 计费项 - 收款人新增
     */
    @POST("lease/payerInfo/add")
    public Observable<BaseAppEntity<List<PayerInfoListBean>>> payerInfoAdd(@Body Map<String, Object> map);

    /**
     * 计费项 - 收款详情列表
     */
    @POST("lease/leaseBill/paidList")
    public Observable<BaseAppEntity<List<PaidLisetBean>>> paidList(@Body Map<String, Object> map);

    /**
     * 计费项 - 收款详情列表
     */
    @POST("lease/leaseBill/collectionList")
    public Observable<BaseAppEntity<List<CollectionListBean>>> collectionList(@Body Map<String, Object> map);

    /**
     * 设备 - 基本信息保存
     */
    @POST("store/add")
    public Observable<BaseAppEntity<Object>> storeAdd(@Body Map<String, Object> map);


    /**
     * 设备管理－客户列表
     */
    @POST("store/list")
    public Observable<BaseAppEntity<List<HighSeaCusomerBean>>> list(@Body Map<String, Object> map, @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 公海客户列表
     */
    @POST("store/highSeasList")
    public Observable<BaseAppEntity<List<HighSeaCusomerBean>>> highSeasList(@Body Map<String, Object> map, @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 私海客户列表
     */
    @POST("store/privateSeasList")
    public Observable<BaseAppEntity<List<HighSeaCusomerBean>>> privateSeasList(@Body Map<String, Object> map, @Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 处理客户列表
     */
    @POST("store/dealList")
    public Observable<BaseAppEntity<List<HighSeaCusomerBean>>> dealList(@Body Map<String, Object> map, @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);
    /**
     * 收藏的客户列表
     */
    @POST("collectionStore/collections")
    public Observable<BaseAppEntity<List<HighSeaCusomerBean>>> collections(@Body Map<String, Object> map, @Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 设备管理－客户列表－设备列表
     */
    @POST("store/equipments")
    public Observable<BaseAppEntity<List<EquimentsBean>>> equipments(@Body Map<String, Object> map, @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);


    /**
     * 设备管理－客户列表－设备类型
     */
    @GET("dict/data/type/{dictType}")
    public Observable<BaseAppEntity<List<EquipmentTypeBean>>> equipmentType(@Path("dictType") String dictType);

    /**
     * 设备管理－客户列表－款项类型
     */
    @GET("dict/data/type/{dictType}")
    public Observable<BaseAppEntity<List<EquipmentTypeBean>>> lotionType(@Path("dictType") String dictType);

    /**
     * 设备管理－客户列表－优惠方式
     */
    @GET("dict/data/type/{dictType}")
    public Observable<BaseAppEntity<List<EquipmentTypeBean>>> preferentialWay(@Path("dictType") String dictType);

    /**
     * 设备管理-设备大类查询
     */
    @GET("product/list/{dictType}")
    public Observable<BaseAppEntity<List<ProductListBean>>> productlist(@Path("dictType") String dictType);

    /**
     * 通用－下载合同
     */
    @GET("contract/download/{flowId}")
    public Observable<BaseAppEntity<String>> download(@Path("flowId") String flowId);

    /**
     * 通用－小程序分享
     */
    @GET("contract/share/{id}")
    public Observable<BaseAppEntity<String>> share(@Path("id") int id);

    /**
     * 通用－七牛云
     * 七牛上传图片
     */
    @GET("qiniu/token")
    Observable<BaseAppEntity<QiNiuTokenBean>> getUploadTokenRx();

    /**
     * 通用－查询部分类型下拉框列表
     */
    @GET("common/dishwasherType/list")
    public Observable<BaseAppEntity<List<DishwasherBean>>> dishwasher();
    /**
     * 通用－根据姓名模糊选择内部人员
     */
    @POST("common/treeSelectInternalStaffByPermission")
    public Observable<BaseAppEntity<List<TreeBean>>> treeSelectInternalStaffByPermission(@Body Map<String,Object> map);

    /**
     * 通用－查询人员部门树
     */
    @GET("common/treeSelectDeptStaff")
    public Observable<BaseAppEntity<List<TreeBean>>> treeSelectDeptStaff();

    /**
     * 通用－模糊搜索指定数量人员
     */
    @GET("common/treeSelectDeptStaff")
    public Observable<BaseAppEntity<List<TreeBean>>> treeSelectUserCount(@Query("userCount") int userCount);

    /**
     * 通用－按姓名模糊搜索人员
     */
    @GET("common/treeSelectDeptStaff")
    public Observable<BaseAppEntity<List<User>>> treeSelectUserSearch(@Query("name") String name);



    /**
     * 通用－查询公司内部人员列表
     */
    @GET("common/internalRepairman/list")
    public Observable<BaseAppEntity<List<PersonalBean>>> internalRepairman();


    /**
     * 工单－查看详情(检测信息)
     */
    @GET("workOrder/{id}")
    public Observable<BaseAppEntity<WorkerOrderBean>> workOrder(@Path("id") int id);
    /**
     * 工单－新增工单
     */
    @POST("workOrder/add")
    public Observable<BaseAppEntity<Object>> workOrderAdd(@Body Map<String, Object> map);
    /**
     * 工单－工单列表
     */
    @POST("workOrder/list")
    public Observable<BaseAppEntity<List<WorkOrderBean>>> workOrder(@Body Map<String, Object> map, @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 工单－取消工单
     */
    @GET("workOrder/cancel/{id}")
    public Observable<BaseAppEntity<Object>> workOrderCancel(@Path("id") int id);

    /**
     * 工单－工单详情（更换配件／下单）
     */
    @GET("workOrder/parts/{id}")
    public Observable<BaseAppEntity<PartsBean>> workOrderParts(@Path("id") int id);

    /**
     * 工单－工单详情（工单进度列表）
     */
    @GET("workOrder/processList/{workOrderId}")
    public Observable<BaseAppEntity<List<ProcessListBean>>> processList(@Path("workOrderId") int id);

    /**
     * 帮助与反馈 - 意见反馈
     */
    @POST("feedback/add")
    public Observable<BaseAppEntity<Object>> feedback(@Body Map<String, Object> map);

    /**
     * 帮助与反馈 - 全局横幅广告
     */
    @POST("banner/list")
    public Observable<BaseAppEntity<List<BannerBean>>> banner(@Body Map<String, Object> map);
    /**
     * 帮助与反馈 - 帮助协议
     */
    @GET("contract/preview/{id}")
    public Observable<BaseAppEntity<String>> preview(@Path("id") int id);

    /**
     * 帮助与反馈 - 注册、提现等协议
     */
    @POST("flow/preview")
    public Observable<BaseAppEntity<PreviewBean>> preview(@Body Map<String, Object> map);

    /**
     * 帮助与反馈 - 版本升级
     */
    @POST("version/listAppVersion")
    public Observable<BaseAppEntity<List<ListAppVersion>>> version(@Body Map<String, Object> map);

    /**
     * 个人中心 -系统消息公告
     */
    @GET("message/importantMessage")
    public Observable<BaseAppEntity<List<NoticeBean>>> importantMeassage();
    /**
     * 个人中心 -系统消息提醒
     */
    @POST("message/remindMsg")
    public Observable<BaseAppEntity<List<MessageListBean>>> remindMsg(@Body Map<String, Object> map);
    /**
     * 消息 - 标记提醒消息已读
     */
    @GET("message/hasReadRemindMsg/{id}")
    public Observable<BaseAppEntity<Object>> hasReadRemindMsg(@Path("id") Integer id);
    // ====================================================================================================================================================
    /**
     * 流程审批 - 未读消息数量
     */
    @GET("message/unReadRemindMsgCount")
    public Observable<BaseAppEntity<String>> unReadRemindMsgCount();
    /**
     * 流程审批 - 已存在的上行流程
     */
    @POST("workflow/task/returnList")
    public Observable<BaseAppEntity<List<ReturnListBean>>> returnList(@Body Map<String, Object> map);
    /**
     * 流程审批 - 审批处理
     */
    @POST("workflow/task/handle")
    public Observable<BaseAppEntity<Object>> handle(@Body Map<String, Object> map);

    /**
     * 流程审批 - 列表
     */
    @POST("workflow/process/list")
    public Observable<BaseAppEntity<List<WorkProcessBean>>> processList(@Body Map<String, Object> map);

    /**
     * 流程审批 - 已办流程
     */
    @POST("workflow/process/finishedList")
    public Observable<BaseAppEntity<List<WorkFlowListBean>>> finishedList(@Body Map<String, Object> map, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * 流程审批 - 待办事项
     */
    @POST("workflow/process/todoList")
    public Observable<BaseAppEntity<WorkListBean>> todoList(@Body Map<String, Object> map, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);


    /**
     * 流程审批 - 抄送我的
     */
    @POST("workflow/process/copyList")
    public Observable<BaseAppEntity<List<WorkFlowListBean>>> copyList(@Body Map<String, Object> map, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * 流程审批 - 生成审批详情页面类
     */
    @GET("workflow/instance/detail/{procInsId}")
    public Observable<BaseAppEntity<ApprovalDetailBean>> approvalDetail(@Path("procInsId") String procInsId);


    /**
     * 流程审批 - 查询全部
     */
    @POST("workflow/process/queryList")
    public Observable<BaseAppEntity<List<WorkProcessBean>>> queryList(@Body Map<String, Object> map);


    /**
     * 流程审批 - 我发起的
     */
    @POST("workflow/process/ownList")
    public Observable<BaseAppEntity<List<WorkFlowListBean>>> ownList(@Body Map<String, Object> map);



    /**
     * 首页 - 四大系统总览
     */
    @POST("homePage/impReminderOverview")
    public Observable<BaseAppEntity<impReminderOtherBean>> impReminder(@Body Map<String, Object> map);

    /**
     * 首页 - 重要提醒其他
     */
    @POST("homePage/impReminderOther")
    public Observable<BaseAppEntity<impReminderOtherBean>> impReminderOther(@Body Map<String, Object> map);


    /**
     * 设备 - 设备基本信息
     */
    @GET("store/{id}")
    Observable<BaseAppEntity<StoreBean>> store(@Path("id") int id);

    /**
     * 设备 - 基本信息保存
     */
    @PUT("store/edit")
    public Observable<BaseAppEntity<Object>> storeEdit(@Body Map<String, Object> map);

    /**
     * 档口 - 删除档口
     */
    @DELETE("store/{storeId}")
    public Observable<BaseAppEntity<Object>> deleteStore(@Path("storeId") int storeId);

    /**
     * 设备 - 绑定设备
     */
    @POST("store/bindEquipmentStore")
    public Observable<BaseAppEntity<Object>> bindEquipmentStore(@Body Map<String, Object> map);

    /**
     * 设备 - 私海客户查询数量上限
     */
    @GET("store/privateSeasUpperLimit")
    public Observable<BaseAppEntity<Boolean>> privateSeasUpperLimit();


    /**
     * 合作商 - 解绑列表
     */
    @POST("store/unbindCooperatedList")
    public Observable<BaseAppEntity<List<UnbindBean>>> unbindCooperatedList(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 合作商 - 绑定其他合作商
     */
    @GET("saleStore/bindCooperatedSeller/{id}")
    public Observable<BaseAppEntity<Object>> bindCooperatedSeller(@Path("id") int id);


    /**
     * 合作商 - 停止合作列表
     */
    @POST("stopCooperation/list")
    public Observable<BaseAppEntity<List<StopCooperationBean>>> stopCooperation(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // ====================================================================================================================================================
    /**
     * 日志 - 搜索操作日志
     */
    @POST("adminLog/list")
    public Observable<BaseAppEntity<List<AdminLogBean>>> adminLog(@Body Map<String, Object> map);

    /**
     * 电子合同 - 获取审批流程
     */
    @GET("approval/{id}")
    public Observable<BaseAppEntity<ApprovalBean>> approval(@Path("id") int id);

    /**
     * 电子合同 - 新增合同
     */
    @POST("contract/add")
    public Observable<BaseAppEntity<Object>> contractAdd(@Body Map<String, Object> map);



    /**
     * 电子合同 - 撤销审批流程
     */
    @GET("contract/revokeFlows/{flowId}")
    public Observable<BaseAppEntity<Object>> revokeFlows(@Path("flowId") String flowId);

    /**
     * 申请储值卡 - 申请列表
     */
    @POST("billApply/list")
    public Observable<BaseAppEntity<List<BillApplyBean>>> billApply(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 储值卡 - 储值卡列表
     */
    @POST("bill/list")
    public Observable<BaseAppEntity<List<BillApplyBean>>> billList(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取im账号的sig
     */
    @GET("getUserSig/{userId}")
    public Observable<BaseAppEntity<String>> getUserSig(@Path("userId") String userId);

    /**
     * 申请发货 - 申请发货
     */
    @POST("deliveryApply/add")
    public Observable<BaseAppEntity<Object>> deliveryApply(@Body Map<String, Object> map);

    /**
     * 申请发货 - 申请列表
     */
    @POST("deliveryApply/list")
    public Observable<BaseAppEntity<List<DeliverGoodsBean>>> deliveryApply(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 我的账单 - 账单明细
     */
    @GET("lease/leaseBill/detail/{id}")
    public Observable<BaseAppEntity<DetailBean>> detail(@Path("id") int id);

    /**
     * 设备管理 - 物流查询
     */
    @POST("express/onlineList")
    public Observable<BaseAppEntity<List<ExpressinfoData>>> express(@Body Map<String, Object> map);

    /**
     * 评论 - 评论列表
     */
    @POST("comment/list")
    public Observable<BaseAppEntity<List<CommentBean>>> comment(@Body Map<String, Object> map);

    /**
     * 评论 - 发表评论
     */
    @POST("comment/add")
    public Observable<BaseAppEntity<Object>> commentAdd(@Body Map<String, Object> map);

    /**
     * 评论 - 删除评论
     */
    @GET("comment/delete/{id}")
    public Observable<BaseAppEntity<List<CommentBean>>> commentDelete(@Path("id") int id);

    /**
     * 内部维修档口
     */
    @POST("store/personalList")
    public Observable<BaseAppEntity<List<PersonalBean>>> personalList(@Body Map<String, Object> map);

    /**
     * 解绑档口销售人员
     */
    @GET("saleStore/unBindSeller/{storeId}")
    public Observable<BaseAppEntity<Object>> unBindSeller(@Path("storeId") int storeId);

    /**
     * 当前档口绑定的销售人员列表
     */
    @GET("saleStore/bindSeller/{id}")
    public Observable<BaseAppEntity<List<HighSeaCusomerBean>>> bindSeller(@Path("id") int id);

    /**
     * 收藏 - 收藏档口
     */
    @GET("collectionStore/collection/{id}")
    public Observable<BaseAppEntity<Object>> collection(@Path("id") int id);

    /**
     * 收藏 - 取消收藏
     */
    @GET("collectionStore/cancelCollection/{id}")
    public Observable<BaseAppEntity<Object>> cancelCollection(@Path("id") int id);

    /**
     * 合同 - 合同列表
     */
    @POST("contract/list")
    public Observable<BaseAppEntity<List<ContractBean>>> contract(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 回访列表
     */
    @POST("visit/list")
    public Observable<BaseAppEntity<List<VisitListBean>>> visitList(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 联系人 - 删除
     */
    @POST("kp/deleteByIds")
    public Observable<BaseAppEntity<Object>> deleteByIds(@Body Map<String, Object> map);

    /**
     * 联系人 - 新增
     */
    @POST("kp/add")
    public Observable<BaseAppEntity<Object>> kpAdd(@Body Map<String, Object> map);

    /**
     * 联系人 - 删除账号
     */
    @GET("kp/deleteById/{id}")
    public Observable<BaseAppEntity<Object>> deleteById(@Path("id") int id);

    /**
     * 联系人 - 编辑
     */
    @POST("kp/edit")
    public Observable<BaseAppEntity<Object>> kpEdit(@Body Map<String, Object> map);

    /**
     * 联系人 - 档口联系人列表
     */
    @GET("kp/list/{storeId}")
    public Observable<BaseAppEntity<List<KpArr>>> kpList(@Path("storeId") int storeId);

    /**
     * 回访 - 新增
     */
    @POST("visit/add")
    public Observable<BaseAppEntity<Object>> visitAdd(@Body Map<String, Object> map);

    /**
     * 回访 - 查看回访详情
     */
    @GET("visit/{id}")
    public Observable<BaseAppEntity<VisitListBean>> visit(@Path("id") int id);


    /**
     * 设备序列号编码列表
     */
    @GET("store/equipmentNoList/{storeId}")
    public Observable<BaseAppEntity<List<String>>> equipmentNoList(@Path("storeId") int storeId);

    /**
     * 租赁申请列表
     */
    @POST("rentApply/list")
    public Observable<BaseAppEntity<List<OaRentApplyVo>>> rentApply(@Body Map<String, Object> map, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 档口 - 判断是否重复
     */
    @POST("store/checkDuplicate")
    public Observable<BaseAppEntity<CheackBean>> checkDuplicate(@Body Map<String, Object> map);

}
