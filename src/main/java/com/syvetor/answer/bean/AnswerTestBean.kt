/*
 * Holds a name and an age, both defaulted so it can be built without arguments.
 */
package com.syvetor.answer.bean

import androidx.annotation.Keep

@Keep
data class AnswerTestBean(val name: String = "", val age: Int = 0)
