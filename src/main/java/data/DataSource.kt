package data

/**
 * The type every feature's data source is bound under in Koin; the use cases look it up and cast it to their
 * feature's source.
 */
interface DataSource
