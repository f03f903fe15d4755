package utils

/**
 * Build-wide switches read by the application component.
 */
object AppConfig {
    /**
     * A dev build skips the bundled-certificate client and uses NetworkModule.createDefaultClient.
     * The release path is the default; both clients send every request through the same
     * interceptors, so a saved base URL applies to either.
     */
    @JvmField
    var isDevBuild: Boolean = false
}
