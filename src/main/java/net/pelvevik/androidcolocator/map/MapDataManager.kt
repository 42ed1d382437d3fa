package net.pelvevik.androidcolocator.map

import android.content.Context
import com.greencopper.forecastlefestival.R

/**
 * The version and a short description of the map the app holds, as shipped with it.
 */
class MapDataManager private constructor(context: Context) {

    /**
     * Both values are read once, at construction, in the context's language at that time. Build a
     * new manager after a language change.
     */
    val mapVersion: Int = context.resources.getInteger(R.integer.map_version)

    val mapInfoString: String = context.getString(R.string.map_info)

    companion object {
        fun from(context: Context): MapDataManager = MapDataManager(context)
    }

}
