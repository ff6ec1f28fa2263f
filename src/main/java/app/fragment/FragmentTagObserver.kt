package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class FragmentTagObserver(val authFragment: AuthFragment) :
    FragmentOnAttachListener {
    // Observes a child fragment once its tag was waiting to be attached
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {

        val tag = fragment.tag
        // remove returns true only for a tag that is still pending, so each tag adds the observer
        // at most once.
        if (authFragment.pendingTags.remove(tag)) {
            fragment.lifecycle.addObserver(authFragment.observer)
        }
    }
}
