/*
 * Collects a comment with optional images and one attachment, then sends it either as a plain
 * comment or as a workflow action on an approval task. The extras from jump or approvalJump choose
 * the mode: a non-empty TASKID sends the final request through handleFunction, and its absence
 * sends it through persionCommentAdd. The release button runs a chain. The attachment is uploaded
 * through QiniuUploadManager, its block-complete callback starts the image upload through
 * QiNiuUtils, and that upload's success calls commentAdd. Fields such as attachArr,
 * uploadDataList, editUsersArr, userId and choosePointId fill up along the way and are read when
 * the request map is built.
 */
package com.solvivia.glayacrm.function.comment

import ando.file.core.FileSizeUtils
import ando.file.core.FileUtils
import ando.file.selector.FileSelectCallBack
import ando.file.selector.FileSelectCondition
import ando.file.selector.FileSelectResult
import ando.file.selector.FileSelector
import ando.file.selector.FileType
import ando.file.selector.IFileType

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.AddFileAdapter
import com.solvivia.glayacrm.adapter.WriteCommentAdapter
import com.solvivia.glayacrm.databinding.ActivityCommentBinding
import com.solvivia.glayacrm.dialog.SeleteReturnPiontDialog
import com.solvivia.glayacrm.event.ChooseApprovalReViewUserEvent
import com.solvivia.glayacrm.event.ChooseUserEvent
import com.solvivia.glayacrm.event.CommentRefrushEvent
import com.solvivia.glayacrm.event.RefushApprovalListEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.AttachArr
import com.solvivia.glayacrm.http.response.ChooseFileBean
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.response.ReturnListBean
import com.solvivia.glayacrm.http.response.User
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.BigDecimalUtil
import com.solvivia.glayacrm.utils.ContentUriUtil
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.solvivia.glayacrm.utils.QiniuUploadManager
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.utils.SystemUtils
import com.solvivia.glayacrm.utils.UriUtils
import com.solvivia.glayacrm.weight.FlowLayoutManager
import com.solvivia.glayacrm.weight.GridSpacingItemDecorationMy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentActivity : BaseActivity() {

    /**
     * Uri of the attachment picked in chooseFile. The release handler reads it to start the
     * upload. Deleting the file row leaves it set, but release only reads it while mFileAdapter
     * still shows a row.
     */
    private var fileUri: Uri? = null

    companion object {
        /**
         * Opens the screen in plain comment mode. sourceId and replyId of -1 are left out of the
         * request by persionCommentAdd, while type is always sent. A non-empty content is shown
         * read-only in tvComment.
         */
        fun jump(mContext: Context, sourceId: Int, type: Int, replyId: Int, content: String) {
            val intent = Intent(mContext, CommentActivity::class.java)
            intent.putExtra("id", sourceId)
            intent.putExtra("type", type)
            intent.putExtra("replyId", replyId)
            intent.putExtra("message", content)
            mContext.startActivity(intent)
        }

        /**
         * Opens the screen in workflow mode. The non-empty taskId makes commentAdd call
         * handleFunction, and handleType also decides which extra controls setListener shows.
         */
        fun approvalJump(mContext: Context, taskId: String, procInsId: String, handleType: String) {
            val intent = Intent(mContext, CommentActivity::class.java)
            intent.putExtra("TASKID", taskId)
            intent.putExtra("procInsId", procInsId)
            intent.putExtra("handleType", handleType)  // 2.退回 5.转审
            mContext.startActivity(intent)
        }
    }

    lateinit var binding: ActivityCommentBinding
    private lateinit var mAdapter: WriteCommentAdapter
    private lateinit var mFileAdapter: AddFileAdapter
    private var mFileSelector: FileSelector? = null
    /**
     * Id of the return node picked in the dialog from returnList, sent as targetKey. It stays
     * empty until a node is chosen, and release is blocked while it is empty and handleType is
     * "2".
     */
    private var choosePointId: String? = ""
    /**
     * Workflow extras read in initControls. They are null when the screen was opened through jump,
     * and TextUtils.isEmpty treats null as empty.
     */
    private var approvalTaskId: String? = ""
    private var procInsId: String? = ""
    private var handleType: String? = ""
    /**
     * Extension and formatted size of the chosen attachment. They are captured in chooseFile and
     * copied into the AttachArr entry once the upload reports its key. A file with no readable
     * name gets the type "unKnow".
     */
    private var fileType: String = ""
    private var fileSize: String = ""

    private var filePath: String = ""
    private var contentText: String? = ""
    /**
     * -1 means absent. initControls uses the same -1 default for missing extras, and
     * persionCommentAdd omits sourceId and replyId at that value.
     */
    private var sourceId: Int? = -1
    private var replyId: Int? = -1
    private var type: Int? = -1

    /**
     * Remote image paths from the last successful image upload. They are sent as imageArr only
     * when the list is non-empty.
     */
    var uploadDataList: MutableList<String> = ArrayList()
    /**
     * Raw picker result from the last image selection. The compressed paths actually uploaded are
     * the ones held in mAdapter.
     */
    private var imgResult: MutableList<LocalMedia> = ArrayList()

    /**
     * Rebuilt on every send from editUsersArr, keeping only users whose name still appears in the
     * editor text.
     */
    private var atUserIdArr: MutableList<Int> = ArrayList()
    private var atUserRangeArr: MutableList<Any> = ArrayList()
    /**
     * Cleared when a new file is picked, when the file row is deleted and in onDestroy. While it
     * is non-empty, release skips the attachment upload.
     */
    private var attachArr: MutableList<AttachArr> = ArrayList() //附件
    private var editUsersArr: MutableList<User> = ArrayList() //添加完成的用户
    /**
     * Stays -1 until the ChooseApprovalReViewUserEvent handler sets it. Release is refused at -1
     * when handleType is "5", and handleFunction sends userId only once it has been set.
     */
    private var userId: Int = -1 //转审人id
    private val FILE_RESULT_CODE = 400
    /**
     * Request code given to FileSelector. The selector's result reaches it through
     * mFileSelector.obtainResult in onActivityResult.
     */
    val REQUEST_CHOOSE_FILE = 10//选择文件

    override fun init() {
        binding = ActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers both @Subscribe handlers below. onDestroy unregisters them again.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any attachment upload still running and drops the attachment state along with
        // the screen.
        QiniuUploadManager.getInstance(this).cancel()
        filePath = ""
        attachArr.clear()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseUserEvent) {
        for (user in event.selectUsers) {
            val atname = "@" + user.name + " "
            binding.etUserComment.addSpan(atname)
            editUsersArr.add(user)
        }
    }

    /**
     * Handles the single reviewer picked for a transfer. Only index 0 is read, so an empty
     * selection list would throw. The placeholder icon is swapped for the user's avatar, and
     * selectDel is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseApprovalReViewUserEvent) {
        binding.ivIcon.visibility = View.GONE
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(this, event.selectUsers[0].defaultImg, binding.ivIcon2)
        binding.ivIcon2.visibility = View.VISIBLE
        binding.tvName.text = event.selectUsers[0].name
        userId = event.selectUsers[0].id
        binding.selectDel.visibility = View.VISIBLE
    }


    /**
     * Reads the extras from either entry point and sets up two lists: a four-column image grid and
     * a flow-layout file row.
     */
    override fun initControls() {
        binding.titleLayout.title.text = "发布评论"
        // getIntExtra falls back to -1, the same value the fields use to mean absent.
        sourceId = intent.getIntExtra("id", -1)
        replyId = intent.getIntExtra("replyId", -1)
        type = intent.getIntExtra("type", -1)
        contentText = intent.getStringExtra("message")
        approvalTaskId = intent.getStringExtra("TASKID")
        procInsId = intent.getStringExtra("procInsId")
        handleType = intent.getStringExtra("handleType")
        if (!TextUtils.isEmpty(contentText)) {
            binding.tvComment.text = contentText
            binding.tvComment.visibility = View.VISIBLE
        }
        binding.rvImg.layoutManager = GridLayoutManager(this, 4)
        //设置间距
        val spacing = ScreenUtils.dp2px(SolviviaApplication.instance(), 12f)
        binding.rvImg.addItemDecoration(
            GridSpacingItemDecorationMy(
                4,
                spacing,
                true
            )
        )
        mAdapter = WriteCommentAdapter(binding.rvImg.layoutManager as GridLayoutManager)
        binding.rvImg.adapter = mAdapter
        // Removing an image also lowers mAdapter.data.size, which frees a slot for the next picker
        // call.
        mAdapter.setDelClickListener {
            mAdapter.remove(it)
            mAdapter.notifyDataSetChanged()
        }

        mFileAdapter = AddFileAdapter()
        val flowLayoutManager = FlowLayoutManager()
        binding.rvFile.layoutManager = flowLayoutManager
        binding.rvFile.adapter = mFileAdapter

        // Deleting the file row cancels an upload in progress and clears attachArr, so the next
        // release no longer sends the old attachment.
        mFileAdapter.setDelclick {
            QiniuUploadManager.getInstance(this).cancel()
            filePath = ""
            attachArr.clear()
            mFileAdapter.remove(it)
            mFileAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Every button uses a one-second throttleFirst, so repeated taps inside that window fire only
     * once. Afterwards the controls that only apply when handleType is "5" or "2" are added.
     */
    override fun setListener() {
        //后退
        RxView.clicks(binding.titleLayout.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        //插入图片
        RxView.clicks(binding.ivComment1)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val model = PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isCompress(true)
                    .theme(R.style.picture_default_style)
                // Caps the new selection so the grid holds at most four images. For example, with
                // 1 image shown, up to 3 more can be picked. onActivityResult matches request code
                // 7.
                model.maxSelectNum(4 - mAdapter.data.size)
                    .imageEngine(MyGlideEngine.createGlideEngine())
                    .compressQuality(80)
                    .minimumCompressSize(200)
                    .forResult(7)
            }

        //发布
        RxView.clicks(binding.btnRelease)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The workflow checks run before any upload, so nothing is sent until a reviewer
                // (type 5) or a return node (type 2) has been chosen.
                if ("5" == handleType && userId == -1) {
                    toast("请先选择转审人")
                    return@subscribe
                }
                if ("2" == handleType && TextUtils.isEmpty(choosePointId)) {
                    toast("请先选择退回节点")
                    return@subscribe
                }
                // The attachment goes first. Its block-complete callback continues with the images
                // and then the comment, so returning here keeps the comment from being sent twice.
                // When a file row is shown but fileUri is null, the flow falls through to images
                // or the comment without an attachment. An attachment already recorded by an
                // earlier attempt is not uploaded again.
                if (mFileAdapter.data.isNotEmpty() && attachArr.isEmpty()) {
                    fileUri?.let {
                        uploadFile(it)
                        return@subscribe
                    }
                }
                // With no pending attachment, the images go next and their success callback calls
                // commentAdd. With no images either, the comment is sent right away.
                if (mAdapter.data.isNotEmpty()) {
                    uploadImgList(mAdapter)
                } else {
                    commentAdd(binding.etUserComment.text.toString())
                }
            }

        //艾特
        RxView.clicks(binding.ivComment2)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the organization picker in multi-select mode with request code 16.
                val intent = Intent(this, OrganizationActivity::class.java)
                intent.putExtra("selectSingle", false)
                startActivityFromChild(this, intent, 16)
            }

        //附件
        RxView.clicks(binding.ivComment3)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Storage permissions are requested first. The picker opens only in onGranted,
                // after the keyboard is hidden, and a denial only shows a toast.
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            SystemUtils.hideInputmethod(binding.etUserComment)
                            chooseFile()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            toast("请打开权限")

                        }
                    })
            }

        // Transfer mode shows the reviewer section and retitles the screen. Tapping the icon opens
        // a single-select picker, and a reviewer chosen there is shown by the
        // ChooseApprovalReViewUserEvent handler.
        if ("5" == handleType) {
            binding.ccRerral.visibility = View.VISIBLE
            binding.titleLayout.title.text = "转审"
            binding.ccAddOpinion.visibility = View.VISIBLE
            RxView.clicks(binding.ivIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    val intent = Intent(this, OrgainizationScreenActivity::class.java)
                    intent.putExtra("selectSingle", true)
                    intent.putExtra("isBuildEmployees", true)
                    intent.putExtra("type", true)
                    intent.putExtra("selectSingle", true)
                    intent.putExtra("ApprovalList", true)
                    startActivity(intent)
                }
            // selectDel opens the same picker again without the ApprovalList extra. userId keeps
            // its value until a new event arrives.
            RxView.clicks(binding.selectDel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {

                    val intent = Intent(this, OrgainizationScreenActivity::class.java)
                    intent.putExtra("selectSingle", true)
                    intent.putExtra("isBuildEmployees", true)
                    intent.putExtra("type", true)
                    intent.putExtra("selectSingle", true)
                    startActivity(intent)
                }
        } else if ("2" == handleType) {
            //退回
            binding.titleLayout.title.text = "退回"
            // Return mode: tapping ccReturn loads the returnable nodes for the current task.
            // approvalTaskId comes from the same approvalJump call that set handleType.
            binding.ccAddOpinion.visibility = View.VISIBLE
            binding.ccReturn.visibility = View.VISIBLE
            RxView.clicks(binding.ccReturn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    returnList(approvalTaskId!!)
                }
        }
    }


    /**
     * Fetches the upload token once when the screen loads. Both upload paths read it from
     * QiNiuUtils, and the image path fetches it again when an error message mentions a token.
     */
    override fun onLoad() {
        requestGetUploadToken()
    }

    /**
     * 选择文件
     */
    fun chooseFile() {
        // Configures a picker that keeps one file. A file over 200 MiB (200 * 2^20 = 209,715,200
        // bytes) is refused with the given message. The filter accepts images except GIFs, text
        // files except .md, and audio, PDF, Word and Excel files, and rejects every other type.
        mFileSelector = FileSelector.with(this)
            .setRequestCode(REQUEST_CHOOSE_FILE)
            .setSingleFileMaxSize(200 * (1 shl 20)
                .toLong(), "The size of a single file cannot exceed 200M !")
            .setOverLimitStrategy(1)
            .filter(object : FileSelectCondition {
                override fun accept(
                    fileType: IFileType,
                    uri: Uri?,
                ): Boolean { //自定义筛选文件
                    return when (fileType) {
                        FileType.IMAGE -> {
                            uri?.let {
                                // An image needs a non-blank path and must not be a GIF. A null
                                // uri falls through to false.
                                return !(uri.path.isNullOrBlank() || FileUtils.isGif(uri))
                            }
                            return false
                        }
                        //TXT 不选 markdown 文件
                        FileType.TXT -> !FileType.parseSuffix(uri).equals("md",
                            ignoreCase = true)
                        FileType.AUDIO, FileType.PDF, FileType.WORD, FileType.EXCEL -> true
                        else -> false
                    }
                }
            })
            .callback(object : FileSelectCallBack {
                // Only the first result is kept, and it replaces any earlier choice. attachArr is
                // cleared so the next release uploads the new file, and the row list is replaced
                // rather than appended to.
                override fun onSuccess(results: List<FileSelectResult>?) {
                    if (results.isNullOrEmpty()) {
                        return
                    }
                    val fileStatuses: MutableList<ChooseFileBean> = ArrayList()
                    fileUri = results[0].uri
                    attachArr.clear()
                    val fileName = FileUtils.getFileNameFromUri(results[0].uri)
                    fileSize = FileSizeUtils.formatFileSize(results[0].fileSize)
                    if (!TextUtils.isEmpty(fileName)) {
                        fileType = FileUtils.getExtension(fileName!!)
                    } else {
                        fileType = "unKnow"
                    }

                    fileStatuses.add(ChooseFileBean(fileName ?: "unknowFileName", fileType, true))
                    mFileAdapter.setNewData(fileStatuses)

                }

                override fun onError(e: Throwable?) {
                    toast(e?.message)
                }
            }).choose()
    }

    /**
     * GlobalScope does not end with the activity. Its only link to the screen's lifecycle is the
     * cancel call made in onDestroy and on row delete.
     */
    private fun uploadFile(fileUri: Uri) {
        GlobalScope.launch(Dispatchers.IO) {
            startUpload(fileUri)
        }
    }

    /**
     * Resolves the Uri to a file path and uploads it with the token cached in QiNiuUtils. View
     * changes are wrapped in runOnUiThread so they run on the main thread, whatever thread calls
     * the listener.
     */
    private fun startUpload(fileUri: Uri) {
        val fileName = FileUtils.getFileNameFromUri(fileUri)
        val file = QiniuUploadManager.QiniuUploadFile(UriUtils.getFilePathFromURI(this, fileUri),
            fileName,
            "file",
            QiNiuUtils.token)
        QiniuUploadManager.getInstance(this)
            .upload(file, object : QiniuUploadManager.OnUploadListener {
                override fun onStartUpload() {
                    runOnUiThread {
                        binding.tvProgress.visibility = View.VISIBLE
                        binding.pbUpload.visibility = View.VISIBLE
                    }
                }

                override fun onUploadProgress(key: String, percent: Double) {
                    runOnUiThread {
                        // percent is read as a 0 to 1 fraction. For example, 0.376 * 100 = 37.6,
                        // which toInt truncates to 37 for both the label and the bar.
                        val num = BigDecimalUtil.mul(percent, 100.0).toInt()
                        binding.tvProgress.text = "附件正在上传  $num%"
                        binding.pbUpload.progress = num
                    }
                }

                override fun onUploadFailed(key: String?, err: String?) {
                    if (!TextUtils.isEmpty(err)) {
                        // A message containing "cancelled" is shown as a cancel notice instead of
                        // the raw error text.
                        if (err!!.contains("cancelled")) {
                            toast("取消上传")
                        } else {
                            toast(err)
                        }
                    } else {
                        toast(err)
                    }

                    runOnUiThread {
                        binding.pbUpload.visibility = View.GONE
                        binding.pbUpload.visibility = View.GONE
                        binding.tvProgress.visibility = View.GONE
                    }
                }

                // Continues the send chain. The returned key is stored with the name, size and
                // type captured at selection, and then the images are uploaded or the comment is
                // posted, as in the release handler. A null or empty key adds no entry, yet the
                // chain still goes on, so the comment is sent without the attachment.
                override fun onUploadBlockComplete(key: String?) {
                    key?.let {
                        if (!TextUtils.isEmpty(key)) {
                            val attachArr =
                                AttachArr(
                                    fileName ?: "unknowFileName",
                                    fileSize,
                                    fileType,
                                    key
                                )
                            // The qualified receiver is needed because the local val shadows the
                            // field of the same name.
                            this@CommentActivity.attachArr.add(attachArr)
                        }
                    }
                    if (mAdapter.data.isNotEmpty()) {
                        uploadImgList(mAdapter)
                    } else {
                        commentAdd(binding.etUserComment.text.toString())
                    }
                }

                // Only hides the progress views. The send itself continues from
                // onUploadBlockComplete.
                override fun onUploadCompleted() {
                    runOnUiThread {
                        binding.pbUpload.visibility = View.GONE
                        binding.tvProgress.visibility = View.GONE
                    }
                }

                override fun onUploadCancel() {
                    runOnUiThread {
                        binding.pbUpload.visibility = View.GONE
                        binding.tvProgress.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Supplies loadingDialog: a loading popup that does not take focus and cannot be dismissed by
     * touching outside it.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }


    /**
     * Code 7 carries the image picker result, and each picked compressPath is appended to the
     * grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                imgResult = PictureSelector.obtainMultipleResult(data)
                for (i in 0..PictureSelector.obtainMultipleResult(data).size - 1) {
                    mAdapter.addData(PictureSelector.obtainMultipleResult(data).get(i).compressPath)
                }
                mAdapter.notifyDataSetChanged()
            }
        } else if (requestCode == FILE_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!!.data != null) {
                    try {
                        if (data.clipData != null) {
                            val count = data.clipData!!.itemCount
                            for (i in 0 until count) {
                                val uri = data.clipData!!.getItemAt(i).uri
                                ContentUriUtil.getPath(this, uri)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Forwarded for every request code. It has an effect only after chooseFile has created the
        // selector, and the selector handles REQUEST_CHOOSE_FILE.
        mFileSelector?.obtainResult(requestCode, resultCode, data)
    }


    /**
     * 获取七牛上传 token
     */
    fun requestGetUploadToken() {
        // On success the token and prefix are stored in QiNiuUtils for both uploads. A "401" code
        // counts as an expired login, which sends the user to LoginPreActivity.
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")

                    LoginPreActivity.jump(this@CommentActivity)
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.msg)

                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    /**
     * Uploads every path in mAdapter, joins the returned paths, trims one trailing ";" and splits
     * on ";" into uploadDataList. For example, if the items come back as "a;" and "b;", the join
     * gives "a;b;", the trim gives "a;b" and the split gives [a, b]. commentAdd then sends the
     * comment.
     */
    private fun uploadImgList(adapter: WriteCommentAdapter) {
        GlobalScope.launch(Dispatchers.IO) {
            //子线程中操作
            showLoading()
            val builder = StringBuilder()
            var paths = ""
            if (mAdapter.data.isNotEmpty()) {
                QiNiuUtils.putImgs(mAdapter.data, object : QiNiuUtils.QiNiuCallback {
                    override fun onSuccess(list: MutableList<String>) {
                        for (path in list) {
                            builder.append(path)
                        }
                        paths = builder.toString()
                        if (paths.endsWith(";")) {
                            paths = paths.substring(0, paths.length - 1)
                        }

                        // A list that already holds paths from an earlier attempt is cleared
                        // first, so only the paths from this round are sent.
                        if (uploadDataList.isNotEmpty()) {
                            uploadDataList.clear()
                            uploadDataList.addAll(paths.split(";").toMutableList())
                        } else {
                            uploadDataList = paths.split(";").toMutableList()
                        }

                        stopLoading()
                        commentAdd(binding.etUserComment.text.toString())
                    }

                    override fun onError(error: String?) {
                        stopLoading()
                        // A message mentioning "token" starts a new token fetch. Nothing is
                        // retried automatically, so the user has to tap release again.
                        if (error!!.contains("token")) {
                            toast("七牛token过期，请刷新页面")
                            requestGetUploadToken()
                        } else {
                            toast("图片上传失败$error")
                        }
                    }

                })
            }
        }
    }

    /**
     * The last step of the send chain. An empty approvalTaskId posts a plain comment; otherwise
     * handleFunction sends the workflow action with the handleType from approvalJump.
     */
    fun commentAdd(content: String) {

        if (TextUtils.isEmpty(approvalTaskId)) {
            persionCommentAdd(content)
        } else {
            handleFunction(handleType!!, content)
        }

    }

    /**
     * 评论接口
     */
    fun persionCommentAdd(content: String) {

        // atUserIdArr is rebuilt from scratch each time, so users whose @ mention was deleted from
        // the text are left out. The match is a plain substring test on the name, so a name that
        // appears inside other text also counts.
        if (atUserIdArr.isNotEmpty()) {
            atUserIdArr.clear()
        }
        for (user: User in editUsersArr) {
            if (binding.etUserComment.text.toString().contains("${user.name}")) {
                atUserIdArr.add(user.id)
            }
        }
        // atUserIdArr, atUserRangeArr, attachArr, content and type are always sent, even when they
        // are empty lists. The other keys are added only when they hold a value.
        val map: MutableMap<String, Any> = HashMap()
        map["atUserIdArr"] = atUserIdArr
        map["atUserRangeArr"] = atUserRangeArr
        map["attachArr"] = attachArr
        if (uploadDataList.isNotEmpty()) {
            map["imageArr"] = uploadDataList
        }
        map["content"] = content
        map["type"] = type!!
        if (sourceId != -1) {
            map["sourceId"] = sourceId!!
        }
        if (replyId != -1) {
            map["replyId"] = replyId!!
        }

        KRetrofitFactory.createService(Api::class.java).commentAdd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CommentActivity)
                }

                // Posts CommentRefrushEvent and closes the screen.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    EventBus.getDefault().post(CommentRefrushEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 工作流评论接口
     */
    fun handleFunction(functionCode: String, comment: String) {
        // Builds the same mention, attachment and image fields as persionCommentAdd, plus the
        // workflow keys. userId is sent only after a reviewer was picked, and targetKey only after
        // a return node was chosen.
        val map: MutableMap<String, Any> = HashMap()
        if (atUserIdArr.isNotEmpty()) {
            atUserIdArr.clear()
        }
        for (user: User in editUsersArr) {
            if (binding.etUserComment.text.toString().contains("${user.name}")) {
                atUserIdArr.add(user.id)
            }
        }
        map["atUserIdArr"] = atUserIdArr
        map["atUserRangeArr"] = atUserRangeArr
        map["attachArr"] = attachArr
        if (uploadDataList.isNotEmpty()) {
            map["imageArr"] = uploadDataList
        }
        map["comment"] = comment
        map["handleType"] = functionCode /* 2.退回 5.转审*/
        if (!TextUtils.isEmpty(approvalTaskId)) {
            map["taskId"] = approvalTaskId!!
        }
        if (!TextUtils.isEmpty(procInsId)) {
            map["procInsId"] = procInsId!!
        }
        if (userId != -1) {
            map["userId"] = userId
        }
        if (!TextUtils.isEmpty(choosePointId)) {
            map["targetKey"] = choosePointId!!
        }
        KRetrofitFactory.createService(Api::class.java).handle(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CommentActivity)
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    // Posts RefushApprovalListEvent instead of CommentRefrushEvent, then closes
                    // the screen.
                    EventBus.getDefault().post(RefushApprovalListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 获取退回节点
     * lastTaskId 退回最后一个节点taskId 只需要这一个数据
     */
    fun returnList(lastTaskId: String) {
        // Requests the nodes the task can be returned to. A null or empty list only shows a toast.
        // Otherwise a dialog lets the user choose one node, whose id becomes choosePointId and
        // whose name fills tvReturnName.
        val map: MutableMap<String, Any> = HashMap()
        map["taskId"] = lastTaskId
        KRetrofitFactory.createService(Api::class.java).returnList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(object : ExBaseObserver<BaseAppEntity<List<ReturnListBean?>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@CommentActivity)
                }

                override fun onSuccess(t: BaseAppEntity<List<ReturnListBean?>>) {
                    if (t.data == null || t.data.isEmpty()) {
                        toast("没有可以退回的节点")
                    } else {
                        XPopup.Builder(this@CommentActivity)
                            .isDestroyOnDismiss(true)
                            .isViewMode(true)
                            .asCustom(SeleteReturnPiontDialog(this@CommentActivity,
                                t.data as MutableList<ReturnListBean?>?) { result ->
                                choosePointId = result!!.id
                                binding.tvReturnName.text = result.name
                            })
                            .show()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ReturnListBean?>>) {
                    toast(t.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

}
