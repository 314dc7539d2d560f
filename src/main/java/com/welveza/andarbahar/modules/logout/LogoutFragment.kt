/*
 * Shows a full-screen dialog whose title is an exit or logout prompt, chosen by the boolean "exit"
 * argument. The title is uppercased and painted with a two-color gradient, and the yes and no
 * buttons get separate click handlers.
 */
package com.welveza.andarbahar.modules.logout

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle

import app.ui.click.ClickDispatcher

import com.welveza.andarbahar.R

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.LogoutDialogBindingBase

import java.util.Locale

import listeners.ActionClickListener

import logoutui.BaseFragment

@AndroidEntryPoint
class LogoutFragment : BaseFragment<LogoutDialogBindingBase?>() {

   /**
    * Assigned only in observeData, while setupViews reads it, so observeData must run first or the
    * lateinit access throws.
    */
   lateinit var binding: LogoutDialogBindingBase

   /**
    * Stays false when arguments or the "exit" key are absent, which selects the logout message.
    */
   var exitAction = false



   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      arguments?.let {
         exitAction = it.getBoolean("exit", false)
      }
      setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

   }

   override fun getLayoutId(): Int = R.layout.fragment_logout

   override fun setupViews() {
      val message = if (exitAction) getString(R.string.exit_message) else getString(R.string.logout_message)

      binding.titleText.text = message.uppercase(Locale.getDefault())

      val paint = binding.titleText.paint
      val textWidth = paint.measureText(message)

      val textHeight = binding.titleText.textSize

      // The gradient runs from (0,0) to (text width, text size). With width 200 and size 48 it
      // ends at (200,48), and CLAMP extends the end color beyond that point.
      val gradient = LinearGradient(
         0f, 0f, textWidth, textHeight,
         intArrayOf(Color.parseColor("#FFE1AC43"), Color.parseColor("#FFF9E075")),
         null, Shader.TileMode.CLAMP
      )

      binding.titleText.paint.shader = gradient
   }

   override fun observeData() {
      binding = dataBinding!!
      binding.yesButton.setOnClickListener(ClickDispatcher(this, 5))
      binding.noButton.setOnClickListener(ActionClickListener(this, 3))
   }


}
