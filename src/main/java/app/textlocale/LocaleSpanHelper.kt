package app.textlocale

import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList

object LocaleSpanHelper {

    /**
     * Build an Android [LocaleSpan] from a Compose [LocaleList].
     *
     * @param localeList The locale list to convert.
     * @return A platform [LocaleSpan] object.
     */
    fun toLocaleSpan(localeList: LocaleList): Any {

        // The cast throws ClassCastException if a locale is not backed by AndroidLocale. Locale
        // order is kept.
        val systemLocales =
            localeList.map { locale ->

                (locale.platformLocale as AndroidLocale).javaLocale

            }.toTypedArray()

        // The platform LocaleList constructor rejects duplicate locales with
        // IllegalArgumentException.
        val androidLocaleList = android.os.LocaleList(*systemLocales)

        return LocaleSpan(androidLocaleList)
    }

    /**
     * Directly apply locale list to the text paint.
     */
    fun applyLocales(
        textPaint: z1.f_2,
        localeList: LocaleList
    ) {

        val systemLocales =
            localeList.map { locale ->

                (locale.platformLocale as AndroidLocale).javaLocale

            }.toTypedArray()

        val androidLocaleList = android.os.LocaleList(*systemLocales)

        // This replaces any locales already on the paint rather than merging with them.
        textPaint.textLocales = androidLocaleList
    }

}
