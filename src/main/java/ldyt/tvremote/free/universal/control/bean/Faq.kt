/*
 * Pair of string resource ids for one FAQ question and its answer.
 */
package ldyt.tvremote.free.universal.control.bean

import androidx.annotation.StringRes

data class Faq(@StringRes private val question:Int,@StringRes private val answer:Int) {

    fun getQuestion(): Int = question

    fun getAnswer(): Int = answer
}
