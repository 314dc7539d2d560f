package com.welveza.andarbahar

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welveza.andarbahar.navHosts.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The records screen: a player's ledger of one day, opened from the home menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class RecordsTest {
    private var opened: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @Before
    fun freshServer() {
        StandIn.fresh()
    }

    /** The game leaves with the test, as the system would close it. */
    @After
    fun closeGame() {
        opened?.pause()?.stop()?.destroy()
    }

    private fun records(home: HomeActivity): View? {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (host.navController.currentDestination?.id != R.id.recordsFragment) return null
        return (host.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.view
    }

    /**
     * A list with no adapter yet counts as zero rows, so waits on it keep polling.
     */
    private fun rows(view: View) = view.findViewById<RecyclerView>(R.id.rvRecords)!!.adapter?.itemCount ?: 0

    private fun noData(view: View) = view.findViewById<View>(R.id.tvNoDataFound)!!.visibility == View.VISIBLE

    /** A bet of user1 and a deposit from dealer1, placed at the stand-in as the game and the wallet screen would. */
    private fun betAndDeposit() {
        val server = StandIn.server.state()
        // The session the app holds, or a new one for a player the app has not logged in.
        fun session(id: String, password: String) =
            server.player(id).sessionId() ?: server.login(mapOf("0" to id, "1" to password))["sessionId"].toString()
        val user = session("user1", "user1234")
        assertTrue(runRealTime(20) {
            server.bet(mapOf("0" to user, "1" to "user1", "4" to "B3", "5" to "200", "6" to "0"))["betSave"] == "1"
        })
        val dealer = session("dealer1", "dealer123")
        // dealer1 sends 500 for user1 and passes its own PIN, 3333.
        assertEquals("1", server.wallet(mapOf("0" to dealer, "1" to "dealer1", "2" to "CR", "3" to "user1", "4" to "500", "5" to "3333"), null)["status"])
    }

    @Test
    fun todaysBetAndDepositShowAndADayWithoutActivityShowsNoData() {
        opened = App.launch().enterHome("user1", "user1234", "4444")
        val home = opened!!.get()
        betAndDeposit()
        home.findViewById<View>(R.id.llRecords)!!.performClick()
        // Two rows: the bet and the deposit placed above.
        assertTrue(runRealTime { records(home)?.let { rows(it) == 2 } == true })
        val view = records(home)!!
        // The date field starts at today, formatted dd/MM/yyyy in the default locale.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
        assertEquals(today, view.findViewById<TextView>(R.id.tvDate)!!.text.toString())
        assertTrue(!noData(view))
        saveScreen(home, "16-records")

        view.findViewById<View>(R.id.tvDate)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // Calendar months are zero-based, the same base that DatePickerDialog.updateDate takes, so
        // the date passes through unchanged.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The view read before the date change is the one that turns to no data, so the dialog
        // reloads in place rather than being replaced.
        assertTrue(runRealTime { noData(view) })
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(yesterday.time), view.findViewById<TextView>(R.id.tvDate)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.rvRecords)!!.visibility)
    }

    @Test
    fun aDealerOpensAPlayersRecordsFromThePlayerList() {
        opened = App.launch().enterHome("dealer1", "dealer123", "3333")
        val home = opened!!.get()
        betAndDeposit()
        home.findViewById<View>(R.id.llMasters)!!.performClick()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A lambda, so each poll reads the list of the current primary fragment rather than one
        // captured before that fragment existed.
        val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rvPlayers) }
        assertTrue(runRealTime { (list()?.adapter?.itemCount ?: 0) > 0 })
        // Only rows already laid out as children are searched, and the first whose name contains
        // User is tapped.
        val row = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName)!!.text.contains("User") }
        row.findViewById<View>(R.id.llName)!!.performClick()
        assertTrue(runRealTime { records(home)?.let { rows(it) == 2 } == true })
    }

    @Test
    fun aRowBoundAgainToARecordWithoutAnAmountShowsNone() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The two records are bound in turn to one holder, the second with an empty amount, so the
        // second bind must clear the -200 left by the first.
        val adapter = records.adapter.RecordsAdapter(context, listOf(
            com.welveza.andarbahar.dataSource.dto.response.Records("Bet B3", "01-12-2026", "10:00", "9800", "-200"),
            com.welveza.andarbahar.dataSource.dto.response.Records("Opening", "01-12-2026", "09:00", "10000", "")))
        val row = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }, 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("-200", row.amountView.text.toString())
        adapter.onBindViewHolder(row, 1)
        assertEquals("", row.amountView.text.toString())
    }
}
