// Stand-in for the record plugin's RecorderStateStreamHandler; a() sends an error, b() a new state to the Dart stream.
package com.llfbandit.record.record.stream;

import com.llfbandit.record.record.RecordState;

public class RecorderStateStreamHandler {

    public Exception error;
    public RecordState state;

    public static void a(RecorderStateStreamHandler handler, Exception error) {
        handler.error = error;
    }

    public static void b(RecorderStateStreamHandler handler, RecordState state) {
        handler.state = state;
    }
}
