package com.welveza.andarbahar.modules.logout

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle

import clicks.ViewClickListener

import com.welveza.andarbahar.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentLogoutBinding

import java.util.Locale

import listeners.DialogClickListener

import logoutui.BaseFragment

@AndroidEntryPoint
class LogoutFragment : BaseFragment<FragmentLogoutBinding?>() {

   lateinit var binding: FragmentLogoutBinding

   var exitAction = false

   companion object {
      const val DEFAULT_STATE = 0
   }


   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      arguments?.let {
         // Missing arguments or a missing "exit" key leave exitAction false, so the logout message
         // is shown.
         exitAction = it.getBoolean("exit", false)
      }
      setDialogTheme(R.style.FullScreenDialogStyle)

   }

   override fun getLayoutId(): Int = R.layout.fragment_logout

   override fun setupHeader() {
      val message = if (exitAction) getString(R.string.exit_message) else getString(R.string.logout_message)

      binding.tvHeader.text = message.uppercase(Locale.getDefault())

      val paint = binding.tvHeader.paint
      val textWidth = paint.measureText(message)

      val textHeight = binding.tvHeader.textSize

      // The gradient runs diagonally from the top-left corner to the measured width and text size.
      // CLAMP holds the end colours beyond that box.
      val gradient = LinearGradient(
         0f, 0f, textWidth, textHeight,
         intArrayOf(Color.parseColor("#FFE1AC43"), Color.parseColor("#FFF9E075")),
         null, Shader.TileMode.CLAMP
      )

      binding.tvHeader.paint.shader = gradient
   }

   override fun initViews() {
      // binding is lateinit, so any read before this assignment throws. dataBinding!! throws when
      // it is null.
      binding = dataBinding!!
      binding.yesButton.setOnClickListener(ViewClickListener(this, 5))
      binding.noButton.setOnClickListener(DialogClickListener(this, 3))
   }


}
