/*
 * Loads the stored online songs for one tag on IO and posts them to the group view model's
 * loading2 LiveData. invoke lets the object be started as a coroutine block.
 */
package app.music

import app.songs.SelectOnlineSongsByTag
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupItemLoadLambda(
    private val viewModel: GroupViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : Function2<Any?, Any?, Any?> {
    /** Started as a coroutine block (scope, continuation): runs invokeSuspend in that coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { invokeSuspend() } as Function1<Any?, Any?>).invoke(continuation)

    suspend fun invokeSuspend() {
        val liveDataRef = viewModel.loading2
        val request = viewModel.offlineDetailCases.getOnlineSongsWithTag.request
        // position goes in the same argument slot that LoadFirstPageLambda fills with a tag id.
        val result = withContext(Dispatchers.IO) { SelectOnlineSongsByTag(request, position, null).invokeSuspend(Unit) }
        // postValue accepts calls from any thread and delivers the value on the main thread.
        liveDataRef.postValue(result)
    }
}
