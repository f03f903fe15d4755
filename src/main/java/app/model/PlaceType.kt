package app.model

/**
 * Places to cache
 */
enum class PlaceType {
    /**
     *  Recently selected address
     */
    RECENTLY_SELECTED,

    /**
     *  Home Address
     */
    HOME,

    /**
     *  Work Address
     */
    WORK,
}
