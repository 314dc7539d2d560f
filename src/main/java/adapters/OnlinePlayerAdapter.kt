/*
 * Shows online players through a ListAdapter: each submitted list is diffed against the last with
 * DIFF, and rows are built in code. Binding fills three text columns and sets a click handler for
 * that row's player.
 */
package adapters

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welveza.andarbahar.dataSource.dto.response.OnlinePlayer

/**
 * Rows of the online-player list: name, number and balance. Tapping a row reports the player's
 * number and name, which opens that player's bet totals.
 */
class OnlinePlayerAdapter(
    private val onPlayerClick: (number: String, name: String) -> Unit
) : ListAdapter<OnlinePlayer, OnlinePlayerAdapter.PlayerViewHolder>(DIFF) {

    class PlayerViewHolder(
        row: LinearLayout,
        val nameText: AppCompatTextView,
        val numberText: AppCompatTextView,
        val balanceText: AppCompatTextView
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val context = parent.context
        /**
         * This is 8 dp in pixels, truncated: density 3.0 gives 24.
         */
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        // The rows are built in code: three equal columns.
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val columns = List(3) { index ->
            AppCompatTextView(context).apply {
                setTextColor(Color.WHITE)
                // Index 2 is the balance column, the only one aligned to the end.
                gravity = if (index == 2) Gravity.END else Gravity.START
                row.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        return PlayerViewHolder(row, columns[0], columns[1], columns[2])
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        // getItem reads the list last submitted and diffed, not a list held by this class.
        val player = getItem(position)
        holder.nameText.text = player.name
        holder.numberText.text = player.mno
        holder.balanceText.text = player.balance
        // The handler is reset on every bind, since a recycled row must report the player it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener { onPlayerClick(player.mno, player.name) }
    }

    companion object {
        /** A player is the same row when the number matches; the row changes with name or balance. */
        val DIFF = object : DiffUtil.ItemCallback<OnlinePlayer>() {
            // Matching on mno lets a player whose name or balance changed be updated in place
            // instead of removed and inserted.
            override fun areItemsTheSame(oldItem: OnlinePlayer, newItem: OnlinePlayer) =
                oldItem.mno == newItem.mno

            // Relies on OnlinePlayer's equals; whatever it compares decides whether the row is
            // rebound.
            override fun areContentsTheSame(oldItem: OnlinePlayer, newItem: OnlinePlayer) =
                oldItem == newItem
        }
    }
}
