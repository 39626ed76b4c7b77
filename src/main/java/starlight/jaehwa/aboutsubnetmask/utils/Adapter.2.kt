package starlight.jaehwa.aboutsubnetmask.utils

/**
 * View type codes that tell list rows apart from native ad rows.
 */
private const val ITEM_VIEW_TYPE_ITEM = 0
private const val ITEM_VIEW_TYPE_NATIVE_ADS = 1
