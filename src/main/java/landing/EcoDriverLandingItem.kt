package landing

/** Items of a dashboard card's list besides its data rows. */
sealed class EcoDriverLandingItem {
    /** The card's data could not be loaded. */
    class ErrorState : EcoDriverLandingItem()
}
