/*
 * Helpers that format epoch milliseconds as dates and derive classful IPv4 facts from an address's
 * first octet.
 */
package starlight.jaehwa.aboutsubnetmask.utils

import java.text.SimpleDateFormat
import java.util.Locale

fun convertLongToDateString(time : Long) : String {
    val dateFormat = "yyyy-MM-dd"
    val locale = Locale.getDefault()
    // DateFormat.format accepts a Number and treats it as epoch milliseconds.
    return SimpleDateFormat(dateFormat, locale).format(time)
}

fun classificationIPClass(ip : String): String {
    val ipClass = ip.split(".")[0].toInt()
    return when {
        ipClass >= 240 -> "E"
        ipClass >= 224 -> "D"
        ipClass >= 192 -> "C"
        ipClass >= 128 -> "B"
        else -> "A"
    }
}
fun classificationIPClassWithParentheses(ip : String): String {
    val ipClass = ip.split(".")[0].toInt()
    return when {
        ipClass >= 240 -> "(E)"
        ipClass >= 224 -> "(D)"
        ipClass >= 192 -> "(C)"
        ipClass >= 128 -> "(B)"
        else -> "(A)"
    }
}
/**
 * Subtracts the class's default prefix and never returns below -1. Example: /26 in class C gives
 * 2, /20 in C gives -4, which becomes -1, and classes D and E always give -1.
 */
fun calcNetWork(subnet: Int, ipClass: String) : Int {
    return when (ipClass) {
        "A" -> Integer.max(subnet - 8, -1)
        "B" -> Integer.max(subnet - 16, -1)
        "C" -> Integer.max(subnet - 24, -1)
        else -> -1
    }
}
