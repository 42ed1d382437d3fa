package net.pelvevik.androidcolocator.config

/**
 * Chooses the production or the preprod servers; production by default. ServerUrls reads it once,
 * when it is first used, so set it before then.
 */
object ServerEnvironment {

    var production: Boolean = true

    /**
     * Reads the field on every call, so it follows each later assignment.
     */
    fun useProductionData(): Boolean = production

}
