/*
 * Stand-in for Flutter's Dart executor, which is not served here (see README). It is the
 * messenger of the method channels bound to its engine. With no Dart VM, the Dart side's part is
 * played through sendFromDart: a run or a test sends a MethodCall on a named channel and gets the
 * Result, as the Dart code would.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /** Called by MethodChannel: null removes the channel's handler. */
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Sends a call from the Dart side on the named channel. A channel with no handler answers
     * notImplemented, as Flutter does for a missing plugin.
     */
    public void sendFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
