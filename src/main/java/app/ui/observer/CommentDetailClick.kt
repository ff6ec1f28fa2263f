/*
 * Opens the comment detail screen for a finished scheme when its layout is clicked, passing the
 * entity under "doneSchemeDTO" from the host fragment.
 */
package app.ui.observer

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.ui.activity.NurseCommentDetailActivity

class CommentDetailClick(val layout: LinearLayout, val host: DoneSchemeFragment, val doneScheme: NurseDoneSchemeEntity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The last click time lives in the layout's tag under R.id.btn_enable, so the first click
        // always passes, and a Checkable layout is never throttled.
        val currentTimeMillis = System.currentTimeMillis()
        // 800ms 内的重复点击不处理
        if (currentTimeMillis - (layout.getTag(
                R.id.btn_enable
            ) as? Long ?: 0L) > 800L || layout is Checkable
        ) {
            layout.setTag(R.id.btn_enable, currentTimeMillis)
            val intent =
                Intent(host.requireContext(), NurseCommentDetailActivity::class.java)
            intent.putExtra(
                "doneSchemeDTO",
                doneScheme
            )
            host.startActivity(intent)
        }
    }
}
