/*
 * Converts a Compose LocaleList into an array of java.util.Locale and passes it to g_2; each
 * entry's platformLocale must be an AndroidLocale.
 */
package app.locale

import com.google.android.gms.internal.ads.g_2
import com.amazon.whisperlink.filetransfer.a_2
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.AndroidLocale
import h0.LocaleStore
import java.util.Locale

object LocaleHelper {
    fun localeList(localeList: LocaleList): Any {
        // A ClassCastException is thrown if any entry's platformLocale is not an AndroidLocale.
        val locales = localeList.localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
            .toTypedArray<Locale>()
        return g_2.m(g_2.k(*locales))
    }

    fun setLocales(target: LocaleStore, localeList: LocaleList) {
        val locales = localeList.localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
            .toTypedArray<Locale>()
        g_2.k(*locales)
        a_2.o()
        throw NullPointerException()
    }
}
