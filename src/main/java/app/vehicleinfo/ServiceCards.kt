package app.vehicleinfo

/**
 * A service and support card (ServiceCard) with its arguments named and its defaults (no subtitle, no test label), as
 * the vehicle tab's AssistanceCardsAction builds them.
 */
fun ServiceCard(
    title: String,
    subtitle: String? = null,
    iconResource: Int,
    shouldShowTestLabel: Boolean = false,
    onCardClicked: () -> Unit,
): ServiceCard = ServiceCard(title, subtitle, iconResource, shouldShowTestLabel, onCardClicked, 0)
