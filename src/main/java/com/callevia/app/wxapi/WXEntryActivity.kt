/*
 * Receives WeChat OpenSDK callback intents, lets the SDK parse them, then relaunches the app's
 * main entry and closes itself. Parsed requests and responses reach the empty handlers below, so
 * nothing from them is acted on.
 */
package com.callevia.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信 OpenSDK 回跳入口。
 *
 * 这里不展示任何业务 UI：解析结果后立即把用户带回本应用主界面
 *（FLAG_ACTIVITY_NEW_TASK），然后 finish 自身。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * 微信回跳 Intent 的处理：用 OpenSDK 解析回调，
     * 然后用本应用包名的 launch intent 拉回主界面并 finish 自身。
     *
     * onCreate 和 onNewIntent 路径完全一致，因此统一封装到这个函数里。
     */
    fun handleWxIntent(intent: Intent) {
        try {
            // A new API object is built for every intent; handleIntent dispatches to onReq or
            // onResp on this activity.
            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                .handleIntent(intent, this)
        } catch (_: Throwable) {
            // SDK 异常不应阻断回跳
        }

        // 拉回本应用主界面。
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage returns null when the package has no launcher activity; then
        // no relaunch happens and the activity just finishes.
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(launch)
        }
        // Runs on every path, so this entry never stays on screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 已存在实例时系统进这里而非 onCreate；先把最新 intent 设上再解析。
        setIntent(intent)
        handleWxIntent(intent)
    }

    // 本入口不处理业务响应，留空即可。
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
    }
}
