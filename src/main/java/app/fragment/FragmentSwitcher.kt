/*
 * Shows one fragment at a time in a container, picking it from a fixed list of tab holders that
 * each name a fragment by tag and say how to build it. switchTab and showTab both look the target
 * up by tag in the FragmentManager. They call createFragment and add the result only when that
 * fragment is missing, then show it, commit, and record mCurrentTag and currentIndex. Later calls
 * use those two fields to decide what to hide and which way to slide. hasTag limits detachAll and
 * showTab's hide pass to fragments whose tag is in the list, so other fragments in the same
 * manager are left alone.
 */
package app.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norbetro.noopsychebrush.R
import com.alibaba.android.arouter.launcher.ARouter

class FragmentSwitcher(
    val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val mViewHolderList: ArrayList<TabHolder>
) {
    /**
     * Index of the shown tab, compared with the target index to pick the slide direction; it
     * starts at 0, so a first switch to index 2 slides in from the right and a first switch to 0
     * gets no animation.
     */
    private var currentIndex = 0
    /**
     * Empty until the first switch or show; while it is empty, switchTab skips its same-tag check.
     */
    private var mCurrentTag = ""

    init {
        // An empty list is rejected here because showTab falls back to position 0 and would
        // otherwise fail on its first lookup.
        if (mViewHolderList.isEmpty()) {
            throw RuntimeException("ViewHolderList size must be greater than 0")
        }
    }

    /**
     * Describes one tab: createFragment uses className when it is non-empty, otherwise routerPath,
     * and in either case bundle becomes the fragment's arguments.
     */
    data class TabHolder(
        val tag: String,
        val className: String? = null,
        val routerPath: String? = null,
        val bundle: Bundle? = null
    )

    fun switchTab(index: Int) {
        /**
         * An index past the end of the list is ignored, and the current tab stays shown.
         */
        if (index >= mViewHolderList.size) {
            return
        }

        val tag = mViewHolderList[index].tag
        /**
         * Switching to the tab already shown does nothing, so no transaction is committed.
         */
        if (!TextUtils.isEmpty(mCurrentTag)) {
            if (TextUtils.equals(tag, mCurrentTag)) {
                return
            }
        }

        val transaction = fragmentManager.beginTransaction()

        // Slide direction follows the tab order
        if (currentIndex >= 0) {
            when {
                index < currentIndex -> {
                    // Moving to a lower index, for example from 2 to 0, slides the new fragment in
                    // from the left; the pop animations are left as 0.
                    transaction.setCustomAnimations(R.anim.base_slide_in_left, R.anim.base_slide_out_right, 0, 0)
                }

                index > currentIndex -> {
                    transaction.setCustomAnimations(R.anim.base_slide_in_right, R.anim.base_slide_out_left, 0, 0)
                }
            }
        }

        /**
         * Hides the previous fragment instead of removing it, so its state stays in the manager
         * for the next switch back.
         */
        fragmentManager.findFragmentByTag(mCurrentTag)?.let {
            transaction.hide(it)
        }

        /**
         * A fragment already added under this tag is reused; only a missing one is created and
         * added to containerId under the tag, so later lookups find it.
         */
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = createFragment(tag)
            transaction.add(containerId, fragment, tag)
        }

        transaction.show(fragment)
        transaction.commit()

        /**
         * Updated right after commit is called; the commit itself runs asynchronously, but these
         * fields already describe the requested tab.
         */
        mCurrentTag = tag
        currentIndex = index
    }

    /**
     * Detaches every listed fragment that the manager holds; commitAllowingStateLoss lets this run
     * after the host's state is saved, though the change is then not kept in that saved state.
     */
    fun detachAll() {
        val fragments = fragmentManager.fragments

        val transaction = fragmentManager.beginTransaction()

        for (fragment in fragments) {
            if (hasTag(fragment.tag)) {
                transaction.detach(fragment)
            }
        }

        transaction.commitAllowingStateLoss()
    }

    fun showTab(index: Int) {
        // Unlike switchTab, an out-of-range index falls back to tab 0, and there is no animation
        // or same-tag check, so the chosen tab is shown even if it is already current.
        val pos = if (index >= mViewHolderList.size) 0 else index
        val fm = fragmentManager
        val transaction = fm.beginTransaction()

        // Hides every listed fragment rather than only mCurrentTag, which also covers fragments
        // the manager holds that this instance never recorded as current.
        fm.fragments.forEach {
            if (hasTag(it.tag)) {
                transaction.hide(it)
            }
        }

        val tag = mViewHolderList[pos].tag
        var f = fm.findFragmentByTag(tag)
        if (f == null) {
            f = createFragment(tag)
            transaction.add(containerId, f, tag)
        }

        transaction.show(f)
        transaction.commit()

        mCurrentTag = tag
        currentIndex = pos
    }

    fun createFragment(tag: String): Fragment {
        var fragment: Fragment? = null

        // Takes the first holder whose tag matches; when tags are duplicated, the later holders
        // are never used.
        for (holder in mViewHolderList) {
            if (TextUtils.equals(tag, holder.tag)) {
                val className = holder.className
                val bundle = holder.bundle
                when {
                    !className.isNullOrEmpty() -> {
                        try {
                            // Reflection needs a public no-argument constructor; any failure is
                            // printed and leaves fragment null.
                            fragment = Class.forName(className).getDeclaredConstructor().newInstance() as Fragment

                            if (bundle != null) {
                                fragment.arguments = bundle
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    !holder.routerPath.isNullOrEmpty() -> {
                        fragment = if (bundle != null) {
                            // The router result is cast to Fragment, so a path that does not yield
                            // a fragment throws here rather than at the null check below.
                            ARouter.getInstance().build(holder.routerPath!!).with(bundle).navigation() as Fragment
                        } else {
                            ARouter.getInstance().build(holder.routerPath!!).navigation() as Fragment
                        }
                    }
                }
                break
            }
        }

        // Reached with null when no holder has the tag, when the holder has neither a class name
        // nor a path, or when reflection failed.
        return fragment ?: throw RuntimeException("getFragmentInstance is null")
    }

    /**
     * Linear scan over the holders; a null tag, as on a fragment added without one, never matches.
     */
    fun hasTag(tag: String?): Boolean {
        if (tag != null) {
            for (holder in mViewHolderList) {
                if (TextUtils.equals(holder.tag, tag)) {
                    return true
                }
            }
        }

        return false
    }
}
