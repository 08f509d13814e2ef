package app.media2

/** The video repository, under the name AlbumLoader reads it by. */
typealias MediaType = ExportRepository
