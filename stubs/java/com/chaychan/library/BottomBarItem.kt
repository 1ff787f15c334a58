// Stand-in for BottomBarLayout 1.x (com.chaychan.library), not served by Maven Central: one bottom bar entry, a TextView
// (icons come from the layout's compound drawables) that is marked selected while current.
package com.chaychan.library

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class BottomBarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
