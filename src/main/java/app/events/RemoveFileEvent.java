package app.events;

/** Posted on EventBus when creations were deleted; the creation lists reload. */
public final class RemoveFileEvent {
}
