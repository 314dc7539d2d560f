/*
 * Shows a full-screen help dialog built with Compose: a popup image holding a gradient title, a
 * background image and a scrolling list of four numbered rules, ending in either payout text or an
 * agree/disagree choice. The "FROM_HOME" argument is read once in onCreate into fromHome, and that
 * flag picks between the two modes. It decides whether a close icon appears, which section ends
 * the list, and whether back presses or outside touches can cancel the dialog. onCreateView hosts
 * renderContent in a ComposeView, which nests renderPopup, renderInstructions and renderRules in
 * that order.
 */
package com.welveza.andarbahar.modules.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.welveza.andarbahar.R
import dimens.scaledDp
import dimens.scaledSp
import theme.PrimaryTheme
import theme.agreeButtonColor
import theme.bodyFontFamily
import theme.col222222
import theme.col6E6E6E
import theme.col999999
import theme.disagreeButtonColor
import theme.titleFontFamily

/**
 * A DialogFragment whose mode is fixed when it is created and whose whole screen is drawn by
 * Compose rather than inflated from a layout.
 */
class UserHelpFragment : DialogFragment() {

    /**
     * Defaults to true, so a dialog with no arguments or no "FROM_HOME" key acts as the closeable
     * home help screen. It is a plain field, not Compose state, so a change after composition
     * would not redraw the UI.
     */
    private var fromHome: Boolean = true

    /**
     * Root composable. The transparent Surface lets the dialog style's window background show
     * around the popup, and the Box stacks the close icon over it.
     */
    @Composable
    fun renderContent() {
        PrimaryTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Transparent
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The popup is composed first so the close image, added later in the same Box,
                    // is drawn on top of it at the top-end corner.
                    renderPopup()
                    // The close button is only shown when the help screen was opened from home; the
                    // consent popup of the first login can only be left through its buttons.
                    if (fromHome) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = scaledDp(8))
                                .size(scaledDp(30))
                                .clickable { dismiss() }
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun renderInstructions(modifier: Modifier) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = scaledDp(32),
                    bottom = scaledDp(22)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Three colours spread evenly at 0, 0.5 and 1. The shade moves from col222222 to
            // col6E6E6E over the first half of the span and stays col6E6E6E for the rest.
            val brushColor = Brush.linearGradient(
                listOf(
                    col222222,
                    col6E6E6E,
                    col6E6E6E,
                )
            )

            // Text is drawn with the gradient brush blended into its glyphs
            Text(
                text = stringResource(id = R.string.instructions),
                modifier = Modifier.graphicsLayer(alpha = 0.99f).drawWithCache {
                    // The graphicsLayer with alpha 0.99f makes the text render into its own
                    // offscreen layer. SrcIn then keeps the rectangle's gradient only where glyph
                    // pixels already exist in that layer. This is why drawContent must run before
                    // drawRect.
                    onDrawWithContent {
                        drawContent()
                        drawRect(brushColor, blendMode = BlendMode.SrcIn)
                    }
                },
                letterSpacing = scaledSp(1),
                softWrap = false,
                style = TextStyle(
                    fontSize = scaledSp(24),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = titleFontFamily
                )
            )

            Spacer(modifier = Modifier.height(scaledDp(8)))

            // The background image is read here only so its intrinsic size can fix the aspect
            // ratio below.
            val backgroundPainter = painterResource(id = R.drawable.ic_record_bg)
            // Width over height, so a 600 by 400 image gives 1.5, and aspectRatio then makes the
            // drawn image two thirds as tall as it is wide.
            val imageRatio = backgroundPainter.intrinsicSize.width / backgroundPainter.intrinsicSize.height

            // The background image is composed first, so the rules list that follows is drawn over
            // it.
            Box(modifier = Modifier.background(Color.Transparent, RectangleShape)) {

                Image(
                    painter = backgroundPainter,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomCenter).aspectRatio(imageRatio)
                )

