/*
 * Declares a back-press hook whose implementers return a Boolean result.
 */
package starlight.jaehwa.aboutsubnetmask.myinterface

interface MyBackPressedListener {
    fun onBackPressed(): Boolean
}
