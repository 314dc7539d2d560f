/*
 * Defines the colours and font families that the Compose screens share, and wraps their content in
 * a Material theme. The theme's primary colour repeats agreeButtonColor's gold, with a darker
 * variant. Every other colour of lightColors keeps its default.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** Greys of the help popup's gradient headings and rule texts. */
val col222222 = Color(0xFF222222)
val col6E6E6E = Color(0xFF6E6E6E)
val col999999 = Color(0xFF999999)

/** Agree takes the app's gold (colorPrimary), disagree a muted grey. */
val agreeButtonColor = Color(0xFFE1AC43)
val disagreeButtonColor = Color(0xFF6E6E6E)

/** The app ships no font files; headings use the platform serif, body text the sans-serif. */
val titleFontFamily = FontFamily.Serif
val bodyFontFamily = FontFamily.SansSerif

/**
 * Material theme of the Compose screens, in the app's gold (colorPrimary / colorPrimaryDark).
 */
@Composable
fun PrimaryTheme(content: @Composable () -> Unit) {
    // Composables inside content read these colours through MaterialTheme.colors.
    MaterialTheme(
        colors = lightColors(
            primary = Color(0xFFE1AC43),
            primaryVariant = Color(0xFFB8862B)
        ),
        content = content
    )
}
