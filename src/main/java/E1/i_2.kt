@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package E1

import androidx.viewpager.widget.ViewPager

/** AndroidX ViewPager's ItemInfo (a page's entry; package-private there). */
internal typealias i_2 = ViewPager.ItemInfo

/** The page's position, the key ViewPager orders its items by. */
internal val ViewPager.ItemInfo.b: Int get() = position
