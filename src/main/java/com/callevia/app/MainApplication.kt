/*
 * Application start-up that turns JCollectionAuth collection off; any Throwable from that call is
 * only logged as a warning, so startup always continues.
 */
package com.callevia.app

import android.app.Application
import android.util.Log
import cn.jiguang.api.utils.JCollectionAuth

/**
 * 应用启动初始化：关闭极光认证信息收集。
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        try {
            // 关闭认证信息收集；失败时仅记录日志
            JCollectionAuth.setAuth(this, false)
        } catch (t: Throwable) {
            Log.w("CardOrder", "JCollectionAuth.setAuth(false) failed: ${t.message}")
        }
    }
}
