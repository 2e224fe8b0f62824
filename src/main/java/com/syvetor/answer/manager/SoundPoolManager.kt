/*
 * Holds one process-wide SoundPool, built lazily on first use, for a single warning sound.
 * loadWarnSound stores the id that playWarnSound later plays, so loading has to happen first.
 */
package com.syvetor.answer.manager

import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppHelper

class SoundPoolManager private constructor() {
    private val mSoundPool by lazy {
        SoundPool.Builder().build()
    }
    /**
     * Stays 0 until loadWarnSound runs, and each load overwrites the previous id.
     */
    private var soundId = 0


    private object SingletonHolder {
        val manager = SoundPoolManager()
    }

    companion object {
        val instance = SingletonHolder.manager
    }

    fun loadWarnSound() {
        soundId = mSoundPool.load(AppHelper.getContext(), R.raw.time_out_warn, 1)
    }


    fun release() {
        mSoundPool.release()
    }

    fun unloadSound(soundId: Int) {
        mSoundPool.unload(soundId)
    }


    fun playWarnSound() {
        mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
