/*
 * Adapts a fixed list of drawn-card pairs to rows built in code, with no layout file. Each bind
 * sets both images from one item, turning a card string into a drawable through getDrawnCardRes. A
 * new list needs a new adapter, since items is never replaced.
 */
package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.getDrawnCardRes
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.DrawnCardItem

/**
 * One row per drawn-card pair of the card history: the Andar card on the left, the Bahar card on
 * the right. A side not drawn yet (null) stays empty.
 */
class DrawnCardsAdapter(private val items: List<DrawnCardItem>) :
    RecyclerView.Adapter<DrawnCardsAdapter.PairViewHolder>() {

    class PairViewHolder(
        row: LinearLayout,
        val andarCard: ImageView,
        val baharCard: ImageView
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val context = parent.context
        // The rows are built in code: two equal halves, each holding one card image.
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        /**
         * This is 4 dp in pixels, truncated: density 2.625 gives 10.5, stored as 10.
         */
        val padding = (4 * context.resources.displayMetrics.density).toInt()
        val cards = List(2) {
            AppCompatImageView(context).apply {
                // With a wrap-content height, the image keeps its aspect ratio at half the row's
                // width.
                adjustViewBounds = true
                setPadding(padding, padding, padding, padding)
                // Width 0 with weight 1 splits the row evenly, so each card takes half whatever
                // its bitmap size.
                row.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        return PairViewHolder(row, cards[0], cards[1])
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        val item = items[position]
        bindCard(holder.andarCard, item.andarCard)
        bindCard(holder.baharCard, item.baharCard)
    }

    private fun bindCard(view: ImageView, card: String?) {
        if (card.isNullOrEmpty()) {
            // Rows are recycled, so an undrawn side is cleared rather than left showing an earlier
            // card.
            view.setImageDrawable(null)
        } else {
            view.setImageResource(getDrawnCardRes(card))
        }
    }

    override fun getItemCount(): Int = items.size
}
