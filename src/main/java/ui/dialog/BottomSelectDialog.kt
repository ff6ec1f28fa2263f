/*
 * Shows a full-width dialog pinned to the screen bottom with a title and a vertical list of
 * strings. Tapping a row hands its position and text to onClick and closes the dialog; the cancel
 * button just closes it. Title, array and onClick must be set before the dialog is first shown,
 * because onCreate reads them.
 */
package ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbetro.noopsychebrush.R

class BottomSelectDialog(context: Context) :
    AlertDialog(context, R.style.base_BottomDialogStyle) {

    lateinit var title: String
    lateinit var array: List<String>

    /**
     * Called by SelectItemClickListener before dismissal; if still unset when a row is tapped,
     * reading it throws.
     */
    lateinit var onClick: (position: Int, text: String) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Width and gravity are set on the window before setContentView so the layout fills the
        // bottom edge instead of a centred box.
        val attrs = window!!.attributes
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT

        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window!!.setGravity(Gravity.BOTTOM)
        window!!.attributes = attrs

        setContentView(R.layout.dialog_bottom_select)

        val rvSelect = findViewById<RecyclerView>(R.id.string_list)!!
        val adapter = SelectTextAdapter(this, R.layout.item_select_text, array)

        rvSelect.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        rvSelect.adapter = adapter

        title?.let {
            findViewById<TextView>(R.id.tv_title)!!.text = it
        }

        // An empty title hides the title view rather than leaving a blank line.
        title?.apply {
            findViewById<View>(R.id.tv_title)?.visibility =
                if (title.isNotEmpty()) View.VISIBLE else View.GONE
        }

        findViewById<View>(R.id.btn_cancel)!!
            .setOnClickListener(DismissOnClickListener(findViewById(R.id.btn_cancel)!!, this))
    }

}
