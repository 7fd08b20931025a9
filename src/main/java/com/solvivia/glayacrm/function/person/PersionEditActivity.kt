/*
 * Lets the signed-in user replace their avatar and save it to their profile. A tap on llTab1
 * requests storage and camera permissions, fetches an upload token into QiNiuUtils and shows a
 * popup offering the album or the camera. Both sources end in a square crop whose output file is
 * decoded, shown as a circle and uploaded through QiNiuUtils, and the returned URL is kept in
 * uploadImg. Tapping btnAdd sends uploadImg, when it is non-empty, together with userData.id to
 * userEdit, so a new image is included only after its upload has finished. Request codes passed to
 * startActivityForResult decide which branch of onActivityResult handles each returned result.
 */
package com.solvivia.glayacrm.function.person

import android.annotation.SuppressLint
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
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityPersionEditBinding
import com.solvivia.glayacrm.exception.KRetrofitException
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.function.base.ExBaseObserver
import com.solvivia.glayacrm.function.login.LoginPreActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.requestapi.Api
import com.solvivia.glayacrm.http.response.LoginBean
import com.solvivia.glayacrm.http.response.QiNiuTokenBean
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory
import com.solvivia.glayacrm.manager.LoginManager
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.BitmapUtils
import com.solvivia.glayacrm.utils.PhotoPopupWindow
import com.solvivia.glayacrm.utils.QiNiuUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class PersionEditActivity : BaseActivity() {

    /**
     * Assigned in init; any access to the views before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPersionEditBinding

    /**
     * Filled in onLoad from LoginManager; userEdit reads userData.id, so it depends on onLoad
     * having run first.
     */
    private lateinit var userData: LoginBean

    companion object {
        /**
         * Starts the screen without extras, because everything it shows comes from LoginManager in
         * onLoad.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, PersionEditActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityPersionEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
        // throttleFirst drops taps arriving within 100 ms of an accepted one, so a quick double
        // tap starts only one permission request.
        RxView.clicks(binding.llTab1)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // All three permissions go in one request; onGranted starts the token fetch before
                // showing the picker, so the token request runs while the user chooses a photo.
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            requestGetUploadToken()
                            showPopWindow()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            toast("请开启必要的权限")
                        }
                    })
            }

        // The one-second throttle keeps a double tap from sending userEdit twice.
        RxView.clicks(binding.btnAdd)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                userEdit()
            }
    }

    override fun onLoad() {
        // The avatar is loaded as a circle from defaultImg, and the account text fills the phone
        // view.
        userData = LoginManager.getInstance().getUserInfo(this)
        MyGlideEngine.createGlideEngine().loadCircleImage(this, userData.defaultImg, binding.ivPersonIcon)
        binding.phone.text = userData.account
    }

    override fun initControls() {

    }

    /**
     * Builds a loading popup with empty text that touching outside cannot dismiss, and stores it
     * in the inherited loadingDialog field.
     */
    override fun getDialog(): BasePopupView {
        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")

        return loadingDialog

    }


    /**
     * defaultImg is added only when an upload has set uploadImg, so submitting before any upload
     * finishes sends just the id.
     */
    private fun userEdit() {
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(uploadImg)) {
            params["defaultImg"] = uploadImg
        }
        params["id"] = userData.id


        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they show toasts, dialogs and start activities.
        KRetrofitFactory.createService(Api::class.java).userEdit(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {

                override fun onStart() {
                    super.onStart()
                    // The loading dialog appears when the subscription starts and is removed
                    // through the hideLoading override.
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<Any>) {

                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens LoginPreActivity without finishing this screen, which therefore stays in
                // the back stack.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@PersionEditActivity)

                }

                override fun onCodeError(data: BaseAppEntity<Any>) {
                    toast(data.msg)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }


    /**
     * Assigned in showPopWindow before it is shown, so the click lambdas that dismiss it always
     * find it set.
     */
    private lateinit var mPhotoPopupWindow: PhotoPopupWindow



    /**
     * The first lambda opens the album through BitmapUtils.selectPictureSingle, and the second
     * starts a camera capture. The inflated activity_main view serves only as the anchor for
     * showAtLocation.
     */
    fun showPopWindow() {
        //实例化PopupWindow
        mPhotoPopupWindow = PhotoPopupWindow(this, { v ->
            //相册
            BitmapUtils.selectPictureSingle(this)
            //销毁弹出框
            mPhotoPopupWindow.dismiss()
        }, { v ->
            //拍照
            imageCapture()
            //销毁弹出框
            mPhotoPopupWindow.dismiss()
        })
        //加载布局  显示弹窗位置
        val view = LayoutInflater.from(this).inflate(R.layout.activity_main, null)
        // Bottom and horizontal-centre gravity with zero offsets places the popup at the bottom
        // centre of the window.
        mPhotoPopupWindow.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Written by startBigPhotoZoom only when external storage is mounted, and read back when the
     * crop result arrives.
     */
    private var mImageUri: Uri? = null//拍照或裁剪后图片的Uri
    /**
     * onActivityResult dispatches on these codes, and also on the literal 7 for PictureSelector
     * results, so all of them must stay distinct.
     */
    private val REQUEST_IMAGE_GET = 88//相册选取图片的返回码
    private val REQUEST_IMAGE_CAPTURE = 77//相机拍照返回码
    private val REQUEST_SMALL_IMAGE_CUTTING = 66//小图裁剪返回码
    private val REQUEST_BIG_IMAGE_CUTTING = 3//大图裁剪返回码
    /**
     * The capture file has a fixed name, so each new photo overwrites the previous one in
     * getExternalFilesDir.
     */
    private val IMAWGE_FILE_NAME = "icon.jpg"//相机拍照后存储的图片名称


    /**
     * 裁剪原始的图片
     */
    fun startBigPhotoZoom(uri: Uri?) {
        //创建文件夹保存
        var file: File?
        var outUri: Uri? = null
        //判断内存卡是否可用，可用的话就进行存储
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // The crop output folder is bigIcon at the root of external storage. A failed mkdirs
            // is only logged, and the crop is still started.
            val fileSD = Environment.getExternalStorageDirectory().path
            //自定义文件保存路径
            file = File("$fileSD/bigIcon")
            if (!file!!.exists()) {
                if (!file.mkdirs()) {
                    Log.e("TAG", "文件夹创建失败")
                } else {
                    Log.e("TAG", "文件夹创建成功")
                }
            }
            //这里将时间作为不同照片的名称
            outUri = Uri.fromFile(File(file, "${System.currentTimeMillis()}.jpg"))
            // Naming each file by the current millisecond time keeps successive crops from
            // overwriting one another.
            mImageUri = outUri
        }
        // The crop activity is asked for a 1:1 aspect ratio and a 600×600 output, so the result is
        // square.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        // Assigning flags replaces any existing flags. The read grant lets the crop app open
        // content URIs, such as the FileProvider URI from the camera path.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra("crop", "true")//可裁剪
        //下面是裁剪尺寸的
        intent.putExtra("aspectX", 1)//宽度为1的倍数
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 600)
        intent.putExtra("outputY", 600)
        intent.putExtra("scale", true)
        // With return-data false, the cropped image is written to EXTRA_OUTPUT and read back
        // through mImageUri, not taken from the result intent.
        intent.putExtra("return-data", false)//输出的是uri，所以不在这里返回了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)//输出路径
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()) //输出格式
        // The result returns under REQUEST_BIG_IMAGE_CUTTING (3).
        startActivityForResult(intent, REQUEST_BIG_IMAGE_CUTTING)
    }

    /**
     * Reads a bitmap from the "data" extra and saves it as a JPEG at quality 100 in the smallIcon
     * folder under a millisecond-time name. Nothing is displayed or uploaded here. Null extras
     * skip the whole block, and a missing bitmap makes bitmap!! throw inside the try, where the
     * exception is printed.
     */
    private fun setPicToView(data: Intent) {
        val extras = data.extras
        extras?.let {

            val bitmap = extras.getParcelable<Bitmap>("data")
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val fileSD = Environment.getExternalStorageDirectory().path
                //自定义文件保存路径
                val file = File("$fileSD/smallIcon")
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        Log.e("TAG", "文件夹创建失败")
                    } else {
                        Log.e("TAG", "文件夹创建成功")
                    }
                }
                //这里将时间作为不同照片的名称
                val imageFile = File(file, "${System.currentTimeMillis()}.jpg")
                try {
                    val fos = FileOutputStream(imageFile)
                    bitmap!!.compress(
                        Bitmap.CompressFormat.JPEG, 100,
                        fos
                    )
                    fos.flush()
                    fos.close()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 相机拍照后裁剪
     */
    private fun imageCapture() {
        //用于保存调用相机拍照后所生成的文件
        val file = File(getExternalFilesDir(null).toString(), IMAWGE_FILE_NAME)
        //跳转到调用系统相机
        val intent: Intent
        val imageUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // This authority matches the one built at the capture result only while the package
            // name is com.solvivia.glayacrm.
            imageUri =
                FileProvider.getUriForFile(this, "com.solvivia.glayacrm.fileProvider", file)
        } else {   //否则使用传统手段
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri = Uri.fromFile(file)
        }
        // Because EXTRA_OUTPUT is set, the camera writes the full image to that URI. The capture
        // branch therefore rebuilds the same file path rather than reading the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)//将拍取的照片保存到指定URI
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    //申请读取sd是否成功回调方法
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 2 is handled. An empty results array, as from a cancelled request,
        // counts as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BitmapUtils.openAlbum(this)
            } else {
                Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Album (88) and camera (77) results lead into the crop, the crop result (3) is shown and
     * uploaded, and code 7 is shown and uploaded without cropping. Result codes other than
     * cancelled and OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, capture or crop shows "取消" and leaves the current avatar and
        // uploadImg unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            toast("取消")
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_GET -> {
                    //相册
                    try {
                        // A null intent makes data!! throw; the NullPointerException is printed
                        // and no crop starts.
                        startBigPhotoZoom(data!!.data)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }

                REQUEST_BIG_IMAGE_CUTTING -> if (mImageUri != null) {
                    // encodedPath is a plain file path only because mImageUri was built with
                    // Uri.fromFile; without mImageUri (storage not mounted) the result is skipped.
                    val bitmap = BitmapFactory.decodeFile(mImageUri!!.encodedPath)
                    // decodeFile returns null for an unreadable path, which clears the view.
                    // displayImage then decodes the file again and sets the circular version.
                    binding.ivPersonIcon.setImageBitmap(bitmap)
                    if (!mImageUri!!.encodedPath.isNullOrEmpty()) {
                        displayImage(mImageUri!!.encodedPath!!)
                        uploadImgList(mImageUri!!.encodedPath!!)
                    }
                }

                REQUEST_IMAGE_CAPTURE -> {
                    //拍照
                    val file = File(
                        getExternalFilesDir(null).toString() + "/",
                        IMAWGE_FILE_NAME
                    )
                    // The URI type follows the same version split as imageCapture, so the crop app
                    // can read the file on either side of it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        startBigPhotoZoom(Uri.fromFile(file))
                    } else {
                        startBigPhotoZoom(
                            FileProvider.getUriForFile(
                                applicationContext, applicationContext
                                    .packageName + ".fileProvider", file
                            )
                        )
                    }
                }
                REQUEST_SMALL_IMAGE_CUTTING -> {
                    if (data != null) {
                        setPicToView(data)
                    }
                }
                // Takes compressPath from the first selected item; an empty selection list would
                // throw IndexOutOfBoundsException.
                7 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    val imgSelectList = PictureSelector.obtainMultipleResult(data)
                    imagePath = imgSelectList[0].compressPath
                    displayImage(imagePath)
                    uploadImgList(imagePath)
                }
            }
        }
    }

    /**
     * Holds the Base64 text of the last displayed image, encoded from PNG bytes.
     */
    private var imageBase64 = ""
    private var imagePath = ""

    /**
     * Decoding runs on the calling thread, which is the main thread when called from
     * onActivityResult, while the loading dialog is shown around it.
     */
    private fun displayImage(imagePath: String) {
        showLoading()
        imageBase64 = displayImage(imagePath, binding.ivPersonIcon)
        stopLoading()
    }


    /**
     * 以圆形显示图片，并返回图片的Base64
     */
    private fun displayImage(imagePath: String, image: ImageView): String {
        // An empty path returns "" without touching the view. Otherwise the file is decoded,
        // shrunk by BitmapUtils.compressBitmap, turned by rotateMyBitmap and drawn as a circle by
        // Glide.
        if (!TextUtils.isEmpty(imagePath)) {
            var bitmap = BitmapFactory.decodeFile(imagePath)
            bitmap = BitmapUtils.compressBitmap(bitmap)
            bitmap = rotateMyBitmap(bitmap)//这是纠正旋转
            Glide.with(this).load(bitmap).apply(
                RequestOptions.bitmapTransform(CircleCrop()))
                .into(image)
            return if (bitmap != null) {
                //转成Base64
                Base64.encodeToString(bitmap2byte(bitmap), Base64.DEFAULT)
            } else ""
        }
        return ""
    }


    /**
     * 压缩的 bitmap 转为 byte[]
     */
    private fun bitmap2byte(b: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value 20 here.
        b.compress(Bitmap.CompressFormat.PNG, 20, out)
        return out.toByteArray()
    }

    /**
     * Holds the first URL from the last successful upload, is read by userEdit, and stays empty
     * until an upload succeeds.
     */
    var uploadImg = ""

    /**
     * 将图片转成正立状态。
     */
    fun rotateMyBitmap(bmp: Bitmap): Bitmap {
        // 旋转图片动作
        val matrix = Matrix()
        // A portrait bitmap is turned 90° counterclockwise. For example, 600 wide by 800 high
        // becomes 800 by 600, while square or landscape bitmaps are returned unchanged.
        var bitmap = bmp
        //如果高度大于宽度，进行旋转
        if (bmp.height > bmp.width) {
            matrix.postRotate(-90f)
            // 创建新的图片
            bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        return bitmap

    }

    /**
     * 获取七牛的token
     */
    @SuppressLint("CheckResult")
    internal fun requestGetUploadToken() {
        // On success, the token and prefix are stored in static QiNiuUtils fields, where they stay
        // for later uploadImgList calls.
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // Reads t.data without a null check, so a success response without data would
                    // throw.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onCodeError(t: BaseAppEntity<QiNiuTokenBean>) {
                    toast(t.msg)
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    LoginPreActivity.jump(this@PersionEditActivity)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 上传图片
     */
    internal fun uploadImgList(img: String) {
        // Wraps the single path in a list, because QiNiuUtils.putImgs takes a list of images.
        showLoading()
        val path = StringBuilder()
        var pathImg = ""
        val list = ArrayList<String>()
        list.add(img)

        if (list.isNotEmpty()) {
            QiNiuUtils.putImgs(list, object : QiNiuUtils.QiNiuCallback {
                override fun onSuccess(picUrls: List<String>) {
                    stopLoading()
                    // Joins the URLs, drops one trailing ";" and keeps the text before the first
                    // ";". For example, ["a;", "b;"] gives "a;b;", then "a;b", then "a", while
                    // ["a", "b"] gives "ab".
                    for (s in picUrls) {
                        path.append(s)
                    }
                    pathImg = path.toString()
                    if (pathImg.endsWith(";")) {
                        pathImg = pathImg.substring(0, pathImg.length - 1)
                    }
                    uploadImg = pathImg.split(";")[0]

                }

                override fun onError(msg: String) {
                    stopLoading()
                    // An error whose message contains "token" fetches a new token without
                    // retrying; any other error shows its message.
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


}
