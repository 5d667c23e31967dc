package base.common.app

/**
 * App-wide settings.
 */
object AppConfig {
    /**
     * The id under which MyApplication caches its Flutter engine, and on which MainActivity opens
     * the Flutter UI.
     */
    const val flutterEngineId = "culturalQuanzhou_engine"
}
