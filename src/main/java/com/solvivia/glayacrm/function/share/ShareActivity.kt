/*
 * Shows a share screen for a contract QR code. The companion jump puts the code string, a sale
 * type and an organisation name into the intent, initControls reads them back, and onLoad draws
 * the QR image, using the round app icon as its logo, along with caption text. The click listeners
 * snapshot the shareContentBg view into a bitmap, then either write it out as a JPEG or send it to
 * a WeChat chat with a thumbnail compressed toward 32 KB. The snapshot is kept in bitmapQRcode so
 * onDestroy can recycle it.
 */
package com.solvivia.glayacrm.function.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.databinding.ActivityShareBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.solvivia.glayacrm.manager.LoginManager
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uuzuche.lib_zxing.activity.CodeUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class ShareActivity : BaseActivity() {

    private lateinit var binding: ActivityShareBinding
    /**
     * Stays empty until initControls fills it from the intent. onLoad encodes this value, so it
     * has to be read first.
     */
    private var qrCode = ""
    private var saleType = ""
    private var orgName = ""
    private lateinit var wxAPI: IWXAPI
    private lateinit var bitmapQRcode: Bitmap

    override fun init() {
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initControls() {
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxAPI.registerApp("YOUR_WECHAT_APP_ID")

        // Each !! throws if its extra is absent. jump always puts all three keys, so a launch
        // through jump meets this.
        qrCode = intent.getStringExtra("qrcode")!!
        saleType = intent.getStringExtra("type")!!
        orgName = intent.getStringExtra("name")!!
    }

    override fun setListener() {
        // throttleFirst ignores further clicks for one second after the first, so a double tap
        // does not snapshot, save or share twice.
        RxView.clicks(binding.ivClose).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        RxView.clicks(binding.llSaveImg).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The snapshot is taken at click time, so it holds whatever onLoad has drawn into
            // shareContentBg.
            bitmapQRcode = createBitmap(binding.shareContentBg)
            try {
                save(bitmapQRcode)
                toast("保存成功!")
            } catch (e: IOException) {
                e.printStackTrace()
                toast("保存失败!")
            }
        }

        RxView.clicks(binding.llShareWx).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            shareWx()
        }
    }


    /**
     * Sends the current snapshot as a full image to a friend conversation (WXSceneSession) through
     * the wxAPI registered in initControls.
     */
    fun shareWx() {
        bitmapQRcode = createBitmap(binding.shareContentBg)
        var wxImage = WXImageObject(bitmapQRcode)
        val msg = WXMediaMessage()
        msg.mediaObject = wxImage
        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(
            bitmapQRcode,
            50, 70, true
        )

        // The 50x70 scaled copy becomes the thumbnail bytes. getThumbData recycles that copy, so
        // it must not be used afterwards.
        msg.thumbData = getThumbData(thumbBmp)
        //构造一个Req
        val req = SendMessageToWX.Req()
        req.message = msg
        //分享到好友会话
        req.scene = SendMessageToWX.Req.WXSceneSession
        //调用api接口，发送数据到微信
        wxAPI.sendReq(req)

    }


    override fun onLoad() {

        val logo = BitmapFactory.decodeResource(resources, R.drawable.app_icon_round)
        // Encodes qrCode as a 178x178 pixel image.
        val qrCodeBitmap = CodeUtils.createImage(qrCode, 178, 178, logo)
        binding.tvQrcode.setImageBitmap(qrCodeBitmap)


        binding.tvName.text = "由" + LoginManager.getInstance().getUserInfo(this).name + "分享的二维码"

        // Only "1" picks the first contract title; any other value, including an empty one, gets
        // the second.
        if (saleType == "1") {
            binding.tvStoreName.text = "《示例洗碗机租赁合同签署流程》"
        } else {
            binding.tvStoreName.text = "《示例清洗剂包月合同签署流程》"
        }
        binding.tvOrgName.text = "合同参与人：示例集团；" + orgName
    }

    override fun getDialog(): BasePopupView {
        // Touching outside cannot dismiss the loading popup, and it is stored in the loadingDialog
        // field before being returned.
        loadingDialog = XPopup.Builder(this).dismissOnTouchOutside(false)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    private fun getThumbData(bitmap: Bitmap): ByteArray {
        BitmapFactory.Options().inSampleSize = 2
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        // Example: the first pass encodes at quality 100. While the bytes exceed 32768, the loop
        // re-encodes at the current quality and then lowers it by 10, which tries 100, 90 and so
        // on down to 20. The loop stops once quality reaches 10, so the result can still exceed 32
        // KB.
        var quality = 100

        //循环判断如果压缩后图片是否大于32kb,大于继续压缩
        while (os.toByteArray().size > 32768 && quality != 10) {
            //清空os
            os.reset()
            //这里压缩，把压缩后的数据存放到os中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)
            quality -= 10
        }
        // Recycles the bitmap the caller passed in. The compressed bytes already sit in os, so the
        // result is not affected.
        bitmap.recycle()
        val result = os.toByteArray()
        try {
            os.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 获得一个View的Bitmap类型数据
     */
    private fun createBitmap(view: View): Bitmap {
        // Renders the view into its drawing cache, so drawingCache then returns the current
        // content.
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * 将图片以JPEG格式保存到文件，并返回文件的绝对路径
     */
    @Throws(IOException::class)
    fun save(bitmap: Bitmap): String {
        val env = Environment.getExternalStorageDirectory()
        val path = env.absolutePath + "/sampleco/qrcode.jpg"
        //将生成的图片保存在sdcard根目录下
        val file = File("sdcard/QR_code.jpg")
        // An existing file at this path is deleted and replaced, and the absolute path of the
        // written JPEG is returned.
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.close()
        return file.absolutePath
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The isInitialized check guards the lateinit field, which is set only after a save or
        // share click.
        if (this::bitmapQRcode.isInitialized) {
            if (!bitmapQRcode.isRecycled) {
                bitmapQRcode.recycle()
            }
        }
    }


    companion object {
        /**
         * Launches ShareActivity with the three extras that initControls requires.
         */
        fun jump(mContext: Context, qrCode: String, saleType: String, orgName: String) {
            val intent = Intent(mContext, ShareActivity::class.java)
            intent.putExtra("qrcode", qrCode)
            intent.putExtra("type", saleType)
            intent.putExtra("name", orgName)
            mContext.startActivity(intent)
        }
    }


}
