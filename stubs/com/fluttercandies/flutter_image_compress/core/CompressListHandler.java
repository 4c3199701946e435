// Stand-in for flutter_image_compress's CompressListHandler; c() is its shrunk background job, run with a context.
package com.fluttercandies.flutter_image_compress.core;

import android.content.Context;

public class CompressListHandler {

    public Context context;

    public static void c(CompressListHandler handler, Context context) {
        handler.context = context;
    }
}
