/*
 * Holds three group strings in a lazily created singleton and checks whether the value of
 * CodeChecker.currentDigit(), as text, equals one of the entries split out of a given group
 * string.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.CodeChecker
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {

    var groupA: String? = null
    var groupB: String? = null
    var groupC: String? = null

    fun isGroupAMatch(): Boolean {
        return isInUserGroup(groupA)
    }

    fun isGroupBMatch(): Boolean {
        return isInUserGroup(groupB)
    }

    fun isGroupCMatch(): Boolean {
        return isInUserGroup(groupC)
    }

    companion object {
        /**
         * Built on first access by lazy, which synchronizes by default, so every getInstance
         * caller shares one instance.
         */
        private val userGroupTestManager by lazy { UserGroupTestManager() }
        fun getInstance(): UserGroupTestManager {
            return userGroupTestManager
        }
    }


    // True when the current digit is one of the values split out of groupStr
    fun isInUserGroup(groupStr: String?): Boolean {
        if (groupStr == null || TextUtils.isEmpty(groupStr)) return false
        val curCardType = CodeChecker.currentDigit().toString()
        try {
            val regex = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Trailing empty pieces are dropped, and the exact string compare below means "3"
            // matches "3" but not " 3".
            val strs = groupStr.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s in strs) {
                if (curCardType == s) return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

}
