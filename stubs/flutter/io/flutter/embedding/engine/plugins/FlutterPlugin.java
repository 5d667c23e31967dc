/*
 * Stand-in for Flutter's plugin interface, which is not served here (see README).
 */
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {

    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /** What an engine hands a plugin on attaching; nothing here attaches plugins. */
    class FlutterPluginBinding {
    }
}
