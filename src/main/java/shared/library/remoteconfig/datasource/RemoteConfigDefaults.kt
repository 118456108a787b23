package shared.library.remoteconfig.datasource

internal object RemoteConfigDefaults {
    /**
     * Picks which default set setDefaults applies: network, demo or test.
     */
    internal enum class RemoteConfigDefaultsType {
        NETWORK, DEMO, TEST
    }

}
