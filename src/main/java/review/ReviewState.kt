package review

/**
 * State of the rating screen: loading, or what to show at the top (a message, here the
 * customer's name, with an optional picture).
 */
sealed class ReviewState {

    object Loading : ReviewState()

    open class Error(val message: String?, val imagePath: String?) : ReviewState()

    /** The customer to rate; shown through the same text and picture as Error. */
    class CustomerInfo(name: String, image: String?) : Error(name, image)
}
