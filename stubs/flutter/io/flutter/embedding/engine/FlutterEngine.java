/*
 * Stand-in for the Flutter engine, which is not served here (see README): it holds the Dart
 * executor that method channels are bound to. There is no Dart VM and no renderer.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    /** The messenger that carries this engine's method channels. */
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
