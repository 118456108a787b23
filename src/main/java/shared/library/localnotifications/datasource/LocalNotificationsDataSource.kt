package shared.library.localnotifications.datasource

/**
 * The local notifications' data source (Koin key). LocalNotificationsRepository implements it;
 * the use cases reach the Realm-backed one (LocalNotificationsRealmDataSource) through it.
 */
interface LocalNotificationsDataSource