                // Passes on the same modifier that renderInstructions was given, so the caller's
                // sizing applies to the rules list too.
                renderRules(modifier)
            }
        }
    }

    @Composable
    fun renderRules(modifier: Modifier) {

        // Built anew on each composition from four string resources. Their order here fixes the
        // numbers shown in front of each rule.
        val rulesList = arrayListOf(
            stringResource(R.string.rule_one_without_starting),
            stringResource(R.string.rule_two_without_starting),
            stringResource(R.string.rule_three_without_starting),
            stringResource(R.string.rule_four_without_starting)
        )

        // The same gradient as the instructions title. It is also handed to whichever closing
        // section is shown, so every heading in the list shares one shade.
        val brushColor = Brush.linearGradient(
            listOf(
                col222222,
                col6E6E6E,
                col6E6E6E,
            )
        )
        // The two padding calls add up: 16 + 16 = 32 scaled dp on top, 20 + 16 = 36 at the bottom
        // and 16 at each side.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    top = scaledDp(16),
                    bottom = scaledDp(20)
                )
                .padding(scaledDp(16)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The gradient "game rules" heading is the list's first item, so it scrolls together
            // with the rules.
            item {
                Text(
                    text = stringResource(id = R.string.game_rules),
                    modifier = Modifier.graphicsLayer(alpha = 0.99f).drawWithCache {
                        onDrawWithContent {
                            drawContent()
                            drawRect(brushColor, blendMode = BlendMode.SrcIn)
                        }
                    },
                    style = TextStyle(
                        fontSize = scaledSp(16),
                        fontWeight = FontWeight.Bold,
                        fontFamily = bodyFontFamily
                    )
                )
            }

            // Each rule gets its one-based position as a prefix. Index 0 becomes "1. " followed by
            // the first rule, so the four rules read 1 to 4.
            items(rulesList.size) { index ->
                Text(
                    text = "${index + 1}. ${rulesList[index]}",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = col999999,
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Bold,
                        fontFamily = bodyFontFamily
                    )
                )
            }

            // Opened from home the popup shows the payouts; as the first-login consent it asks for
            // agreement instead. Either comes after the last rule.
            item {
                if (fromHome) renderPayouts(brushColor) else renderAgreeSection(brushColor)
            }
        }
    }

    /**
     * Only reached when fromHome is false, that is, in the consent mode that closes only through
     * these buttons.
     */
    @Composable
    private fun renderAgreeSection(brushColor: Brush) {

        Spacer(modifier = Modifier.height(scaledDp(4)))

        // uppercase() is locale-invariant, so the resource can be written in any case and still
        // shows in capitals.
        Text(
            text = stringResource(R.string.do_you_agree).uppercase(),
            modifier = Modifier.fillMaxWidth().graphicsLayer(alpha = 0.99f).drawWithCache {
                onDrawWithContent {
                    drawContent()
                    drawRect(brushColor, blendMode = BlendMode.SrcIn)
                }
            },
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = scaledSp(14),
                fontWeight = FontWeight.Bold,
                fontFamily = bodyFontFamily
            )
        )

        Spacer(modifier = Modifier.height(scaledDp(12)))

        // SpaceEvenly leaves equal gaps before, between and after the two buttons.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // Agree dismisses the dialog; disagree leaves the app. No choice is stored.
            Button(
                onClick = {
                    this@UserHelpFragment.dismiss()
                },
                modifier = Modifier.height(scaledDp(25)),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = agreeButtonColor),
                contentPadding = PaddingValues(
                    start = scaledDp(22),
                    top = 0.dp,
                    end = scaledDp(22),
                    bottom = 0.dp
                )
            ) {
                // The label uses the button's default content colour over agreeButtonColor.
                Text(text = stringResource(id = R.string.agree))
            }

            // The toast is created before finishAffinity so the message is queued while the
            // activity still exists. requireContext and requireActivity throw if the fragment is
            // no longer attached.
            Button(
                onClick = {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.disagree_message),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Finishes every activity of the task, so the game cannot be used without
                    // agreeing.
                    requireActivity().finishAffinity()
                },
                modifier = Modifier.height(scaledDp(25)),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = disagreeButtonColor),
                contentPadding = PaddingValues(
                    start = scaledDp(21),
                    top = 0.dp,
                    end = scaledDp(21),
                    bottom = 0.dp
                )
            ) {
                Text(text = stringResource(id = R.string.disagree))
            }
        }
    }

    /**
     * Shown only in home mode. It stacks an upper-cased gradient heading and two centred payout
     * lines, with 8 scaled dp between each.
     */
    @Composable
    private fun renderPayouts(brushColor: Brush) {

        Spacer(modifier = Modifier.height(scaledDp(4)))

        Text(
            text = stringResource(id = R.string.payouts).uppercase(),
            modifier = Modifier.fillMaxWidth().graphicsLayer(alpha = 0.99f).drawWithCache {
                onDrawWithContent {
                    drawContent()
                    drawRect(brushColor, blendMode = BlendMode.SrcIn)
                }
            },
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = scaledSp(16),
                fontWeight = FontWeight.Bold,
                fontFamily = bodyFontFamily
            )
        )

        Spacer(modifier = Modifier.height(scaledDp(8)))

        Text(
            text = stringResource(R.string.payout_one),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = col999999,
                fontSize = scaledSp(12),
                fontWeight = FontWeight.Bold,
                fontFamily = bodyFontFamily
            )
        )

        Spacer(modifier = Modifier.height(scaledDp(8)))

        Text(
            text = stringResource(R.string.payout_two),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = col999999,
                fontSize = scaledSp(12),
                fontWeight = FontWeight.Bold,
                fontFamily = bodyFontFamily
            )
        )
    }

    /**
     * Draws the popup frame and lays the instructions over it.
     */
    @Composable
    fun renderPopup() {

        val popupPainter = painterResource(id = R.drawable.ic_record_popup)
        // As in renderInstructions, width over height of the drawable sets the frame's
        // proportions.
        val imageRatio = popupPainter.intrinsicSize.width / popupPainter.intrinsicSize.height

        // The Box's width comes from fillMaxWidth less 19 scaled dp of padding on each side. Its
        // height comes from the image, because matchParentSize children do not take part in sizing
        // it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(scaledDp(19))
                .background(Color.Transparent, RectangleShape)
        ) {

            // FillBounds stretches the drawable over the whole area that aspectRatio gives it,
            // without cropping or letterboxing.
            Image(
                painter = popupPainter,
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomCenter).aspectRatio(imageRatio),
                contentScale = ContentScale.FillBounds
            )

            // matchParentSize makes the instructions cover exactly the frame's area, so they
            // scroll inside it rather than growing the popup.
            renderInstructions(Modifier.matchParentSize())
        }
    }

    /**
     * Runs before the dialog window is built. This is why setStyle is called here; DialogFragment
     * only applies a style set before its dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null)
            // A missing key falls back to true, the same as the field's default.
            fromHome = args.getBoolean("FROM_HOME", true)

        // STYLE_NORMAL with a full-screen theme, so the Compose content spans the window.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleCompose)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView becomes the dialog's content view. Everything the user sees is produced
        // by renderContent inside it.
        return ComposeView(requireContext()).apply {
            setContent {
                renderContent()
            }
        }
    }

    /**
     * By this point the dialog already exists, so its cancel behaviour can be set before it is
     * shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        // Only in consent mode are back presses and outside touches blocked. This leaves the agree
        // and disagree buttons as the only way out; home mode keeps the default cancel behaviour.
        if (dialog != null && fromHome.not()) {
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
    }
}
