/*
 * Supplies ViewPager2 with fragments from a list the caller passes in and also holds. The item
 * count is the list's size, and each position returns the fragment instance already stored at that
 * index; addFragment appends to that same list.
 */
package obnetec.app.android.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPager2Adapter(private val listFragment: ArrayList<Fragment>,
                        fm: FragmentManager,
                        lifecycle: Lifecycle) : FragmentStateAdapter(fm,lifecycle) {

    fun addFragment(fragment: Fragment, title: String) {
        listFragment.add(fragment)
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

}
