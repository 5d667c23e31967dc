/*
 * Stand-in for the Flutter engine cache, which is not served here (see README): engines kept
 * under an id, so that a FlutterActivity can open on an engine made earlier.
 */
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {

    private static final FlutterEngineCache instance = new FlutterEngineCache();

    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return instance;
    }

    public void put(String engineId, FlutterEngine engine) {
        engines.put(engineId, engine);
    }

    /** The engine kept under engineId, or null. */
    public FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }
}
