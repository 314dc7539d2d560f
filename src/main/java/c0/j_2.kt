/*
 * Suspends while y_2.b runs with the given scope and a u.j_2 built from four b0 values of
 * controller.
 */
package c0

import g1.e0_2
import u.y_2

class j_2(
    val controller: k_2
) {
    suspend operator fun invoke(scope: e0_2) {
        y_2.b(
            scope,
            u.j_2(
                b0.e(controller),
                b0.f_2(controller),
                b0.g_2(controller),
                b0.h_2(controller),
                null
            )
        )
    }
}
