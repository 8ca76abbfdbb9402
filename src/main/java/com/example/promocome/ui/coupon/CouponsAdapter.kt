/*
 * Shows a list of Coupon records in a RecyclerView and picks a row kind for each one: a countdown
 * row if the coupon's start_at has not passed, or a "bad luck" row if it has. Callers fill the
 * list with setItems, get participate taps through onClickListener, and use restoreState to clear
 * is_used on one coupon. Each countdown row runs a one-second CountDownTimer held on its holder.
 * That timer is cancelled on rebind or detach, and when it finishes it refreshes the whole list,
 * so getItemViewType rebuilds the row as a bad-luck row.
 */
package com.example.promocome.ui.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.promocome.R
import com.example.promocome.models.Coupon
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import java.util.Date

/**
 * context supplies the strings, drawables and text styles that both holders look up.
 */
class CouponsAdapter(val context: Context) : RecyclerView.Adapter<CouponsAdapter.BaseViewHolder>() {

    /**
     * View types returned by getItemViewType; onCreateViewHolder builds a coupon row for any value
     * other than ITEM_BAD_LUCK_VIEW_TYPE.
     */
    companion object {
        const val ITEM_BAD_LUCK_VIEW_TYPE = 0
        const val ITEM_COUPON_VIEW_TYPE = 1
    }

    /**
     * Backing list, read by position on every bind, tick and click; it is public and mutable, so
     * changes made from outside are not shown until a notify call.
     */
    val items = mutableListOf<Coupon>()
    /**
     * Called after each participate tap with the coupon, whose is_used has already been flipped,
     * and its adapter position; the default does nothing.
     */
    var onClickListener: (Coupon, Int) -> Unit = { _, _  -> }

