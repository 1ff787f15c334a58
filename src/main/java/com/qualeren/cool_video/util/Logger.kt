/*
 * Holds debug logging helpers. e splits long messages into several Log.e calls, formatJson
 * re-indents a JSON string with newlines and tabs, and decodeUnicode turns backslash escapes into
 * the characters they stand for.
 */
package com.qualeren.cool_video.util

import android.util.Log

object Logger {

    /**
     * 输出长日志.
     *
     * @param tag 日志title
     * @param msg 日志内容
     */
    fun e(tag: String, msg: String) {
        var msg = msg
        // With tag "App" the chunk size is 1998, so a 5000-character message is logged as 1998,
        // 1998 and 1004 characters.
        val maxLength = 2001 - tag.length
        //超过最大长度时分段输出
        while (msg.length > maxLength) {
            Log.e(tag, msg.substring(0, maxLength))
            msg = msg.substring(maxLength)
        }
        //剩余部分
        Log.e(tag, msg)
    }

    /**
     * 格式化json字符串.
     *
     * @param jsonStr 需要格式化的json串
     * @return 格式化后的json串
     */
    fun formatJson(jsonStr: String?): String {
        if (null == jsonStr || "" == jsonStr) return ""
        val sb = StringBuilder()
        var c: Char
        var i = 0
        var num = 0
        var last = ' '
        // Works character by character without parsing: opening brackets raise the tab depth,
        // closing ones lower it, and commas start a new line at the current depth. For example
        // {"a":[1,2]} becomes six lines: {, then "a":[ at one tab, 1, and 2 at two tabs, ] at one
        // tab and } at none.
        while (i < jsonStr.length) {
            c = jsonStr[i]
            if (c == '{' || c == '[') {
                sb.append(c)
                sb.append('\n')
                addIndentBlank(sb, ++num)
            } else if (c == '}' || c == ']') {
                sb.append('\n')
                addIndentBlank(sb, --num)
                sb.append(c)
            } else if (c == ',') {
                sb.append(c)
                // A comma that directly follows a backslash gets no line break.
                if (last != '\\') {
                    sb.append('\n')
                    addIndentBlank(sb, num)
                }
            } else
                sb.append(c)
            i++
            last = c
        }
        return sb.toString()
    }

    /**
     * 添加space.
     *
     * @param sb
     * @param indent
     */
    private fun addIndentBlank(sb: StringBuilder, indent: Int) =
            (0 until indent).forEach { sb.append('\t') }

    fun decodeUnicode(theString: String): String {// 16进制转码
        val len = theString.length
        val outBuffer = StringBuffer(len)
        var x = 0
        while (x < len) {
            var aChar: Char
            aChar = theString[x++]
            if (aChar == '\\') {
                aChar = theString[x++]
                if (aChar == 'u') {
                    // Read the xxxx
                    var value = 0
                    for (i in 0..3) {
                        aChar = theString[x++]
                        when (aChar) {
                            in '0'..'9' -> value = (value shl 4) + aChar.toInt() - '0'.toInt()
                            in 'a'..'f' -> value = (value shl 4) + 10 + aChar.toInt() - 'a'.toInt()
                            in 'A'..'F' -> value = (value shl 4) + 10 + aChar.toInt() - 'A'.toInt()

                            else -> throw IllegalArgumentException(
                                    "Malformed   \\uxxxx   encoding.")
                        }

                    }
                    outBuffer.append(value.toChar())
                } else {
                    // Only t, r and n become control characters; any other escaped character, such
                    // as a quote or a backslash, is appended as it is.
                    when (aChar) {
                        't' -> aChar = '\t'
                        'r' -> aChar = '\r'
                        'n' -> aChar = '\n'
                    }
                    outBuffer.append(aChar)
                }
            } else
                outBuffer.append(aChar)
        }
        return outBuffer.toString()
    }
}
