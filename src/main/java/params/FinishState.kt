package params

import app.params.Params

/** The export was cancelled; the screen closes. */
object FinishState : Params
