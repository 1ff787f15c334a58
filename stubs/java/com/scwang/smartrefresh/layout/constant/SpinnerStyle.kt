// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by Maven Central: how a header/footer moves.
package com.scwang.smartrefresh.layout.constant

enum class SpinnerStyle { Translate }
