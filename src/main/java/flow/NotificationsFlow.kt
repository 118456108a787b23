package flow

import kotlinx.coroutines.flow.Flow
import notification.LocalNotification

/** The local notifications to show, each emission a list published by the notifications repository. */
class NotificationsFlow(origin: Flow<List<LocalNotification>>) : Flow<List<LocalNotification>> by origin
