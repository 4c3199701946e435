// Stand-in for the record plugin's RecorderRecordStreamHandler; a() sends a recorded chunk to the Dart stream.
package com.llfbandit.record.record.stream;

import java.util.ArrayList;
import java.util.List;

public class RecorderRecordStreamHandler {

    public final List<byte[]> sent = new ArrayList<>();

    public static void a(RecorderRecordStreamHandler handler, byte[] chunk) {
        handler.sent.add(chunk);
    }
}
