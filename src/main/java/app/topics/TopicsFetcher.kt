/*
 * Wraps the Android Topics API in a suspend call. fetchTopics builds a GetTopicsRequest from the
 * wrapper's SDK name and suspends until TopicsManager delivers a response through a
 * ContinuationReceiver. It then maps each returned Topic to a FolderScanCoroutine inside a
 * TopicsResult. Subclasses may override fetchTopics or buildRequest.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import androidx.annotation.RequiresPermission
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

abstract class TopicsFetcher(val mTopicsManager: TopicsManager) {

   @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
   open suspend fun fetchTopics(
      request: SharedPrefsWrapper
   ) : TopicsResult {
      return fetchTopicsInternal(
         request
      )
   }

   @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
   private suspend fun fetchTopicsInternal(
      request: SharedPrefsWrapper
   ) : TopicsResult {
      val topicsRequest = buildRequest(request)

      // The direct executor runs the receiver's callback on whatever thread delivers it, with no
      // extra thread hop.
      val response = suspendCancellableCoroutine<GetTopicsResponse> { cancellableContinuation ->
         mTopicsManager.getTopics(
            topicsRequest,
            Executor { it.run() },
            ContinuationReceiver(cancellableContinuation)
         )
      }

      return response.toModel
   }

   open fun buildRequest(request: SharedPrefsWrapper) : GetTopicsRequest {
      val builder = GetTopicsRequest.Builder()
         .setAdsSdkName(request.adsSdkName)

      return builder.build()
   }

   private val GetTopicsResponse.toModel : TopicsResult
      get() {
         return TopicsResult(
            topics = this.topics.toModel
         )
      }

   private val List<Topic>.toModel : List<FolderScanCoroutine>
      get() {
         // Each Topic keeps its model version, taxonomy version and ID, and the order follows the
         // response list.
         return map {
            FolderScanCoroutine(
               modelVersion = it.modelVersion,
               taxonomyVersion = it.taxonomyVersion,
               topicId = it.topicId
            )
         }
      }
}
