package app.concurrent

import app.billing.ToastUtils
import com.norderel.addmusictovideo.model.Audio

/** Runs block with whether the audio's file can be read (ToastUtils.fetchAudio's check). */
fun <T> doInMain(audio: Audio, block: (Boolean) -> T) {
    ToastUtils.fetchAudio(audio) { readable -> block(readable as Boolean) }
}
