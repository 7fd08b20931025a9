/*
 * Shows an equipment QR card: onLoad draws a QR image from the "qrcode" extra plus the store name
 * and equipment number, then the card view can be saved to storage or sent to WeChat as an image.
 * The jump entry point packs three extras, and initControls reads them back and registers the
 * WeChat API, so both must run before onLoad and the share handler. Save and share both take the
 * card view's drawing cache through createBitmap and keep it in bitmapQRcode, which onDestroy
 * recycles.
 */
package com.solvivia.glayacrm.function.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.View
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityShareEquipmentBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

class ShareEquipmentActivity : BaseActivity() {

    private lateinit var binding: ActivityShareEquipmentBinding
    private lateinit var wxAPI: IWXAPI

    /**
     * Filled from intent extras in initControls; onLoad renders them, so an empty qrCode here
     * means initControls has not run yet.
     */
    private var qrCode: String = ""
    private var storeName: String? = ""
    private var equipmentNum: String = ""

    companion object {
        /**
         * 跳转到当前类的入口
         */
        fun jump(mContext: Context, qrCode: String, storeName: String, equipmentNum: String) {
            val intent = Intent(mContext, ShareEquipmentActivity::class.java)
            // These extra keys must match the ones read in initControls exactly, including
            // "equipement_no".
            intent.putExtra("qrcode", qrCode)
            intent.putExtra("storeName", storeName)
            intent.putExtra("equipement_no", equipmentNum)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityShareEquipmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // 将该app注册到微信
        wxAPI.registerApp("YOUR_WECHAT_APP_ID")
        // The !! makes startup throw if the "qrcode" or "equipement_no" extra is absent, while
        // storeName is allowed to be null.
        qrCode = intent.getStringExtra("qrcode")!!
        storeName = intent.getStringExtra("storeName")
        equipmentNum = intent.getStringExtra("equipement_no")!!
    }

    override fun setListener() {

        // throttleFirst lets the first click through and drops any further clicks within the next
        // second, so one double tap gives one action.
        RxView.clicks(binding.ivClose).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        //保存到手机
        RxView.clicks(binding.llSaveImg).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val decorView = binding.shareContentBg
            //保存Bitmap
            bitmapQRcode = createBitmap(decorView)
            try {
                // save lets IOException escape, so a write failure lands in the catch and shows
                // the failure toast instead of crashing.
                save(bitmapQRcode!!)
                toast("保存成功！")
            } catch (e: IOException) {
                e.printStackTrace()
                toast("保存失败！")
            }
        }

        //分享到微信
        RxView.clicks(binding.llShareWx).throttleFirst(1, TimeUnit.SECONDS).subscribe {

            shareWx()
        }
    }

    fun shareWx() {
        val bitmap = createBitmap(binding.shareContentBg)
        bitmapQRcode = bitmap
        // 初始化一个WXImageObject对象，填充一个bitmap
        val imageObject = WXImageObject(bitmapQRcode)

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // The thumbnail is a separate 50x70 copy, so getThumbData recycles only that copy and the
        // full bitmap stays attached to the message.
        val bitmapResize = Bitmap.createScaledBitmap(bitmapQRcode!!, 50, 70, true)
        msg.thumbData = getThumbData(bitmapResize)
        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.message = msg
        // 调用api接口发送数据到微信
        req.scene = SendMessageToWX.Req.WXSceneSession // 表示发送给好友
        wxAPI.sendReq(req)
    }

    override fun onLoad() {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_equipment_qr)

        // The QR is 178x178 pixels, and the decoded icon is passed to CodeUtils together with the
        // code string.
        val qr = CodeUtils.createImage(qrCode, 178, 178, bitmap)
        binding.tvQrcode.setImageBitmap(qr)
        binding.tvStoreName.setText(storeName)
        binding.tvEquipmentNum.setText(equipmentNum)
    }

    override fun getDialog(): BasePopupView {
        // The loading popup shows no text and cannot be dismissed by touching outside it.
        loadingDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).isRequestFocus(false).asLoading("")
        return loadingDialog
    }

    private fun getThumbData(bitmap: Bitmap): ByteArray {
        val opts = BitmapFactory.Options()
        opts.inSampleSize = 2
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        var quality = 100
        // The loop re-encodes while the JPEG exceeds 32768 bytes, and quality drops after each
        // pass: 100 is tried again, then 90, down to 20, and the loop stops once quality reaches
        // 10.
        while (os.toByteArray().size > 32768 && quality != 10) {
            os.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)
            quality -= 10
        }
        // The caller's bitmap is recycled here, so it must not be used after this call.
        bitmap.recycle()
        val result = os.toByteArray()
        try {
            os.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 获取View的图片
     */
    private fun createBitmap(v: View): Bitmap {
        // The result is the view's cached bitmap, not a copy, so it reflects the card exactly as
        // currently laid out.
        v.buildDrawingCache()
        return v.drawingCache
    }

    /**
     * 保存
     */
    @Throws(IOException::class)
    fun save(bitmap: Bitmap): String {
        var path1 = Environment.getExternalStorageDirectory().absolutePath
        val path = "$path1/xiaoge/qrcode.jpg"
        // The current time in milliseconds makes each save's file name unique.
        path1 = "sdcard/QR_code" + System.currentTimeMillis() + ".jpg"
        //创建图片文件
        val file = File(path1)
        if (file.exists()) {
            file.delete()
        }
        //创建文件输出流
        val out = FileOutputStream(file)
        //压缩文件
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
        //更新图库
        val uri = Uri.fromFile(file)
        // The media-scan broadcast makes the new JPEG visible in the gallery.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        return file.absolutePath
    }

    private var bitmapQRcode: Bitmap? = null
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        //回收一下二维码图片
        if (bitmapQRcode?.isRecycled == false) {
            bitmapQRcode?.recycle()
            bitmapQRcode = null
            System.gc() //每次系统自动的去回收对象，过一段时间就会执行了
        }
    }
}
