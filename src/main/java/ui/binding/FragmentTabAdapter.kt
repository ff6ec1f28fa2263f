/*
 * A ViewPager2 adapter that serves pages from a fixed list of fragments. It is hosted either by an
 * activity or by a parent fragment's child FragmentManager and lifecycle. A null list yields zero
 * pages, and createFragment returns the stored instance at each position.
 */
package ui.binding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torremex.library.base.mvvm.BaseMvvmAc
import java.util.ArrayList

class FragmentTabAdapter : FragmentStateAdapter {

    private val fragments: List<Fragment>?

    constructor(ac: BaseMvvmAc<*, *>, fragments: List<Fragment>?) : super(ac) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>?) :
            super(fragment.childFragmentManager, fragment.lifecycle) {
        this.fragments = fragments
    }

    final override fun createFragment(position: Int): Fragment {
        // Throws when the list is null; position stays below getItemCount.
        return fragments!![position]!!
    }

    final override fun getItemCount(): Int {
        return fragments?.size?:0
    }

}
