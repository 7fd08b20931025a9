/*
 * Shows a user's profile: avatar, name, account, gender, posts and departments, all loaded by
 * baseInfo. It also lets the viewer replace the avatar from the gallery or the camera. Tapping
 * ccImageBg asks for storage and camera permissions, then starts requestGetUploadToken, which
 * stores a token and prefix in QiNiuUtils, and opens PhotoPopupWindow at the same time. A picked
 * or captured image goes through the system crop screen into mImageUri, onActivityResult shows it
 * and passes its path to uploadImgList, and userEdit saves the first uploaded URL and posts
 * PersionRefrushEvent. Started without a userId extra, the screen shows the logged-in user and
 * hides the chat and call bar.
 */
package com.solvivia.glayacrm.function.person

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.adapter.DeptAdapter
import com.solvivia.glayacrm.adapter.PositionAdapter
import com.solvivia.glayacrm.databinding.ActivityPersionDetailBinding
import com.solvivia.glayacrm.event.PersionRefrushEvent
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.function.chat.ChatActivity
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.function.organizational.view.OrganizationActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.BaseInfoBean
import com.solvivia.glayacrm.http.response.Dept
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.BitmapUtils
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.PhotoPopupWindow
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class PersionDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityPersionDetailBinding
    private lateinit var mAdapter: PositionAdapter
    private lateinit var mPhotoPopupWindow: PhotoPopupWindow
    private lateinit var mDeptAdapter: DeptAdapter
    /**
     * File URI that the crop screen writes to. startBigPhotoZoom sets it and the
     * REQUEST_BIG_IMAGE_CUTTING result reads it; it stays null when external storage was not
     * mounted, and then that result branch is skipped.
     */
    private var mImageUri: Uri? = null
    /**
     * Account of the last loaded profile, read when a call is placed, both from the call button
     * and from the 0x401 result.
     */
    internal var phone: String = ""
    /**
     * -1 means no user was passed in; baseInfo then replaces it with the logged-in user's id.
     */
    private var userId: Int = -1

    /**
     * binding is lateinit, so any view access before this inflation would throw.
     */
    override fun init() {
        binding = ActivityPersionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // Gives -1 when the screen was opened by jump(), which puts no extra.
        userId = intent.getIntExtra("userId", -1)
        mAdapter = PositionAdapter(this)
        binding.rvPots.layoutManager = LinearLayoutManager(this)
        binding.rvPots.adapter = mAdapter
        mDeptAdapter = DeptAdapter()
        binding.rvDept.layoutManager = LinearLayoutManager(this)
        binding.rvDept.adapter = mDeptAdapter
        // Tapping a department row opens OrganizationActivity for that row's deptId; the adapter's
        // data items are cast to Dept.
        mDeptAdapter.setOnItemClickListener { adapter, view, position ->
            var dept = adapter.data[position] as Dept
            var intent = Intent(this, OrganizationActivity::class.java)
            intent.putExtra("deptid", dept.deptId)
            startActivity(intent)
        }

    }

    override fun setListener() {
        // throttleFirst keeps only the first tap in each 100 ms window, so a quick double tap asks
        // for permissions once.
        RxView.clicks(binding.ccImageBg).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {

                        // The all flag is not checked here, so the token fetch and the popup start
                        // whenever the library reports a grant.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            requestGetUploadToken()
                            showPopWindow()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            toast("请开启必要的权限")
                        }
                    })

            }
    }

    override fun onLoad() {
        // The profile is loaded each time the base class calls onLoad.
        baseInfo()
    }

    private fun baseInfo() {
        // Own-profile case: the id comes from the stored login info and ccBottom, which holds the
        // chat and call buttons, is hidden. When a userId was passed in, the bar stays visible.
        if (userId == -1) {
            userId = LoginManager.getInstance().getUserInfo(this)!!.id
            binding.ccBottom.visibility = View.GONE
        } else {
            binding.ccBottom.visibility = View.VISIBLE
        }
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so onSuccess can write to views directly.
        KRetrofitFactory.createService(Api::class.java)
            .baseInfo(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BaseInfoBean>>() {

                override fun onStart() {
                    super.onStart()
                    // The loading dialog comes from getDialog; the hideLoading override below also
                    // stops it when ExBaseObserver calls hideLoading.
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
                    // An expired session shows a toast and sends the user to LoginPreActivity.
                    LoginPreActivity.jump(this@PersionDetailActivity)
                }

                // The response fills the views and binds both buttons. Clicks on the chat or call
                // button before a successful load do nothing.
                override fun onSuccess(t: BaseAppEntity<BaseInfoBean>) {
                    MyGlideEngine.createGlideEngine()
                        .loadCircleImage(
                            this@PersionDetailActivity,
                            t.data.user.defaultImg,
                            binding.ivPersonIcon
                        )
                    binding.tvUserName.text = t.data.user.name
                    binding.phone.text = t.data.user.account
                    // The sex string chooses the gender display. "0" sets the male label and the
                    // boy icon. "1" sets the female label and hides the icon. Any other value,
                    // null included, shows the not-set text and leaves the icon unchanged.
                    if ("0" == t.data.user.sex) {
                        binding.gender.text = "男"
                        binding.persionGender.setImageResource(R.drawable.icon_boy)
                    } else if ("1" == t.data.user.sex) {
                        binding.gender.text = "女"
                        binding.persionGender.visibility = View.GONE
                    } else {
                        binding.gender.text = "暂未设置"
                    }
                    // Birthday and area always show the placeholder, whatever the response holds.
                    binding.birthday.text = "暂未设置"
                    binding.area.text = "暂未设置"
                    phone = t.data.user.account
                    // The chat button opens ChatActivity for the shown user. The ChatInfo gets
                    // type 1, the user id as a string and the user's name.
                    RxView.clicks(binding.btnCancel).throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe { o: Any? ->
                            var info = ChatInfo()
                            info.setType(1)
                            info.setId(t.data.user.id.toString())
                            info.setChatName(t.data.user.name)
                            val intent =
                                Intent(SolviviaApplication.instance(), ChatActivity::class.java)
                            intent.putExtra("chatInfo", info)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    // The call button asks for CALL_PHONE and dials the phone field, which is read
                    // at click time and so holds the latest loaded account.
                    RxView.clicks(binding.btnCommit).throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe { o: Any? ->
                            XXPermissions.with(this@PersionDetailActivity)
                                .permission(Permission.CALL_PHONE)
                                .request(object : OnPermissionCallback {

                                    override fun onGranted(
                                        permissions: List<String>,
                                        all: Boolean
                                    ) {
                                        PhoneUtils.TelWithPhone(
                                            SolviviaApplication.instance(),
                                            phone
                                        )
                                    }

                                    override fun onDenied(
                                        permissions: List<String>,
                                        never: Boolean
                                    ) {
                                        toast("请开启必要的权限")
                                    }
                                })
                        }
                    // Posts and departments replace whatever the two lists showed before.
                    mAdapter.setNewData(t.data.user.posts)
                    mDeptAdapter.setNewData(t.data.user.depts)
                }

                override fun onCodeError(t: BaseAppEntity<BaseInfoBean>) {
                    toast(t.msg)
                }

                // Supplies "401" to ExBaseObserver as the expired-login code. The other two
                // observers in this class do the same.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 获取LoadingDialog
     */
    override fun getDialog(): BasePopupView? {
        // Builds a new loading popup on each call. It has an empty message, cannot be dismissed by
        // tapping outside and does not take focus.
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    /**
     * 获取七牛云Token
     *
     */
    internal fun requestGetUploadToken() {
        // Fetches upload credentials on the io scheduler. A success overwrites the shared
        // QiNiuUtils.token and QiNiuUtils.prefix, which stay set for the later QiNiuUtils.putImgs
        // call.
        KRetrofitFactory.createService(Api::class.java).uploadTokenRx
            .subscribeOn(Schedulers.io()) // 切换到异步线程执行
            .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程（UI线程）执行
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
                    LoginPreActivity.jump(this@PersionDetailActivity)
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

    internal fun userEdit(uploadImg: String) {

        // defaultImg is sent only when uploadImg is non-empty. The id always comes from
        // LoginManager, so the edit applies to the logged-in account even when another user's
        // profile is on screen.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(uploadImg)) {
            map["defaultImg"] = uploadImg
        }
        map["id"] = LoginManager.getInstance().getUserId(this@PersionDetailActivity)


        KRetrofitFactory.createService(Api::class.java).userEdit(map)
            .subscribeOn(Schedulers.io()) // 切换到异步线程执行
            .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程（UI线程）执行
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
                    LoginPreActivity.jump(this@PersionDetailActivity)
                }

                // Shows the server's message, then posts PersionRefrushEvent so that EventBus
                // subscribers can reload.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.msg)
                    //通知落地页刷新
                    EventBus.getDefault().post(
                        PersionRefrushEvent()
                    )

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
     * 上传图片提交数据
     */
    internal fun uploadImgList(img: String) {
        // The loading dialog opened here is closed on the error paths. On success the work passes
        // to userEdit, which runs its own loading callbacks.
        showLoading()
        val path = StringBuilder()
        var pathImg = ""
        val list = ArrayList<String>()
        list.add(img)

        if (!list.isEmpty()) {
            QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    // All returned URLs are joined, one trailing ";" is removed and the first
                    // ";"-separated part is saved. For example, ["a;","b;"] becomes "a;b;", then
                    // "a;b", and userEdit receives "a".
                    for (s in picUrls) {
                        path.append(s)
                    }
                    pathImg = path.toString()
                    var userPhotos = if (pathImg.endsWith(";")) {
                        pathImg.substring(0, pathImg.length - 1)
                    } else {
                        pathImg
                    }
                    userEdit(userPhotos.split(";")[0])

                }

                override fun onError(msg: String) {
                    // An error hides the loading shown at the start. A message containing "token"
                    // refetches the token and the user has to pick again; any other error is shown
                    // to the user.
                    stopLoading()
                    if (msg.contains("token")) {
                        toast("七牛token过期，请刷新页面")
                        requestGetUploadToken()
                    } else {
                        toast("图片上传失败,请重试$msg")
                    }

                }
            })
        } else {
            stopLoading()
            toast("请选择图片上传")
        }

    }

    fun showPopWindow() {
        // The first popup callback opens the gallery picker through
        // BitmapUtils.selectPictureSingle and the second starts the camera. Each callback
        // dismisses the popup afterwards.
        mPhotoPopupWindow = PhotoPopupWindow(this, { view ->
            BitmapUtils.selectPictureSingle(this)
            mPhotoPopupWindow.dismiss()
        }, { view ->
            imageCapture()
            mPhotoPopupWindow.dismiss()
        })
        // The popup is anchored to a freshly inflated layout and shown at bottom centre with zero
        // offsets.
        var view = LayoutInflater.from(this).inflate(R.layout.activity_main, null)
        //设置Popupwindow显示位置（从底部弹出）
        mPhotoPopupWindow.showAtLocation(
            view,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
        )
    }

    /**
     * 裁剪大图
     */
    fun startBigPhotoZoom(uri: Uri?) {
        // When external storage is mounted, the crop output goes to a /bigIcon folder on that
        // storage, named by the current millisecond time: 123 gives "123.jpg". A failed mkdirs is
        // only logged.
        var tempUri: Uri? = null
        if (Environment.getExternalStorageState() ==
            Environment.MEDIA_MOUNTED
        ) {
            val savedir =
                File(Environment.getExternalStorageDirectory().path + "/bigIcon")
            if (!savedir.exists()) {
                val tag = savedir.mkdirs()
                if (!tag) {
                    Log.e("TAG", "文件夹创建失败")
                } else {
                    Log.e("TAG", "文件夹创建成功")
                }
            }
            val file =
                File(savedir, System.currentTimeMillis().toString() + ".jpg")
            tempUri = Uri.fromFile(file)
            mImageUri = tempUri
        }
        // Asks the system crop activity for a 1:1 crop scaled to 600x600 JPEG. With return-data
        // false the image is written to EXTRA_OUTPUT, tempUri here, and not returned in the
        // extras, which is why the result handler reads mImageUri.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        //开启临时权限
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        //设置裁剪
        intent.putExtra("crop", "true")

        // aspectX , aspectY :宽高的比例    600  * 600    1 * 1
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)

        // outputX,outputY : 裁剪图片宽高
        intent.putExtra("outputX", 600)
        intent.putExtra("outputY", 600)
        intent.putExtra("scale", true)
        //设置是否返回数据
        intent.putExtra("return-data", false)
        //设置输入一个地址（想要保存的文件）
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
        //设置输出的格式
        intent.putExtra(
            "outputFormat",
            Bitmap.CompressFormat.JPEG.toString()
        )
        // The result comes back to onActivityResult with code 3.
        startActivityForResult(intent, REQUEST_BIG_IMAGE_CUTTING)

    }

    /**
     * Request codes that onActivityResult tells apart: 88 for the gallery pick, 77 for the camera,
     * 66 for a small crop and 3 for the big crop. IMAGE_FILE_NAME is the camera's fixed output
     * file, overwritten on each capture.
     */
    private val REQUEST_IMAGE_GET = 88
    private val REQUEST_IMAGE_CAPTURE = 77
    private val REQUEST_SMALL_IMAGE_CUTTING = 66
    private val REQUEST_BIG_IMAGE_CUTTING = 3
    private val IMAGE_FILE_NAME = "icon.jpg"

    /**
     * 得到压缩之后的图片
     * @param data
     */
    private fun setPicToView(data: Intent) {
        // Reads the bitmap in the "data" extra and, if external storage is mounted, writes it as a
        // quality-100 JPEG into a /smallIcon folder under a millisecond-time name. Write errors
        // are printed, not rethrown.
        val extras = data.extras
        if (extras != null) {
            val photo = extras.getParcelable<Bitmap>("data")
            val state = Environment.getExternalStorageState()
            if (state == Environment.MEDIA_MOUNTED) {//如果SD卡已挂载就保存到其中
                val savedir = File(
                    Environment.getExternalStorageDirectory().path + "/smallIcon"
                )
                if (!savedir.exists()) {
                    val tag = savedir.mkdirs()
                    if (!tag) {
                        Log.e("TAG", "文件夹创建失败")
                    } else {
                        Log.e("TAG", "文件夹创建成功")
                    }
                }

                val file =
                    File(savedir, System.currentTimeMillis().toString() + ".jpg")
                try {
                    val fo = FileOutputStream(file)
                    photo!!.compress(Bitmap.CompressFormat.JPEG, 100, fo)
                    fo.flush()
                    fo.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * The camera writes into icon.jpg in the app's external files directory. On Android N and
     * above the file is exposed through FileProvider with read permission granted; below N a plain
     * file URI is passed.
     */
    private fun imageCapture() {
        val intent: Intent
        var file =
            File(getExternalFilesDir(null).toString(), IMAGE_FILE_NAME)
        var uri: Uri

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //7.0 以上要通过FileProvider将File转化为Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri = FileProvider.getUriForFile(
                this,
                "com.solvivia.glayacrm.fileProvider", file
            )
        } else {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            uri = Uri.fromFile(file)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)

    }

    /**
     * Request code 2: the album opens only when the first result is granted. An empty
     * grantResults, as from a cancelled dialog, shows the toast instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openAlbum(this)
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    /**
     * 1 显示图片        2 从文件中读取图片的写法       3 从相机中或者相册中获取图片要做兼容 7.0以下和7.0以上的图片处理方式
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result of any request only shows a toast. Successful results are routed by
        // request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            toast("取消")
        } else if (resultCode == Activity.RESULT_OK) {
            // A gallery pick is handed to the crop screen. A null data intent throws
            // NullPointerException, which is caught and printed.
            if (requestCode == REQUEST_IMAGE_GET) {
                try {
                    startBigPhotoZoom(data!!.data)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_BIG_IMAGE_CUTTING && mImageUri != null) {
                // Reads the cropped file from mImageUri, shows it at once, then redraws it through
                // displayImage and uploads it.
                val bitmap =
                    BitmapFactory.decodeFile(this.mImageUri!!.encodedPath)
                binding.ivPersonIcon.setImageBitmap(bitmap)
                if (!this.mImageUri!!.encodedPath.isNullOrEmpty()) {
                    displayImage(this.mImageUri!!.encodedPath!!)
                    uploadImgList(this.mImageUri!!.encodedPath!!)


                }
            } else if (requestCode == REQUEST_IMAGE_CAPTURE) {

                // Rebuilds the camera's output file. On N and above the authority is packageName +
                // ".fileProvider", which has to match the authority imageCapture used for the same
                // file.
                var file = File(
                    getExternalFilesDir(null).toString() + "/" + IMAGE_FILE_NAME
                )
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    startBigPhotoZoom(Uri.fromFile(file))
                } else {
                    startBigPhotoZoom(
                        FileProvider.getUriForFile(
                            applicationContext,
                            applicationContext.packageName + ".fileProvider",
                            file
                        )
                    )
                }
            } else if (requestCode == REQUEST_SMALL_IMAGE_CUTTING) {
                // Code 66 saves the returned bitmap through setPicToView.
                if (data != null) {
                    setPicToView(data)
                }
            } else if (requestCode == 7) {
                if (resultCode == RESULT_OK) {

                    if (data != null) {
                        // 非空判断
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        imagePath = selectList[0].compressPath
                        displayImage(imagePath) // 展示图片
                        uploadImgList(imagePath)

                    }
                }
            } else if (requestCode == 0x401) {
                //已授予拨号权限则拨打电话
                if (XXPermissions.isGranted(this, Permission.CALL_PHONE)) {
                    PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                }
            }
        }
    }

    /**
     * Path of the last image picked through PictureSelector.
     */
    private var imagePath = ""


    /**
     * Base64 PNG of the last avatar drawn by displayImage.
     */
    private var imageBase64 = ""

    /**
     * Runs the decode, compress and rotate work on the calling thread, with the loading dialog
     * shown around it.
     */
    private fun displayImage(imagePath: String) {
        showLoading()
        imageBase64 = displayImage(imagePath, binding.ivPersonIcon)
        stopLoading()
    }

    /**
     * 图片展示的方法（可以直接拿） 完成图片的压缩，旋转
     */
    private fun displayImage(imagePath: String, image: ImageView): String {

        // An empty path returns "" and leaves the image view unchanged. Otherwise the file is
        // decoded, compressed by BitmapUtils, rotated and drawn circle-cropped by Glide, and the
        // rotated bitmap is returned as Base64.
        if (!TextUtils.isEmpty(imagePath)) {

            val bitmap = BitmapFactory.decodeFile(imagePath)
            val bitmaps = BitmapUtils.compressBitmap(bitmap)
            val newimage = rotateMyBitmap(bitmaps)
            Glide.with(this)
                .load(newimage)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(image)
            if (newimage != null) {
                return Base64.encodeToString(bitmap2byte(newimage), Base64.DEFAULT)
            }
        }
        return ""
    }

    private fun bitmap2byte(b: Bitmap): ByteArray {
        // Encodes the bitmap as PNG into memory and returns the bytes.
        val baos = ByteArrayOutputStream()
        b.compress(Bitmap.CompressFormat.PNG, 20, baos)
        return baos.toByteArray()
    }


    fun rotateMyBitmap(bmp: Bitmap): Bitmap {
        //*****旋转一下
        val matrix =
            Matrix()
        var nbmp = bmp
        // A portrait bitmap is rotated 90 degrees counterclockwise into landscape: 600x800 becomes
        // 800x600. Square or landscape bitmaps are returned as the same instance.
        if (bmp.height > bmp.width) {
            matrix.postRotate(-90f)
            nbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        return nbmp
    }

    companion object {
        /**
         * Opens the screen with no userId extra, so baseInfo shows the logged-in user with the
         * bottom bar hidden.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, PersionDetailActivity::class.java)
            mContext.startActivity(intent)
        }

        /**
         * Opens the screen for the given userId, with the chat and call bar visible.
         */
        fun jumpUserDetail(mContext: Context, userId: Int) {
            val intent = Intent(mContext, PersionDetailActivity::class.java)
            intent.putExtra("userId", userId)
            mContext.startActivity(intent)
        }


    }
}