    override fun getItemViewType(position: Int): Int {
        // A start_at exactly equal to now is not "after", so it still gives ITEM_COUPON_VIEW_TYPE;
        // one millisecond later the same coupon gives ITEM_BAD_LUCK_VIEW_TYPE.
        return if (Date(System.currentTimeMillis()).after(items[position].start_at).not()) ITEM_COUPON_VIEW_TYPE else ITEM_BAD_LUCK_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Both kinds are marked not recyclable, so RecyclerView does not hand a holder, with
            // its timer and loaded image, to another position.
            ITEM_BAD_LUCK_VIEW_TYPE -> CouponBadLuckViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_bad_luck, parent, false)
            ).apply { setIsRecyclable(false) }
            else -> CouponViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_coupon, parent, false)
            ).apply { setIsRecyclable(false) }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Dispatches on the holder class, because BaseViewHolder declares no bindView.
        when (holder) {
            is CouponViewHolder -> holder.bindView(items[position])
            is CouponBadLuckViewHolder -> holder.bindView(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<Coupon>) {
        // Clearing before adding makes the list match newItems exactly; a full notify follows
        // because every position and view type may change.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun restoreState(couponID: Int) {
        // Compares ids after toInt; each matching coupon triggers its own full refresh, and no
        // match leaves the list untouched.
        items.forEach { coupon ->
            if (coupon.id.toInt() == couponID) {
                coupon.is_used = false
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Empty common base that lets onCreateViewHolder return either holder type.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class CouponViewHolder(itemView: View) : BaseViewHolder(itemView) {

        init {
            itemView.findViewById<CheckBox>(R.id.participateButton).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Flips is_used on the tapped coupon, then reports the updated coupon and
                    // position through onClickListener.
                    // A row that a list change is taking away has no position and is left alone.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    if (items[adapterPosition].is_used) {
                        (view as CheckBox).text = context.getString(R.string.participate)
                        items[adapterPosition].is_used = false
                        view.isEnabled = !items[adapterPosition].is_used
                    } else {
                        (view as CheckBox).text = context.getString(R.string.participating)
                        items[adapterPosition].is_used = true
                        view.isEnabled = !items[adapterPosition].is_used
                    }
                    onClickListener(items[adapterPosition], adapterPosition)
                }
            })
            // A row that is taken away, or whose screen is left, is never shown again: its countdown
            // stops with it.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}

                override fun onViewDetachedFromWindow(view: View) {
                    countDownTimer?.cancel()
                }
            })
        }

        /**
         * Timer started by the latest bind; null until a bind finds a start still ahead.
         */
        var countDownTimer: CountDownTimer? = null

        fun bindView(item: Coupon) {
            itemView.run {

                // A null or blank image skips loading, leaving the ImageView as the layout set it.
                if (item.image.isNullOrBlank().not()) {
                    Picasso.get()
                        .load(item.image)
                        .fit()
                        .centerCrop()
                        .into(findViewById<ImageView>(R.id.couponIV))
                }

                findViewById<TextView>(R.id.titleTV).text = item.name
                findViewById<TextView>(R.id.priceByPromoTV).text = context.getString(R.string.price_by_promo)
                findViewById<TextView>(R.id.startTV).text = context.getString(R.string.start_of_the_action)
                findViewById<TextView>(R.id.priceTV).text = item.price

                // Filled in at once so the row shows the remaining time before the first tick
                // arrives.
                val diff = item.start_at.time - System.currentTimeMillis()
                findViewById<TextView>(R.id.timerTV).text = fromMillisToTimeString(diff)

                // Stops the timer from an earlier bind so only one timer writes into this row.
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }

                // Same test as getItemViewType, so only rows whose start is still ahead get a
                // timer.
                if (Date(System.currentTimeMillis()).after(item.start_at).not()) {
                    // Length is taken from the coupon at the holder's position at bind time, with
                    // a tick every 1000 ms.
                    countDownTimer = object : CountDownTimer(items[position].start_at.time - System.currentTimeMillis(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            try {
                                // Each tick recomputes from the clock instead of using
                                // millisUntilFinished; any exception during the update is caught
                                // and that tick is skipped.
                                val diff = items[position].start_at.time - System.currentTimeMillis()
                                itemView.findViewById<TextView>(R.id.timerTV).text = fromMillisToTimeString(diff)
                            } catch (exc: Exception) {

                            }
                        }

                        override fun onFinish() {
                            // By now start_at has passed, so the full refresh makes
                            // getItemViewType return the bad-luck type for this coupon.
                            notifyDataSetChanged()
                        }
                    }.start()
                }

                // Enabled and checked both follow !is_used, so a used coupon shows a disabled,
                // unchecked button.
                findViewById<CheckBox>(R.id.participateButton).isEnabled = !item.is_used
                findViewById<CheckBox>(R.id.participateButton).isChecked = !item.is_used

                // The two branches differ only in the button text: participate when unused,
                // participating when used.
                if (item.is_used.not()) {
                    findViewById<CheckBox>(R.id.participateButton).isClickable = true
                    findViewById<CheckBox>(R.id.participateButton).text = context.getString(R.string.participate)
                    findViewById<CheckBox>(R.id.participateButton).background = ContextCompat.getDrawable(context, R.drawable.selector_participate)
                    findViewById<TextView>(R.id.startTV).text = context.getString(R.string.start_of_the_action)
                    findViewById<TextView>(R.id.timerTV).setTextAppearance(context, R.style.CouponTimer)
                } else {
                    findViewById<CheckBox>(R.id.participateButton).isClickable = true
                    findViewById<CheckBox>(R.id.participateButton).text = context.getString(R.string.participating)
                    findViewById<CheckBox>(R.id.participateButton).background = ContextCompat.getDrawable(context, R.drawable.selector_participate)
                    findViewById<TextView>(R.id.startTV).text = context.getString(R.string.start_of_the_action)
                    findViewById<TextView>(R.id.timerTV).setTextAppearance(context, R.style.CouponTimer)
                }
            }
        }


    }


    inner class CouponBadLuckViewHolder(itemView: View) : BaseViewHolder(itemView) {

        fun bindView(item: Coupon) {
            itemView.run {

                if (item.image.isNullOrBlank().not()) {
                    Picasso.get()
                        .load(item.image)
                        .fit()
                        .centerCrop()
                        .into(findViewById<ImageView>(R.id.couponIV))
                }

                findViewById<TextView>(R.id.titleTV).text = item.name
                findViewById<TextView>(R.id.priceByPromoTV).text = context.getString(R.string.price_by_promo)
                findViewById<TextView>(R.id.priceTV).text = item.price

                // Displayed count is derived from the byte sum of name and price
                var count = (item.name + item.price).toByteArray().sumOf { it.toInt() }
                // Bytes above 127 count as negative and Kotlin's % keeps the sign, so the shown
                // count lies in -999..999; for example, name "A" and price "B" give 65+66 = 131.
                count %= 1000
                findViewById<TextView>(R.id.countTV).text = count.toString()
                findViewById<CheckBox>(R.id.participateButton).text = context.getString(R.string.bad_luck)
            }
        }
    }


    /**
     * Truncates to whole seconds with hours left unpadded and unbounded; for example, 3,725,000 ms
     * gives sec 3725, min 62, hours 1, which is "1:02:05".
     */
    private fun fromMillisToTimeString(millis: Long): String {
        val formatter = DecimalFormat("00")
        val sec = millis / 1000
        val min = sec / 60
        val hours = min / 60
        return "$hours:${formatter.format(min % 60)}:${formatter.format(sec % 60)}"
    }

}
