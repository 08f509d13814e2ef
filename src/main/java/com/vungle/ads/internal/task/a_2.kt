/*
 * Builds a "CleanupJob" JobInfo at priority 0, optionally tied to one placement.
 */
package com.vungle.ads.internal.task

import android.os.Bundle

internal object a_2 {
    fun makeJobInfo(placementId: String? = null): JobInfo {
        return JobInfo("CleanupJob")
            .setPriority(0)
            .setExtras(
                Bundle().apply {
                    // With a null id the extras bundle stays empty and update-current is set true.
                    placementId?.let {
                        putString("AD_ID_KEY", it)
                    }
                },
            )
            .setUpdateCurrent(placementId == null)
    }
}
