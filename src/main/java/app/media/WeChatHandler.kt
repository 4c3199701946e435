/*
 * Holds what the WeChat mini-program channel needs: the context to create the OpenSDK API with,
 * and that API once created and registered, so later calls reuse it.
 */
package app.media

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI

class WeChatHandler(val context: Context) {
    var api: IWXAPI? = null
}
