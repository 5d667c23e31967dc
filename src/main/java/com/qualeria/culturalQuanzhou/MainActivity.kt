/*
 * Works as a launcher that wires native code to a Flutter UI and then steps aside. onCreate builds
 * a method channel on the application's Flutter engine, registers this activity as its handler,
 * opens a FlutterActivity on the cached engine and finishes. Dart calls then reach onMethodCall,
 * which picks a branch by method name: open a native web view, open an update link in an outside
 * viewer, or reply with the device coordinates. The channel sits in the companion object, so
 * getMethodChannel returns null until an onCreate has run, and each later onCreate replaces it.
 */
package com.qualeria.culturalQuanzhou

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import base.common.app.AppConfig
import base.common.app.util.LocationUtil
import base.common.app.util.LogUtil

import com.qualeria.culturalQuanzhou.application.MyApplication
import com.qualeria.culturalQuanzhou.customView.webView.NativeWebViewActivity
import com.qualeria.culturalQuanzhou.entity.AppVersionBean

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

class MainActivity : AppCompatActivity(), FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Shared by every instance, so the channel and its handler outlive the activity that created
     * them.
     */
    companion object {

        /**
         * 需要和 flutter 端的通道名对应
         */
        var channelName = "flutter_native"

        /**
         * 与 flutter 通信的方法通道
         */
        private var methodChannel: MethodChannel? = null

        /**
         * Returns null if no MainActivity has yet run onCreate.
         */
        fun getMethodChannel(): MethodChannel? {
            return methodChannel
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_dirty)

        // The channel is bound to this engine's executor. Dart sees it only if the FlutterActivity
        // opened below runs this same engine.
        //需要和原生对应
        methodChannel = MethodChannel(MyApplication.getFlutterEngine().dartExecutor, channelName)


        // From here on, every call Dart sends on this channel name is passed to onMethodCall.
        methodChannel!!.setMethodCallHandler(this)

        val intent =
            FlutterActivity.withCachedEngine(AppConfig.flutterEngineId).build(this)
        startActivity(intent)
        // Finishing removes this launcher from the back stack, so pressing back on the Flutter
        // screen does not return here.
        finish()
    }

    /**
     * Both left empty: the activity never goes through plugin registration and is reached only
     * because onCreate sets it as the channel's handler.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {}
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    /**
     * Every branch answers through result exactly once, and unknown method names get
     * notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "toWebView") {
            val intent = Intent(MyApplication.getContext(), NativeWebViewActivity::class.java)

            LogUtil.log("传递参数", call.arguments.toString())

            val map = call.arguments<Map<String, Any?>>()
            // Each value is cast to String?; a missing key gives null, but a non-string value such
            // as a numeric timestamp throws ClassCastException.
            intent.putExtra("url", map["url"] as String?)
            // sessionId must be present, because the double-bang throws on a missing key. The
            // session and user ids are forwarded only when it is non-empty, so "" sends just url,
            // timestamp and shopPath.
            if ((map["sessionId"]!! as CharSequence).isNotEmpty()) {
                intent.putExtra("sessionId", map["sessionId"] as String?)
                intent.putExtra("userId", map["userId"] as String?)
            }
            intent.putExtra("timestamp", map["timestamp"] as String?)
            intent.putExtra("shopPath", map["shopPath"] as String?)

            startActivity(intent)
            // Replies as soon as the activity is started, without waiting for the web view to
            // finish.
            result.success(null)
        } else if (call.method == "flutter_updata_by_android") {
            val map = call.arguments<Map<String, Any?>>()
            //检测更新
            // 读取 到 检测的 反馈 msg  shopProvince  machineType

            val apkinfo = AppVersionBean()
            // The update details are copied field by field from Dart's map, with the same String?
            // cast rules as above.
            apkinfo.msg=map["msg"] as String?
                        apkinfo.machineCode= map["machineCode"] as String?
                apkinfo.venueId= map["venueId"] as String?
                apkinfo.versionNo= map["versionNo"] as String?
                apkinfo.shopProvince= map["shopProvince"] as String?
                apkinfo.machineType= map["machineType"] as String?
                apkinfo.updateType= map["updateType"] as String?
                apkinfo.updateLink= map["updateLink"] as String?
                apkinfo.updateDescription = map["updateDescription"] as String?

            openUpdateLink(apkinfo)
            // Replies with success whether or not openUpdateLink found a link to open.
            result.success(null)
        } else if (call.method == "getlocation_by_android") {
            //返回坐标
                    LogUtil.log("获取定位", "getlocation_by_android")

            // Can be null, for example when no location fix is available.
            var location = LocationUtil.getLocation()
            val map=HashMap<String,Any>()



            if (null ==location)
            {
                // Without a fix, Dart still gets a map, holding 0.0 for both keys.
                map.put("lat", 0.0)
                map.put("lon", 0.0)

            }else{
                map.put("lat", location.getLatitude())
                map.put("lon", location.getLongitude())

                LogUtil.log("定位信息", "经度"+location.latitude+":::纬度"+location.longitude)
            }
            result.success(map)
        } else {
            // Any other method name falls through to here.
            result.notImplemented()
        }
    }

    /**
     * Does nothing when updateLink is null or empty. Otherwise it fires ACTION_VIEW on the parsed
     * URI, and startActivity throws ActivityNotFoundException if no app can handle it.
     */
    fun openUpdateLink(apkinfo: AppVersionBean) {
        if (!apkinfo.updateLink.isNullOrEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(apkinfo.updateLink)
            startActivity(intent)
        }
    }
}
