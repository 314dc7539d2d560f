package base

import android.content.Context
import android.view.View

/**
 * Empty view that HomeActivity adds to its root layout (R.id.container). It draws nothing and is
 * not clickable, so touches reach the screens below.
 */
class ContainerView(context: Context) : View(context)
