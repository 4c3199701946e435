// Stand-in for the record plugin's RecordState.
package com.llfbandit.record.record;

public enum RecordState {
    PAUSE, RECORD, STOP
}
