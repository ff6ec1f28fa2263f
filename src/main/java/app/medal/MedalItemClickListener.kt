/*
 * Opens a medal detail screen when a medal icon is tapped, choosing the won or not-won screen from
 * the user's medal entry. A null item or an empty createTime opens UnWonMedalActivity with the
 * medal entity. A non-empty createTime opens WonMedalActivity with the entity and that date.
 */
package app.medal

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.entrys.mine.MedalItem
import com.norbetro.noopsychebrush.page.medal.UnWonMedalActivity
import com.norbetro.noopsychebrush.page.medal.WonMedalActivity
import click.ClickListener

class MedalItemClickListener(
    val item: MedalItem?,
    val fragment: SystemMedalFragment,
    val entity: BrushMedalEntity
) : ClickListener() {
    override fun onViewClick(v: View) {
        // A null item maps to an empty date, so medals the user lacks take the not-won path; a
        // non-null item whose createTime is null makes the click do nothing.
        val createDate = if (item == null) "" else item.createTime
        if (createDate != null) {
            if (TextUtils.isEmpty(createDate)) {
                val intent = Intent(fragment.context, UnWonMedalActivity::class.java)
                intent.putExtra("systemMedal", entity)
                // context!! throws NullPointerException if the fragment is no longer attached when
                // tapped.
                fragment.context!!.startActivity(intent)
            } else {
                val intent = Intent(fragment.context, WonMedalActivity::class.java)
                intent.putExtra("systemMedal", entity)
                intent.putExtra("createDate", createDate)
                fragment.context!!.startActivity(intent)
            }
        }
    }
}
