// Stand-in for flexbox-layout 1.0 (com.google.android.flexbox), not served by Maven Central for the support library:
// the option constants the app sets (only these values are implemented by FlexboxLayoutManager).
package com.google.android.flexbox

object FlexWrap {
    const val NOWRAP = 0
    const val WRAP = 1
}

object FlexDirection {
    const val ROW = 0
}

object AlignItems {
    const val FLEX_START = 0
    const val CENTER = 2
}

object JustifyContent {
    const val FLEX_START = 0
}
