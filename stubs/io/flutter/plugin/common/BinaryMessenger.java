// Stand-in for Flutter's BinaryMessenger: method calls between native channel handlers and the Dart side, keyed by channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    // Native side: the handler of a channel (null removes it).
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    // Native to Dart: reaches the Dart side's handler of the channel; result may be null.
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result result);

    // Dart side: its handler of a channel; calls sent before it was set are delivered now.
    void setDartHandler(String channel, MethodChannel.MethodCallHandler handler);

    // Dart to native: a channel with no handler answers notImplemented.
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
