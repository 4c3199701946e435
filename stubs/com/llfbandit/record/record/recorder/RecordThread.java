// Stand-in for the record plugin's RecordThread; a() is its shrunk lambda that releases a waiter.
package com.llfbandit.record.record.recorder;

import java.util.concurrent.CountDownLatch;

public class RecordThread {

    public static void a(RecordThread thread, CountDownLatch latch) {
        latch.countDown();
    }
}
