package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Screen width, in dp, that the Compose layouts were drawn for; there sizes stay as written. */
private const val DESIGN_WIDTH_DP = 360f

/**
 * A size drawn for a 360dp-wide screen, scaled to the width of this one: 16 gives 16dp at 360dp
 * and 20dp at 450dp.
 */
@Composable
fun scaledDp(value: Int): Dp =
    (value * LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH_DP).dp

/** A text size scaled the same way as scaledDp. */
@Composable
fun scaledSp(value: Int): TextUnit =
    (value * LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH_DP).sp
